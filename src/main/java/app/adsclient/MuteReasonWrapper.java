/*
 * Reads a mute reason's description across the binder once and keeps it.
 */
package app.adsclient;

import android.os.RemoteException;

import app.nativead.AdLog;

/** A mute reason read once from the remote one; the description is null when it failed. */
public final class MuteReasonWrapper {
    public final String description;

    public MuteReasonWrapper(RemoteMuteThisAdReason reason) {
        String read;
        try {
            // This is the only remote read; a RemoteException is logged and leaves the description
            // null instead of propagating.
            read = reason.getDescription();
        } catch (RemoteException e) {
            AdLog.logException("", e);
            read = null;
        }
        this.description = read;
    }
}
