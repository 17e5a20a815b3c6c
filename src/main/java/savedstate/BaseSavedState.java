/*
 * Base for saved state that reads its parent's state first from the parcel, using the given class
 * loader. The no-argument form has no parent state.
 */
package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

/** Saved state that carries its parent's saved state (superState) first. */
public abstract class BaseSavedState implements Parcelable {
    public final Parcelable superState;

    protected BaseSavedState() {
        superState = null;
    }

    protected BaseSavedState(Parcel parcel, ClassLoader classLoader) {
        superState = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
