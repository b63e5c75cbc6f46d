/*
 * Holds two fixed arrays of resource attribute ids, kept in the order callers index them.
 */
package unnamed;

public abstract class ThemeAttributes {
   public static final int[] PRIMARY_ATTRS = new int[]{2130969302, 2130969805};
   public static final int[] BOTTOM_SHEET_ATTRS = new int[]{16842931, 2130969318, 2130969319, 2130969320, 2130969369, 2130969379, 2130969380};
}
