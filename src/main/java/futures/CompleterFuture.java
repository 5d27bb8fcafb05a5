/*
 * Wraps a SettableFuture that a FutureCompleter's handler sets, cancels or fails.
 */
package futures;

import com.google.common.util.concurrent.SettableFuture;

/** The future a FutureCompleter completes; delegate takes the outcome. */
public final class CompleterFuture {
    public final SettableFuture<Object> delegate = SettableFuture.create();
}
