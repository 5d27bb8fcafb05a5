/*
 * The private constructor leaves one shared instance, so callers can compare by identity.
 */
package results;

/** The value returned by a function that has nothing to return. */
public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    private NoResult() {}
}
