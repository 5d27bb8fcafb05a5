// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskUtil {
    private TaskUtil() {}

    /** Completes source with result on success, else with an ApiException of status. */
    public static <T> boolean trySetResultOrApiException(Status status, T result, TaskCompletionSource<T> source) {
        // Always gives a plain ApiException; the SDK gives a ResolvableApiException for resolvable
        // statuses.
        return status.isSuccess() ? source.trySetResult(result) : source.trySetException(new ApiException(status));
    }
}
