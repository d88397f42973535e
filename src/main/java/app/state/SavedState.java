/*
 * Abstract parcelable base for saved state that carries a parent state: writeToParcel writes
 * superState and the parcel constructor reads it back. EMPTY_STATE marks an absent parent. It is
 * stored as null, and a null read from a parcel turns back into EMPTY_STATE.
 */
package app.state;

import E0.d;

import N.a_2;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class SavedState implements Parcelable {
    public static final a_2 EMPTY_STATE = new a_2();
    public static final Parcelable.Creator<SavedState> CREATOR = new d(2);
    public final Parcelable superState;

    public SavedState() {
        this.superState = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
    }

    public SavedState(Parcelable superState) {
        // Null is rejected; EMPTY_STATE is how a caller passes no parent state.
        if (superState == null) {
            throw new IllegalArgumentException("superState must not be null");
        }
        this.superState = superState == EMPTY_STATE ? null : superState;
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        Parcelable parcelable = parcel.readParcelable(classLoader);
        this.superState = parcelable == null ? EMPTY_STATE : parcelable;
    }
}
