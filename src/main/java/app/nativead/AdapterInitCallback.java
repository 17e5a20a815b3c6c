package app.nativead;

import android.os.IInterface;

/** IAdapterInitializationCallback. */
public interface AdapterInitCallback extends IInterface {
}
