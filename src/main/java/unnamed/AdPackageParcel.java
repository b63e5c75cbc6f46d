/*
 * Carries a set of request and package details across a Parcel. The constructor stores the
 * thirteen values, and writeToParcel writes them as one tagged object, each field under its own
 * numeric id. The ids run from 1 to 7 and then from 9 to 14, so anything that reads the object
 * back must use the same ids.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class AdPackageParcel extends ParcelableBase {
    public static final Parcelable.Creator<AdPackageParcel> CREATOR = new ParcelCreator(27);

    public final Bundle extras;

    public final AdRequestConfig versionInfo;

    public final String packageName;

    public final ApplicationInfo applicationInfo;

    public final List enabledFeatures;

    public final PackageInfo packageInfo;

    public final String adUnitId;

    public final String tag;

    /**
     * Unlike most fields, adRequest and callingPackage are not final, so writeToParcel sends
     * whatever values they hold at the moment it runs.
     */
    public PoolConfig adRequest;

    public String callingPackage;

    public final boolean allowDefault;

    public final boolean forceUpdate;

    public final Bundle extraBundle;

    /**
     * applicationInfo comes before packageName here, the reverse of the field order, and the
     * ArrayList argument is kept only as a List.
     */
    public AdPackageParcel(Bundle extras, AdRequestConfig versionInfo, ApplicationInfo applicationInfo, String packageName, ArrayList enabledFeatures, PackageInfo packageInfo, String adUnitId, String tag, PoolConfig adRequest, String callingPackage, boolean allowDefault, boolean forceUpdate, Bundle extraBundle) {
        this.extras = extras;
        this.versionInfo = versionInfo;
        this.packageName = packageName;
        this.applicationInfo = applicationInfo;
        this.enabledFeatures = enabledFeatures;
        this.packageInfo = packageInfo;
        this.adUnitId = adUnitId;
        this.tag = tag;
        this.adRequest = adRequest;
        this.callingPackage = callingPackage;
        this.allowDefault = allowDefault;
        this.forceUpdate = forceUpdate;
        this.extraBundle = extraBundle;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObject returns a start marker that endObject needs at the end, so every field write
        // must sit between the two calls.
        int start = NullChecks.beginObject(dest, 20293);

        NullChecks.writeBundle(dest, 1, this.extras);
        NullChecks.writeParcelable(dest, 2, this.versionInfo, flags);
        NullChecks.writeParcelable(dest, 3, this.applicationInfo, flags);
        NullChecks.writeString(dest, 4, this.packageName);
        NullChecks.writeList(dest, 5, this.enabledFeatures);
        NullChecks.writeParcelable(dest, 6, this.packageInfo, flags);
        NullChecks.writeString(dest, 7, this.adUnitId);
        NullChecks.writeString(dest, 9, this.tag);
        NullChecks.writeParcelable(dest, 10, this.adRequest, flags);
        NullChecks.writeString(dest, 11, this.callingPackage);
        // Each boolean is written as a header declaring a 4-byte payload, followed by one int: 1
        // for true and 0 for false.
        NullChecks.writeFieldHeader(dest, 12, 4);
        dest.writeInt(this.allowDefault ? 1 : 0);
        NullChecks.writeFieldHeader(dest, 13, 4);
        dest.writeInt(this.forceUpdate ? 1 : 0);
        NullChecks.writeBundle(dest, 14, this.extraBundle);
        NullChecks.endObject(dest, start);
    }
}
