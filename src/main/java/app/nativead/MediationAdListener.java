/*
 * Declares how a mediated ad's load failure reaches a remote listener: as an error Bundle, as a
 * code and message, or as a code alone.
 */
package app.nativead;

import android.os.Bundle;
import android.os.RemoteException;

/** The remote listener of a mediated ad's load failure. */
public interface MediationAdListener {
    void onAdFailedToLoadWithError(Bundle error) throws RemoteException;

    void onAdFailedToLoadWithMessage(int code, String message) throws RemoteException;

    /**
     * The code-only form carries no message or domain.
     */
    void onAdFailedToLoad(int code) throws RemoteException;
}
