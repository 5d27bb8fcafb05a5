/*
 * Handles the end of a module install request: zad records the response, completes the task from
 * the status, and then may drop the status listener registration held by registrar.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolders;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.InstallStatusListener;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.common.moduleinstall.internal.zay;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Receives the {@link ModuleInstallResponse} to fulfill the Task result and unregisters the
 * install status listener through {@link zay} when the request failed or is already complete
 */
public final class InstallResultCallback extends zaa {
  public final zay registrar;
  /**
   * Holds the latest non-null response, and a null response leaves any earlier value in place; the
   * task itself only gets a null result, so the response is available only through this reference.
   */
  public final AtomicReference statusRef;
  public final TaskCompletionSource taskSource;
  public final InstallStatusListener listener;

  public InstallResultCallback(
      zay registrar,
      AtomicReference statusRef,
      TaskCompletionSource taskSource,
      InstallStatusListener listener) {
    this.registrar = registrar;
    this.statusRef = statusRef;
    this.taskSource = taskSource;
    this.listener = listener;
  }

  @Override
  public final void zad(Status status, ModuleInstallResponse response) {
    if (response != null) {
      statusRef.set(response);
    }

    // A successful status completes the task with null and a failed one with an ApiException; the
    // try form does not throw if the task is already complete.
    TaskUtil.trySetResultOrApiException(status, null, taskSource);
    if (!status.isSuccess() || (response != null && response.zaa())) {
      // The key is rebuilt from the listener and the type name on each call rather than stored,
      // and unregistering happens only after the task has been completed.
      ListenerHolder.ListenerKey key = ListenerHolders.createListenerKey(listener, "InstallStatusListener");
      registrar.doUnregisterEventListener(key, 27306);
    }
  }
}
