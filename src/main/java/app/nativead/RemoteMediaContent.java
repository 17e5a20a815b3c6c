package app.nativead;

import android.os.IInterface;

/** IMediaContent: the media (image or video) of a native ad. */
public interface RemoteMediaContent extends IInterface {
}
