// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.common.moduleinstall;

/** The answer to an install request; zaa() tells whether the install is already complete. */
public final class ModuleInstallResponse {
    private final boolean complete;

    public ModuleInstallResponse(boolean complete) {
        this.complete = complete;
    }

    public boolean zaa() {
        return complete;
    }
}
