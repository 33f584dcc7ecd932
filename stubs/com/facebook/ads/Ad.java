package com.facebook.ads;

/** Stand-in for the native-ad SDK's ad type; there is no ad network here. */
public interface Ad {
}
