// Stand-in for the Google Play services class of this name: no Play services host here.
package com.google.android.gms.tasks;

/** The outcome of work that completes once, with a result or an exception. */
public final class Task<TResult> {
    boolean complete;
    TResult result;
    Exception exception;

    public boolean isComplete() {
        return complete;
    }

    /**
     * Returns null while incomplete, unlike Play services, which throws.
     */
    public TResult getResult() {
        return result;
    }

    public Exception getException() {
        return exception;
    }
}
