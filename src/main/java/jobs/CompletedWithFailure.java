/*
 * Wraps the throwable; JobCompletionHandler rethrows cause itself when it meets this state.
 */
package jobs;

/** The state of a job that completed by throwing cause. */
public final class CompletedWithFailure {
    public final Throwable cause;

    public CompletedWithFailure(Throwable cause) {
        this.cause = cause;
    }
}
