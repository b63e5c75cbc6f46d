/*
 * Client-side Binder proxy for a remote listener. Each notify method fills a fresh parcel from
 * obtainParcel and sends it with sendTransaction under its own fixed transaction code. Every call
 * writes the WrappedObject first with ParcelHelper.writeInterface. notifyProgress then appends an
 * int, and notifyWithInfo appends a parcelable ListenerInfo. The receiving side must read the same
 * fields in the same order and map the same codes, so neither codes nor argument order can change
 * on one side alone.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class RemoteListenerProxy extends BinderBase implements RemoteListener {
    /**
     * The binder, descriptor and int are passed unchanged to BinderBase.
     */
    public RemoteListenerProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }

    @Override
    public final void notifyStart(WrappedObject wrapped) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, wrapped);
        sendTransaction(parcel, 5);
    }

    @Override
    public final void notifyResume(WrappedObject wrapped) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, wrapped);
        sendTransaction(parcel, 13);
    }

    @Override
    public final void notifyStop(WrappedObject wrapped) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, wrapped);
        sendTransaction(parcel, 6);
    }

    @Override
    public final void notifyDestroy(WrappedObject wrapped) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, wrapped);
        sendTransaction(parcel, 8);
    }

    @Override
    public final void notifyCreate(WrappedObject wrapped) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, wrapped);
        sendTransaction(parcel, 4);
    }

    @Override
    public final void notifyPrepare(WrappedObject wrapped) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, wrapped);
        sendTransaction(parcel, 3);
    }

    @Override
    public final void notifyProgress(WrappedObject wrapped, int i) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, wrapped);
        // The int goes after the object, in the order the receiver reads them.
        parcel.writeInt(i);
        sendTransaction(parcel, 9);
    }

    @Override
    public final void notifyWithInfo(WrappedObject wrapped, ListenerInfo info) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, wrapped);
        // ListenerInfo is written after the object through ParcelHelper.writeParcelable, so the
        // receiver reads the object first and then the info.
        ParcelHelper.writeParcelable(parcel, info);
        sendTransaction(parcel, 7);
    }

    @Override
    public final void notifyInit(WrappedObject wrapped) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, wrapped);
        // Codes do not follow method order. notifyInit uses 1, notifyPrepare 3 and notifyCreate 4,
        // and each code is how the receiving stub tells the calls apart.
        sendTransaction(parcel, 1);
    }

    @Override
    public final void notifyFinish(WrappedObject wrapped) {
        Parcel parcel = obtainParcel();
        ParcelHelper.writeInterface(parcel, wrapped);
        sendTransaction(parcel, 11);
    }
}
