/*
 * Saved view state that adds a checked flag after the parent state, written as an int and read
 * back in the same order.
 */
package app.materialbutton;

import android.os.Parcel;
import android.os.Parcelable;

import viewstate.ParcelableState;
import viewstate.StateCreator;

public final class SavedState extends ParcelableState {
  public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(3);
  public boolean checked;

  public SavedState(Parcel in, ClassLoader loader) {
    super(in, loader);
    if (loader == null) {
      loader = SavedState.class.getClassLoader();
    }
    // Only 1 reads as checked; any other value reads as unchecked.
    checked = in.readInt() == 1;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    // Written after the parent state, matching the read order in the parcel constructor.
    out.writeInt(checked ? 1: 0);
  }

  public SavedState(Parcelable superState) {
    super(superState);
  }

}
