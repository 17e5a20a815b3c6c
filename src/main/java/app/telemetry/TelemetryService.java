/*
 * Binder interface of the remote telemetry service, with one call that delivers a TelemetryRecord.
 */
package app.telemetry;

import android.os.IInterface;

import serviceclient.TelemetryRecord;

public interface TelemetryService extends IInterface {
    void sendCallback(TelemetryRecord record);
}
