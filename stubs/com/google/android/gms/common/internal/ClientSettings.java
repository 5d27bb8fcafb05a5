// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.common.internal;

/** The settings a client is built with. */
public final class ClientSettings {
}
