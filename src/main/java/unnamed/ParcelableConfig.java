/*
 * Holds two strings, four flags and two lists. writeToParcel writes them to a Parcel as numbered
 * fields between NullChecks.beginObject and NullChecks.finishObject. CREATOR, a ParcelCreator
 * built with argument 1, is the reading side and must match this field layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableConfig extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableConfig> CREATOR = new ParcelCreator(1);
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final boolean visible;
    public final List tags;
    public final boolean locked;
    public final boolean hidden;
    public final List extras;

    public ParcelableConfig(String title, String subtitle, boolean enabled, boolean visible, List tags, boolean locked, boolean hidden, List extras) {
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.visible = visible;
        this.tags = tags;
        this.locked = locked;
        this.hidden = hidden;
        // A null extras list is replaced by an empty ArrayList, so extras is never null. tags is
        // stored exactly as given and may be null.
        if (extras == null) {
            extras = new ArrayList();
        }
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginObject returns a start offset that finishObject needs to close the object, so all
        // field writes must sit between these two calls.
        int start = NullChecks.beginObject(dest, 20293);
        NullChecks.writeString(dest, 2, this.title);
        NullChecks.writeString(dest, 3, this.subtitle);
        // Each boolean is written as a header carrying its field number, followed by an int of 1
        // or 0. For example, enabled = true writes the field 4 header and then 1.
        NullChecks.writeHeader(dest, 4, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        NullChecks.writeHeader(dest, 5, 4);
        dest.writeInt(this.visible ? 1 : 0);
        NullChecks.writeList(dest, 6, this.tags);
        NullChecks.writeHeader(dest, 7, 4);
        dest.writeInt(this.locked ? 1 : 0);
        NullChecks.writeHeader(dest, 8, 4);
        dest.writeInt(this.hidden ? 1 : 0);
        NullChecks.writeList(dest, 9, this.extras);
        NullChecks.finishObject(dest, start);
    }
}
