// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Status;

/** Receives the Status of a call. */
public interface IStatusCallback {
    void onResult(Status status);

    abstract class Stub implements IStatusCallback {
    }
}
