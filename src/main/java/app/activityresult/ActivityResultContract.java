package app.activityresult;

import android.content.Context;
import android.content.Intent;

/**
 * Builds the intent for a request and turns the returned result into an output value.
 *
 * @param <I> The type of the input required to launch.
 * @param <O> The parsed type of the result returned by this Contract.
 */
public abstract class ActivityResultContract<I, O> {

  /**
   * Create an intent for the given input.
   */
  public abstract Intent createIntent(Context context, I input);

  /**
   * Convert a result code and result intent to an O object.
   */
  public abstract O parseResult(int resultCode, Intent intent);

  /**
   * Returns a result that is available without launching; null by default.
   *
   * @return a {@link ReferenceHolder} instance representing the result of the contract or null.
   */
  public ReferenceHolder parseSynchronousResult(
    Context context,
    I input
  ) {
    // Null means no immediate result exists, so the caller is expected to launch the intent from
    // createIntent. Subclasses override this to skip launching.
    return null;
  }
}
