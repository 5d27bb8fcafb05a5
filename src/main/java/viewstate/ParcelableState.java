/*
 * Both constructors defer to AbsSavedState: one reads a parent state back from a Parcel, the other
 * wraps a live parent state.
 */
package viewstate;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

/** A view's saved state that wraps its parent's. */
public abstract class ParcelableState extends AbsSavedState {
    public ParcelableState(Parcel in, ClassLoader loader) {
        super(in, loader);
    }

    public ParcelableState(Parcelable superState) {
        super(superState);
    }
}
