// Stand-in for the Google Mobile Ads SDK class of this name: no ad service, ads load and show at once.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
