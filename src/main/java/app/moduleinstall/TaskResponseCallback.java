/*
 * Serves four kinds of module-install request with one callback class: callbackType picks the one
 * override that completes the task, and each other override falls through to the zaa default. For
 * example, with callbackType 2 a zad call completes the task with the ModuleInstallResponse, while
 * a zab call on the same object goes to super.zab.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.zaa;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Receives Status and Response to fulfill Task with Result */
public final class TaskResponseCallback extends zaa {
  // Which callback completes the task: 0 availability, 1 status, 2 install, 3 install intent
  public final int callbackType;
  public final TaskCompletionSource taskSource;

  public TaskResponseCallback(int callbackType, TaskCompletionSource taskSource) {
    this.callbackType = callbackType;
    this.taskSource = taskSource;
  }

  /**
   * Only type 1 handles a bare status, completing the task with null on success.
   */
  @Override
  public void zab(Status status) {
    switch (callbackType) {
      case 1:
        TaskUtil.trySetResultOrApiException(status, null, taskSource);
        return;
      default:
        super.zab(status);
        return;
    }
  }

  /**
   * Type 0 completes the task with the availability response, or with an ApiException on failure.
   */
  @Override
  public void zae(Status status, ModuleAvailabilityResponse response) {
    switch (callbackType) {
      case 0:
        TaskUtil.trySetResultOrApiException(status, response, taskSource);
        return;
      default:
        super.zae(status, response);
        return;
    }
  }

  /**
   * Type 2 completes the task with the install response.
   */
  @Override
  public void zad(Status status, ModuleInstallResponse response) {
    switch (callbackType) {
      case 2:
        TaskUtil.trySetResultOrApiException(status, response, taskSource);
        return;
      default:
        super.zad(status, response);
        return;
    }
  }

  /**
   * Type 3 completes the task with the install intent response.
   */
  @Override
  public void zac(Status status, ModuleInstallIntentResponse response) {
    switch (callbackType) {
      case 3:
        TaskUtil.trySetResultOrApiException(status, response, taskSource);
        return;
      default:
        super.zac(status, response);
        return;
    }
  }
}
