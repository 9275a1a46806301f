/*
 * Saved instance state for SideSheetBehavior that appends one int, the behavior's h, after the
 * superclass data. The parcel constructor reads it back from the position where writeToParcel
 * writes it, so the two orders must stay matched.
 */
package sidesheet;

import A0.b0_2;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;


public final class SideSheetSavedState extends a0.b_2 {
  public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new b0_2(8);
  public final int state;

  public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
    super(parcel, classLoader);
    state = parcel.readInt();
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    super.writeToParcel(parcel, flags);
    parcel.writeInt(state);
  }

  public SideSheetSavedState(AbsSavedState absSavedState, SideSheetBehavior sideSheetBehavior) {
    super(absSavedState);
    state = sideSheetBehavior.h;
  }
}
