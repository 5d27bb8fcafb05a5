/*
 * Stores the argument count given at construction for subclasses.
 */
package lambdas;

/** Base of a lambda that knows how many arguments it takes. */
public abstract class ArityLambda {
    public final int arity;

    public ArityLambda(int arity) {
        this.arity = arity;
    }
}
