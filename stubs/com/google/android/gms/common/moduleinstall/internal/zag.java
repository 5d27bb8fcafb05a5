// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/** Receives install status updates. */
public abstract class zag {
    public abstract void zab(ModuleInstallStatusUpdate update);
}
