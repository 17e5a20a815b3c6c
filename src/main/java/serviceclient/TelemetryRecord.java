/*
 * Carries an API id and a method name across a Parcel. writeToParcel writes the int and then the
 * string, and CREATOR reads them back in that same order, which both sides must keep.
 */
package serviceclient;

import android.os.Parcel;
import android.os.Parcelable;

/** One telemetry record: the API it is about and the method that was called. */
public final class TelemetryRecord implements Parcelable {
    /**
     * Parcel finds the creator only as a public static field named CREATOR.
     */
    public static final Parcelable.Creator<TelemetryRecord> CREATOR = new Parcelable.Creator<TelemetryRecord>() {
        @Override
        public TelemetryRecord createFromParcel(Parcel parcel) {
            return new TelemetryRecord(parcel.readInt(), parcel.readString());
        }

        @Override
        public TelemetryRecord[] newArray(int size) {
            return new TelemetryRecord[size];
        }
    };

    public final int apiId;
    public final String methodName;

    public TelemetryRecord(int apiId, String methodName) {
        this.apiId = apiId;
        this.methodName = methodName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(apiId);
        parcel.writeString(methodName);
    }
}
