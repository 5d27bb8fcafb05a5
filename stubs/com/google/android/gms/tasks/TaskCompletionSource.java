// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.tasks;

/** Completes its Task; only the first outcome counts. */
public class TaskCompletionSource<TResult> {
    private final Task<TResult> task = new Task<>();

    public Task<TResult> getTask() {
        return task;
    }

    public synchronized boolean trySetResult(TResult result) {
        if (task.complete) {
            return false;
        }
        task.result = result;
        // No listeners run on completion here, unlike Play services, which notifies the Task's
        // listeners.
        task.complete = true;
        return true;
    }

    public synchronized boolean trySetException(Exception exception) {
        if (task.complete) {
            return false;
        }
        task.exception = exception;
        task.complete = true;
        return true;
    }
}
