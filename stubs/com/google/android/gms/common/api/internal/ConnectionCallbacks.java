// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.common.api.internal;

/** Told when a client connects; no connection is made here. */
public interface ConnectionCallbacks {
}
