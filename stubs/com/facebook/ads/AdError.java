// Stand-in for the native ad service's load error; the stand-in's loads never fail.
package com.facebook.ads;

public class AdError {
}
