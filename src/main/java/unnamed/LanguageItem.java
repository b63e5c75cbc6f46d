package unnamed;

/** One entry of the language picker: its flag, its name and the language code stored on choice. */
public final class LanguageItem {
    public final int iconRes;
    public final int titleRes;
    public final String tag;

    public LanguageItem(int iconRes, int titleRes, String tag) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.tag = tag;
    }
}
