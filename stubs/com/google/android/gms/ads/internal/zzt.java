// Stand-in for the Google Mobile Ads SDK class of this name: no ad service, ads load and show at once.
package com.google.android.gms.ads.internal;

/** The SDK's shared instance. */
public final class zzt {
    private static final zzt INSTANCE = new zzt();

    private zzt() {}

    public static zzt zzp() {
        return INSTANCE;
    }
}
