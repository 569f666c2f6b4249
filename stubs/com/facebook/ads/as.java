// Stand-in for the native ad service's ad listener.
package com.facebook.ads;

public interface as {
	void a(a_2 ad);

	void a(a_2 ad, h error);

	void b(a_2 ad);

	void c(a_2 ad);

	void d(a_2 ad);
}
