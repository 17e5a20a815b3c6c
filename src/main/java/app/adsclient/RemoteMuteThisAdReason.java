/*
 * Declares the binder interface for a mute-this-ad reason.
 */
package app.adsclient;

import android.os.IInterface;
import android.os.RemoteException;

/** IMuteThisAdReason: a reason a user can give for muting an ad; code 1 gives its description. */
public interface RemoteMuteThisAdReason extends IInterface {
    /**
     * The proxy writes this token and the stub checks it, so both sides must use exactly this
     * string.
     */
    String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IMuteThisAdReason";

    String getDescription() throws RemoteException;
}
