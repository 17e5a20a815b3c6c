/*
 * Wraps one TelemetryRecord as a remote call. Given the connected client, it casts the client's
 * service to TelemetryService, sends the record and then completes the source with null.
 */
package remotecall;

import android.os.RemoteException;

import apicall.TaskCall;
import app.telemetry.TelemetryService;
import app.telemetry.TelemetryServiceClient;
import async.ResultSource;
import serviceclient.TelemetryRecord;

/** Sends one record to the connected telemetry service; the result completes once it is sent. */
public final class SendTelemetryCall implements TaskCall.RemoteCall<TelemetryServiceClient, Void> {
    public final TelemetryRecord record;

    public SendTelemetryCall(TelemetryRecord record) {
        this.record = record;
    }

    @Override
    public void accept(TelemetryServiceClient client, ResultSource<Void> source) throws RemoteException {
        ((TelemetryService) client.getService()).sendCallback(record);
        // The source completes only after sendCallback returns. A RemoteException from the send
        // propagates, and this method leaves the source incomplete.
        source.setResult(null);
    }
}
