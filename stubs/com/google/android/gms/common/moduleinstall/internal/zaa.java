// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.common.moduleinstall.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;

/** Base of the module install callbacks: a result that a callback takes no part in is refused. */
public abstract class zaa {
    public void zab(Status status) {
        throw new UnsupportedOperationException();
    }

    public void zae(Status status, ModuleAvailabilityResponse response) {
        throw new UnsupportedOperationException();
    }

    public void zad(Status status, ModuleInstallResponse response) {
        throw new UnsupportedOperationException();
    }

    public void zac(Status status, ModuleInstallIntentResponse response) {
        throw new UnsupportedOperationException();
    }
}
