package E0;

import android.os.Parcel;
import android.os.Parcelable;

import app.state.SavedState;

/** Stands in for AndroidX's AbsSavedState creator under its shrunk name. */
public final class d implements Parcelable.ClassLoaderCreator<SavedState> {
    public d(int kind) {
    }

    @Override
    public SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (parcel.readParcelable(classLoader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return SavedState.EMPTY_STATE;
    }

    @Override
    public SavedState createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public SavedState[] newArray(int size) {
        return new SavedState[size];
    }
}
