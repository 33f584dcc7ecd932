package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's ad listener; there is no ad network here. a() is called when an ad
 * closes, a(int) when one fails to load, d() when one has loaded.
 */
public class b_2 {
    public void a() {
    }

    public void a(int errorCode) {
    }

    public void d() {
    }
}
