package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's interstitial; there is no ad network here. A load always serves a
 * blank ad, reported through the main looper, later; showing it shows nothing and reports it
 * closed the same way.
 */
public class h {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private b_2 adListener;
    private boolean loading;
    private boolean loaded;

    public h(Context context) {
    }

    /** Sets the ad unit id; a blank ad needs none. */
    public void a(String unitId) {
    }

    /** Sets the listener. */
    public void a(b_2 listener) {
        adListener = listener;
    }

    /** Loads an ad. */
    public void a(d_2 request) {
        loading = true;
        mainHandler.post(() -> {
            loading = false;
            loaded = true;
            if (adListener != null) adListener.d();
        });
    }

    /** Whether an ad is loaded and not yet shown. */
    public boolean b() {
        return loaded;
    }

    /** Whether a load is under way. */
    public boolean c() {
        return loading;
    }

    /** Shows the loaded ad; a blank ad closes at once. */
    public void d() {
        if (!loaded) return;
        loaded = false;
        mainHandler.post(() -> {
            if (adListener != null) adListener.a();
        });
    }
}
