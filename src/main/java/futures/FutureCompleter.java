/*
 * Plain state shared with JobCompletionHandler: the flag records an attempt, and tag and future
 * are cleared on success.
 */
package futures;

import com.google.common.util.concurrent.SettableFuture;

/** Completes its future once; the references are dropped when the future took the outcome. */
public final class FutureCompleter {
    public boolean attemptedSetting;
    public Object tag;
    public CompleterFuture future;
    public SettableFuture<Void> cancellationFuture;
}
