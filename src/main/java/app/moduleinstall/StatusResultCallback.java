/*
 * Completes the task with a null result when the status succeeds, or with an ApiException built
 * from the status when it fails; TaskStatusCallback differs only in using true as the success
 * result.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Receives a status result from Google Play to fulfill Task */
public final class StatusResultCallback extends IStatusCallback.Stub {
  public final TaskCompletionSource taskSource;

  public StatusResultCallback(TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onResult(Status status) {
    TaskUtil.trySetResultOrApiException(status, null, taskSource);
  }
}
