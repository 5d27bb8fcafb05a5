// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.common.moduleinstall;

/**
 * Carries no fields here, unlike the SDK's update, which reports the install state.
 */
public final class ModuleInstallStatusUpdate {
}
