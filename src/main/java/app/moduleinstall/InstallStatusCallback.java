/*
 * Wraps each status update in an InstallStatusNotifier and passes it to listenerHolder, which
 * delivers it to the held listener through that notifier's notifyListener.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;
import com.google.android.gms.common.moduleinstall.internal.zag;

/** Callback notifies receipt of {@link ModuleInstallStatusUpdate} */
public final class InstallStatusCallback extends zag {
  public final ListenerHolder listenerHolder;

  public InstallStatusCallback(ListenerHolder listenerHolder) {
    this.listenerHolder = listenerHolder;
  }

  @Override
  public final void zab(ModuleInstallStatusUpdate update) {
    listenerHolder.notifyListener(new InstallStatusNotifier(update));
  }
}
