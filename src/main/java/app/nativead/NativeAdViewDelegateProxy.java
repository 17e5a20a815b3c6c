/*
 * Client-side binder proxy for the native ad view delegate interface. Each method writes its
 * arguments into a Parcel from obtainData and sends it under a fixed transaction code. All methods
 * except getImage return nothing; getImage reads a binder back from the reply. The argument order
 * in each Parcel must match the order in which the receiving stub reads that code.
 */
package app.nativead;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.wrapper.ObjectWrapper;
import app.wrapper.WrapperInterface;

/**
 * Transaction codes: 1 setAssetView, 2 getImage, 3 setAdChoices, 5 setMediaViewState, 6
 * trackImpression, 7 untrackImpression, 8 setMediaContent, 9 setClickHandler. This proxy never
 * sends code 4.
 */
public final class NativeAdViewDelegateProxy extends BaseProxy implements NativeAdViewDelegate {
    public NativeAdViewDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate", 0);
    }

    @Override
    public final void trackImpression(ObjectWrapper wrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        transactVoid(data, 6);
    }

    @Override
    public final void setMediaViewState(ObjectWrapper wrapper, int i) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        // The int follows the wrapper, the order the stub reads for code 5.
        data.writeInt(i);
        transactVoid(data, 5);
    }

    @Override
    public final void untrackImpression(ObjectWrapper wrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        transactVoid(data, 7);
    }

    @Override
    public final void setMediaContent(RemoteMediaContent mediaContent) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, mediaContent);
        transactVoid(data, 8);
    }

    @Override
    public final void setAdChoices(WrapperInterface wrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        transactVoid(data, 3);
    }

    @Override
    public final WrapperInterface getImage(String str) throws RemoteException {
        Parcel data = obtainData();
        data.writeString(str);
        // The returned binder is read and converted before the reply is recycled, since a recycled
        // Parcel must not be read again.
        Parcel reply = transactForReply(data, 2);
        WrapperInterface result = WrapperInterface.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void setClickHandler(ObjectWrapper wrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeStrongInterface(data, wrapper);
        transactVoid(data, 9);
    }

    @Override
    public final void setAssetView(String str, ObjectWrapper wrapper) throws RemoteException {
        Parcel data = obtainData();
        // The asset name goes before the wrapper binder, matching the stub's read order for code
        // 1.
        data.writeString(str);
        ParcelHelper.writeStrongInterface(data, wrapper);
        transactVoid(data, 1);
    }
}
