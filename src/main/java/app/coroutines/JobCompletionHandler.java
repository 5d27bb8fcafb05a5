/*
 * Completes a future when a coroutine job finishes. It is called with the job's completion cause.
 * A CancellationException cancels the future, any other throwable fails it, and a null cause means
 * the job's final state is read, unboxed and set as the value. Every branch first marks the
 * completer as having attempted a setting. The completer's tag, future and cancellation future are
 * cleared only when the future's delegate accepts the outcome. Anything thrown while doing this is
 * rethrown without a checked-exception declaration.
 */
package app.coroutines;

import functions.UnaryFunction;

import lambdas.ArityLambda;

import jobs.CompletedWithFailure;
import jobs.CoroutineJob;
import jobs.IncompleteState;
import jobs.JobStates;

import java.util.concurrent.CancellationException;

import futures.CompleterFuture;
import futures.FutureCompleter;

import results.NoResult;

public final class JobCompletionHandler extends ArityLambda implements UnaryFunction {
    public final FutureCompleter owner;
    public final CoroutineJob job;

    public JobCompletionHandler(FutureCompleter owner, CoroutineJob job) {
        super(1);
        this.owner = owner;
        this.job = job;
    }

    @Override
    public final Object invoke(Object throwable) {
        try {
            Throwable th = (Throwable) throwable;
            FutureCompleter completer = this.owner;
            if (th != null) {
                if (th instanceof CancellationException) {
                    completer.attemptedSetting = true;
                    CompleterFuture future = completer.future;
                    // If the delegate refuses the cancellation, the completer keeps its
                    // references.
                    if (future != null && future.delegate.cancel(true)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                } else {
                    completer.attemptedSetting = true;
                    CompleterFuture future = completer.future;
                    if (future != null && future.delegate.setException(th)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                }
            } else {
                // A null cause means normal completion, so the value comes from the job's recorded
                // state.
                Object state = this.job.getState();
                if (state instanceof IncompleteState) {
                    // Being called with no cause while the job is still incomplete breaks the
                    // expected call order.
                    throw new IllegalStateException("This job has not completed yet");
                } else if (state instanceof CompletedWithFailure) {
                    // The failure cause is thrown here, caught below, and propagated unchecked.
                    throw ((CompletedWithFailure) state).cause;
                } else {
                    state = JobStates.unboxState(state);
                    completer.attemptedSetting = true;
                    CompleterFuture future = completer.future;
                    if (future != null && future.delegate.set(state)) {
                        completer.tag = null;
                        completer.future = null;
                        completer.cancellationFuture = null;
                    }
                }
            }
            return NoResult.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its return type only lets this line be written as a
            // throw.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable escapes unchanged, even a
        // checked one.
        throw (T) thrown;
    }
}
