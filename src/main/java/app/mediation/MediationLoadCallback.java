/*
 * Receives the error when a mediation adapter fails to load an ad.
 */
package app.mediation;

import app.aderror.AdErrorDetails;

/** Told when a mediation adapter fails to load an ad. */
public interface MediationLoadCallback {
    void onAdLoadFailed(AdErrorDetails error);
}
