/*
 * Carries one status update to whatever listener ListenerHolder hands it: notifyListener casts
 * that listener to InstallStatusListener, so any other type throws ClassCastException, and
 * onNotifyListenerFailed does nothing, so a failed delivery is dropped silently.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

/** Notifies an {@link InstallStatusListener} of a module install status update */
public final class InstallStatusNotifier implements ListenerHolder.Notifier {
  public final ModuleInstallStatusUpdate statusUpdate;

  public InstallStatusNotifier(ModuleInstallStatusUpdate statusUpdate) {
    this.statusUpdate = statusUpdate;
  }

  @Override
  public final void onNotifyListenerFailed() {}

  @Override
  public final void notifyListener(Object listener) {
    ((InstallStatusListener)listener).onInstallStatusUpdated(statusUpdate);
  }
}
