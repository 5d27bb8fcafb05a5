// Stand-in for the Google Mobile Ads SDK class of this name: no ad service, ads load and show at once.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
