package com.google.android.gms.ads;

/** Stand-in for the ad SDK's ad request; it carries nothing. Built by {@link a_2#a()}. */
public class d_2 {
    private d_2() {
    }

    /** The request builder. */
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
