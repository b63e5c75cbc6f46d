/*
 * Binder stub that receives native-ad callbacks over IPC under the INativeCallback descriptor and
 * forwards them to the listener in listenerHolder. onTransact decodes codes 1 to 3: a mapper
 * binder, which is stored on ad before the listener is told it is ready; an error message; or a
 * native ad parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class NativeCallbackStub extends BinderStub implements NativeCallbackInterface {
    public final NativeAdHolder ad;
    public final ListenerHolder listenerHolder;

    public NativeCallbackStub(NativeAdHolder nativeAdHolder, ListenerHolder listenerHolder) {
        super("com.google.android.gms.ads.internal.mediation.client.rtb.INativeCallback");
        this.ad = nativeAdHolder;
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onNativeAd(NativeAdParcel nativeAdParcel) {
        ((NativeAdListener) this.listenerHolder.listener).onAdLoaded(nativeAdParcel);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        ListenerHolder listenerHolder = this.listenerHolder;
        // Codes other than 1, 2 and 3 return false, reporting the transaction as not handled.
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    NativeAdParcel nativeAdParcel = (NativeAdParcel) ParcelHelper.readParcelable(parcel, NativeAdParcel.CREATOR);
                    ParcelHelper.enforceNoDataAvail(parcel);
                    onNativeAd(nativeAdParcel);
                    parcel2.writeNoException();
                    return true;
                }
                return false;
            }
            String readString = parcel.readString();
            ParcelHelper.enforceNoDataAvail(parcel);
            ((NativeAdListener) listenerHolder.listener).onError(0, readString);
            parcel2.writeNoException();
            return true;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        UnifiedNativeAdMapper unifiedNativeAdMapper = null;
        if (readStrongBinder != null) {
            // A same-process binder yields its local object; otherwise calls go through a proxy,
            // and a null binder leaves the mapper null.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
            if (queryLocalInterface instanceof UnifiedNativeAdMapper) {
                unifiedNativeAdMapper = (UnifiedNativeAdMapper) queryLocalInterface;
            } else {
                unifiedNativeAdMapper = new UnifiedNativeAdMapperProxy(readStrongBinder);
            }
        }
        ParcelHelper.enforceNoDataAvail(parcel);
        // Stored before notifyReady so that the listener can read the mapper when it is notified.
        this.ad.mapper = unifiedNativeAdMapper;
        ((NativeAdListener) listenerHolder.listener).notifyReady();
        parcel2.writeNoException();
        return true;
    }
}
