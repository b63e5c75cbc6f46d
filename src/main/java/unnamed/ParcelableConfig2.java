/*
 * Carries a version code, four flags, five counts and optional extras across a Parcel.
 * writeToParcel writes them as numbered fields 1 to 11 inside one object, opened by beginObject
 * and closed by finishObject, and CREATOR reads them back. The second constructor fills it from
 * ConfigOptions with version 4 and zero or false for the last three values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableConfig2 extends BaseParcelable {

    public static final Parcelable.Creator<ParcelableConfig2> CREATOR = new IndexedCreator(16);
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final ExtrasParcel extras;
    public final boolean thirdFlag;
    public final int versionCode;
    public final int firstCount;
    public final int secondCount;
    public final int thirdCount;
    public final int fourthCount;
    public final int fifthCount;

    public final boolean fourthFlag;

    public ParcelableConfig2(
            int versionCode,
            boolean firstFlag,
            int firstCount,
            boolean secondFlag,
            int secondCount,
            ExtrasParcel extras,
            boolean thirdFlag,
            int thirdCount,
            int fourthCount,
            boolean fourthFlag,
            int fifthCount) {

        this.versionCode = versionCode;
        this.firstFlag = firstFlag;
        this.firstCount = firstCount;
        this.secondFlag = secondFlag;
        this.secondCount = secondCount;
        this.extras = extras;
        this.thirdFlag = thirdFlag;
        this.thirdCount = thirdCount;
        this.fourthFlag = fourthFlag;
        this.fourthCount = fourthCount;
        this.fifthCount = fifthCount;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The returned value is passed to finishObject at the end, which closes the object.
        int size = ParcelWriter.beginObject(out, 20293);

        // Each int field gets a header with its id and a length of 4 before the value.
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(versionCode);

        ParcelWriter.writeHeader(out, 2, 4);
        // Booleans are written as int 1 or 0.
        out.writeInt(firstFlag ? 1 : 0);

        ParcelWriter.writeHeader(out, 3, 4);
        out.writeInt(firstCount);

        ParcelWriter.writeHeader(out, 4, 4);
        out.writeInt(secondFlag ? 1 : 0);

        ParcelWriter.writeHeader(out, 5, 4);
        out.writeInt(secondCount);

        // writeParcelable takes the id 6 itself rather than through a separate header call.
        ParcelWriter.writeParcelable(out, 6, extras, flags);

        ParcelWriter.writeHeader(out, 7, 4);
        out.writeInt(thirdFlag ? 1 : 0);

        ParcelWriter.writeHeader(out, 8, 4);
        out.writeInt(thirdCount);

        // Ids follow the constructor's parameter order, not the field declarations, so fourthCount
        // is field 9 and fourthFlag field 10.
        ParcelWriter.writeHeader(out, 9, 4);
        out.writeInt(fourthCount);

        ParcelWriter.writeHeader(out, 10, 4);
        out.writeInt(fourthFlag ? 1 : 0);

        ParcelWriter.writeHeader(out, 11, 4);
        out.writeInt(fifthCount);

        ParcelWriter.finishObject(out, size);
    }

    public ParcelableConfig2(ConfigOptions m) {
        // Null extras stay null; otherwise they are wrapped in an ExtrasParcel.
        this(4,
                m.firstFlag,
                m.firstCount,
                m.secondFlag,
                m.secondCount,
                m.extras != null ? new ExtrasParcel(m.extras) : null,
                m.thirdFlag,
                m.thirdCount,
                0,
                false,
                0);
    }
}
