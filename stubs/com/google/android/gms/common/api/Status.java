// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.common.api;

/** The outcome of a call to Play services: code 0 or below is success. */
public final class Status {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }
}
