/*
 * Declares the single CLIENT_TELEMETRY feature at version 1 and the array that lists it, for
 * ServiceFeature.isIn checks.
 */
package features;

import feature.ServiceFeature;

/** The features of the client telemetry service. */
public final class TelemetryFeatures {
    public static final ServiceFeature TELEMETRY_FEATURE = new ServiceFeature("CLIENT_TELEMETRY", 1);
    public static final ServiceFeature[] FEATURES = {TELEMETRY_FEATURE};

    private TelemetryFeatures() {
    }
}
