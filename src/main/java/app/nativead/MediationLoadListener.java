/*
 * Handles a mediation adapter's load failure. It logs the adapter's class name with the error
 * code, message and domain, then notifies the listener three times. The first call passes the full
 * error, the second the code and message, and the last only the code.
 */
package app.nativead;

import android.os.RemoteException;

import app.aderror.AdErrorDetails;
import app.mediation.MediationLoadCallback;

public final class MediationLoadListener implements MediationLoadCallback {
    public final MediationAdapterHolder adapter;
    public final MediationAdListener listener;

    @Override
    public final void onAdLoadFailed(AdErrorDetails error) {
        try {
            StringBuilder sb = new StringBuilder(this.adapter.adapter.getClass().getCanonicalName());
            sb.append("failed to load mediation ad: ErrorCode = ");
            sb.append(error.code);
            sb.append(". ErrorMessage = ");
            sb.append(error.message);
            sb.append(". ErrorDomain = ");
            sb.append(error.domain);
            AdLog.log(sb.toString());
            // A RemoteException from any of these calls ends the sequence, so the later callbacks
            // are skipped and only the exception is logged.
            listener.onAdFailedToLoadWithError(error.toRemoteError());
            listener.onAdFailedToLoadWithMessage(error.code, error.message);
            listener.onAdFailedToLoad(error.code);
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
    }

    public MediationLoadListener(MediationAdapterHolder adapter2, MediationAdListener listener2) {
        this.adapter = adapter2;
        this.listener = listener2;
    }
}
