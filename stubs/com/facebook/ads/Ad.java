// Stand-in for com.facebook.ads.Ad: any ad of the (not rebuilt) ad network.
package com.facebook.ads;

public interface Ad {
}
