/*
 * Completes the task with Boolean true when the status succeeds, or with an ApiException when it
 * fails; unlike StatusResultCallback, success gives the caller a non-null value to test.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Receives a status result from Google Play to fulfill Task */
public final class TaskStatusCallback extends IStatusCallback.Stub {
  public final TaskCompletionSource taskSource;

  public TaskStatusCallback(TaskCompletionSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onResult(Status status) {
    TaskUtil.trySetResultOrApiException(status, true, taskSource);
  }
}
