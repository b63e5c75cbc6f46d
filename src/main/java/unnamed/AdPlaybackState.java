/*
 * Holds an array of ad groups and looks groups up by index, mapping negative indexes to a shared
 * PLACEHOLDER group that the static block builds once. EMPTY has no groups, and equality and
 * hashing follow the contents of the array.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
  public static final AdPlaybackState EMPTY = new AdPlaybackState(new AdGroup[0]);
  public static final AdGroup PLACEHOLDER;

  public final AdGroup[] adGroups;

    static {
    // Placeholder group with index 0, copied from an empty group.
    AdGroup adGroup = new AdGroup(-1, new int[0], new Uri[0], new long[0], new String[0], new Range[0]);
    int[] iArr = adGroup.states;
    int length = iArr.length;
    int newLength = Math.max(0, length);
    int[] iArrCopyOf = Arrays.copyOf(iArr, newLength);
    Arrays.fill(iArrCopyOf, length, newLength, 0);
    long[] jArr = adGroup.durationsUs;
    int length2 = jArr.length;
    int newLength2 = Math.max(0, length2);
    long[] jArrCopyOf = Arrays.copyOf(jArr, newLength2);
    Arrays.fill(jArrCopyOf, length2, newLength2, -9223372036854775807L);
    Range[] ranges = adGroup.ranges;

    PLACEHOLDER = new AdGroup(0, iArrCopyOf, Arrays.copyOf(adGroup.uris, 0), jArrCopyOf, Arrays.copyOf(adGroup.mimeTypes, 0), Arrays.copyOf(ranges, Math.max(0, ranges.length)));

    String str = Util.INFO;
    Integer.toString(1, 36);
    Integer.toString(2, 36);
    Integer.toString(3, 36);
    Integer.toString(4, 36);
  }

    /**
     * The array is stored as given, so any later change the caller makes to it shows through this
     * object.
     */
    public AdPlaybackState(AdGroup[] adGroups) {
        this.adGroups = adGroups;
    }

    public final AdGroup getAdGroup(int adGroupIndex) {
        // Only negative indexes get PLACEHOLDER; an index at or past the array length throws, so
        // EMPTY.getAdGroup(-1) succeeds while EMPTY.getAdGroup(0) fails.
        return adGroupIndex < 0 ? PLACEHOLDER : this.adGroups[adGroupIndex];
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdPlaybackState.class != obj.getClass()) {
            return false;
        }
        AdPlaybackState adPlaybackState = (AdPlaybackState) obj;
        return Arrays.equals(this.adGroups, adPlaybackState.adGroups);
    }

    public final int hashCode() {
        // Equal arrays give equal hashes, which matches equals; for EMPTY, Arrays.hashCode of a
        // zero-length array is 1, giving 962.
        return Arrays.hashCode(this.adGroups) + 961;
    }

    public final String toString() {
        return ProtoEnumUtil.wrap("AdPlaybackState(adsId=null, adResumePositionUs=0, adGroups=[",
                "])");
    }

}
