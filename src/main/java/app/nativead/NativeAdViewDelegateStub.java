/*
 * Receiving side of the native ad view delegate interface. onTransact reads each known code's
 * arguments in the order the proxy writes them and checks that no data is left over. It then
 * replies with no exception, and code 2 also returns a null image binder. Unknown codes return
 * false.
 */
package app.nativead;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.adsclient.NativeAdViewDelegateImpl;
import app.wrapper.WrapperInterface;

public abstract class NativeAdViewDelegateStub extends BaseStub implements NativeAdViewDelegate {
	public NativeAdViewDelegateStub() {
		super("com.google.android.gms.ads.internal.formats.client.INativeAdViewDelegate");
	}

	@Override
	public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
		RemoteMediaContent mediaContent;
		// Codes 3, 6 and 7 share a single-wrapper layout; code 4 carries no arguments and gets
		// only the common empty reply.
		switch (i) {
			case 1:
				parcel.readString();
				WrapperInterface.Stub.asInterface(parcel.readStrongBinder());
				ParcelHelper.enforceNoDataAvail(parcel);
				break;
			case 2:
				parcel.readString();
				ParcelHelper.enforceNoDataAvail(parcel);
				parcel2.writeNoException();
				ParcelHelper.writeStrongInterface(parcel2, null);
				return true;
			case 3:
			case 6:
			case 7:
				WrapperInterface.Stub.asInterface(parcel.readStrongBinder());
				ParcelHelper.enforceNoDataAvail(parcel);
				break;
			case 4:
				break;
			case 5:
				WrapperInterface.Stub.asInterface(parcel.readStrongBinder());
				parcel.readInt();
				ParcelHelper.enforceNoDataAvail(parcel);
				break;
			case 8:
				IBinder readStrongBinder = parcel.readStrongBinder();
				if (readStrongBinder == null) {
					mediaContent = null;
				} else {
					// Only an in-process object implementing RemoteMediaContent is accepted; a
					// binder from another process yields null here because no proxy is built.
					IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IMediaContent");
					if (queryLocalInterface instanceof RemoteMediaContent) {
						mediaContent = (RemoteMediaContent) queryLocalInterface;
					} else {
						mediaContent = null;
					}
				}
				ParcelHelper.enforceNoDataAvail(parcel);
				break;
			case 9:
				WrapperInterface.Stub.asInterface(parcel.readStrongBinder());
				ParcelHelper.enforceNoDataAvail(parcel);
				// The lock is taken on this object, which the cast requires to be a
				// NativeAdViewDelegateImpl, before breaking out to the common reply.
				synchronized ((NativeAdViewDelegateImpl) this) {
					break;
				}
			// Returning false for an unknown code tells the caller the transaction was not
			// handled.
			default:
				return false;
		}
		// Shared reply for every case that breaks; code 2 returns earlier because it writes its
		// own reply body.
		parcel2.writeNoException();
		return true;
	}
}
