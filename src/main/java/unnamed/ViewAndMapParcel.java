/*
 * Carries a View and a Map through a Parcel as binder wrappers. The constructor unwraps two
 * received binders back into objects, and writeToParcel wraps each field again and writes them as
 * fields 1 and 2.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Map;

public final class ViewAndMapParcel extends ParcelableBase {
    public static final Parcelable.Creator<ViewAndMapParcel> CREATOR = new IndexedParcelCreator(23);
    public final View view;
    public final Map map;

    public ViewAndMapParcel(IBinder viewBinder, IBinder mapBinder) {
        this.view = (View) BinderWrapper.unwrap(BinderWrapper.asInterface(viewBinder));
        this.map = (Map) BinderWrapper.unwrap(BinderWrapper.asInterface(mapBinder));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader needs the position returned here, and both field writes must fall between
        // the two calls.
        int i = NullChecks.beginHeader(parcel, 20293);
        NullChecks.writeBinder(parcel, 1, new BinderWrapper(this.view));
        NullChecks.writeBinder(parcel, 2, new BinderWrapper(this.map));
        NullChecks.finishHeader(parcel, i);
    }
}
