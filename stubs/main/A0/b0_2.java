/*
 * Every call builds a SideSheetSavedState whatever the kind; the one-argument form passes a null
 * class loader.
 */
package A0;

import android.os.Parcel;
import android.os.Parcelable;

import sidesheet.SideSheetSavedState;

/**
 * Stands in for the Parcelable.ClassLoaderCreator of a saved state; kind 8 is
 * sidesheet.SideSheetSavedState's.
 */
public final class b0_2 implements Parcelable.ClassLoaderCreator<SideSheetSavedState> {
    public final int kind;

    public b0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public SideSheetSavedState createFromParcel(Parcel source, ClassLoader loader) {
        return new SideSheetSavedState(source, loader);
    }

    @Override
    public SideSheetSavedState createFromParcel(Parcel source) {
        return new SideSheetSavedState(source, null);
    }

    @Override
    public SideSheetSavedState[] newArray(int size) {
        return new SideSheetSavedState[size];
    }
}
