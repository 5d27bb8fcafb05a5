/*
 * One creator class serves several state types, chosen by mode. The single-argument
 * createFromParcel passes a null loader to the two-argument form, so both paths build the same
 * type.
 */
package viewstate;

import android.os.Parcel;
import android.os.Parcelable;

import app.materialbutton.SavedState;

/** Rebuilds a saved state from a Parcel: mode 3 makes app.materialbutton.SavedState. */
public final class StateCreator implements Parcelable.ClassLoaderCreator {
    public final int mode;

    public StateCreator(int mode) {
        this.mode = mode;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader loader) {
        switch (mode) {
            case 3:
                return new SavedState(in, loader);
        }
        // An unknown mode throws rather than returning null, so a mode mismatch surfaces at
        // restore time.
        throw new IllegalArgumentException("No state for mode " + mode);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (mode) {
            case 3:
                return new SavedState[size];
        }
        throw new IllegalArgumentException("No state for mode " + mode);
    }
}
