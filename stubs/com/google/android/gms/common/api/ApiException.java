// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.common.api;

/** A failed Status as an exception. */
public class ApiException extends Exception {
    private final Status status;

    public ApiException(Status status) {
        // Nothing follows the colon; the SDK appends the status message there.
        super(status.getStatusCode() + ": ");
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
