package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ad request; it carries nothing. Built by {@link Builder#build()}. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
