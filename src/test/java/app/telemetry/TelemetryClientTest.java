/*
 * Drives TelemetryClient.sendTelemetryRequest against a services package installed in
 * Robolectric's PackageManager and a ClientTelemetryService bound to the START intent. It then
 * checks the pending result's exception and the records the service received. Each test decides
 * for itself whether the package is installed and at which version, so success, a missing package
 * and a package one version too old are each seen.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.google.android.gms.common.internal.service.ClientTelemetryService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import async.PendingResult;
import serviceclient.TelemetryRecord;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Installs a package under the services name with a long version code; the tests use it to
     * place the version cut-off.
     */
    private void installServices(long version) {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.setLongVersionCode(version);
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Polls at most 500 times, each time running the main looper's queued work and sleeping 10 ms,
     * about 5 s in all, because the result may complete on another thread or only after
     * main-thread work. If it is still incomplete after that, assertTrue fails the test.
     */
    private PendingResult<?> send() throws InterruptedException {
        PendingResult<?> result = new TelemetryClient(app).sendTelemetryRequest(new TelemetryRecord(270, "sendTelemetryRequest"));
        for (int i = 0; i < 500 && !result.isComplete(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(result.isComplete());
        return result;
    }

    @Test
    public void recordReachesTheTelemetryService() throws Exception {
        installServices(203390000L);
        ClientTelemetryService service = new ClientTelemetryService();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.google.android.gms.common.telemetry.service.START").setPackage("com.google.android.gms"),
                new ComponentName("com.google.android.gms", "ClientTelemetryService"), service);

        // A null exception means the request succeeded; the service must then hold exactly one
        // record with api id 270 and the method name.
        assertNull(send().getException());

        assertEquals(1, service.records.size());
        assertEquals(270, service.records.get(0).apiId);
        assertEquals("sendTelemetryRequest", service.records.get(0).methodName);
    }

    @Test
    public void missingOrOlderServicesPackageFailsTheResult() throws Exception {
        // With no package installed the result fails with NameNotFoundException.
        assertTrue(send().getException() instanceof PackageManager.NameNotFoundException);
        // 203389999 is one below the version that succeeds in the other test and is rejected with
        // a message mentioning "older", so the cut-off lies exactly between the two.
        installServices(203389999L);
        assertTrue(send().getException().getMessage().contains("older"));
    }
}
