/*
 * Keeps a map from string keys to Bundles in a Parcel beside the parent's saved state, and
 * rebuilds that map on restore. writeToParcel writes superState first, then the entry count, then
 * all keys as one string array and all bundles as one typed array. The Parcel constructor reads
 * them back in that same order and pairs key i with bundle i. CREATOR lets the platform rebuild an
 * instance with or without a ClassLoader.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collection.SimpleArrayMap;
import savedstate.BaseSavedState;

public final class MapSavedState extends BaseSavedState {
    /**
     * The ClassLoader variant passes the supplied loader on to BaseSavedState; the plain variant
     * passes null instead.
     */
    public static final Parcelable.Creator<MapSavedState> CREATOR = new Parcelable.ClassLoaderCreator<MapSavedState>() {
        @Override
        public final MapSavedState createFromParcel(Parcel parcel) {
            return new MapSavedState(parcel, null);
        }

        @Override
        public final MapSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new MapSavedState(parcel, classLoader);
        }

        @Override
        public final MapSavedState[] newArray(int i) {
            return new MapSavedState[i];
        }
    };
    public final SimpleArrayMap<String, Bundle> states;

    public MapSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Keys and bundles are stored as two parallel arrays of the same length.
        int readInt = parcel.readInt();
        String[] strArr = new String[readInt];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[readInt];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        // Pre-sized to the entry count read above, so filling it in the loop needs no further
        // growth.
        this.states = new SimpleArrayMap<>(readInt);
        for (int i = 0; i < readInt; i++) {
            this.states.put(strArr[i], bundleArr[i]);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Must come first, because the constructor's super call reads the parent state before it
        // reads the count.
        parcel.writeParcelable(superState, flags);
        SimpleArrayMap<String, Bundle> simpleArrayMap = this.states;
        int i = simpleArrayMap.size;
        parcel.writeInt(i);
        String[] strArr = new String[i];
        Bundle[] bundleArr = new Bundle[i];
        for (int i2 = 0; i2 < i; i2++) {
            strArr[i2] = simpleArrayMap.keyAt(i2);
            bundleArr[i2] = simpleArrayMap.valueAt(i2);
        }
        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }

    public MapSavedState() {
        super();
        throw null;
    }

    @Override
    public final String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }
}
