/*
 * Exposes a job's current state object for callers to inspect.
 */
package jobs;

/** A job whose state tells whether and how it completed. */
public interface CoroutineJob {
    Object getState();
}
