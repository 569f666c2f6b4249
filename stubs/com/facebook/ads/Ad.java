// Stand-in for the native ad service's ad type; the real service cannot be had here.
package com.facebook.ads;

public interface Ad {
}
