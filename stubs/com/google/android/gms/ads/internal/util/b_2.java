// Stand-in for the Google Mobile Ads SDK class of this name: no ad service, ads load and show at once.
package com.google.android.gms.ads.internal.util;

import android.content.Context;

/** Holds the context that ClickListener opens pages from. */
public final class b_2 {
    public final Context c;

    public b_2(Context c) {
        this.c = c;
    }
}
