/*
 * Static helper; returns state unchanged, so callers receive the stored object itself.
 */
package jobs;

public final class JobStates {
    private JobStates() {}

    /** The value of a completed job's state; the states here are stored unboxed, as the value itself. */
    public static Object unboxState(Object state) {
        return state;
    }
}
