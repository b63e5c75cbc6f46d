package unnamed;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The languages the app offers, in picker order. The codes are the ones the home screen maps to
 * its flag and name.
 */
public final class LanguageList {
    public static final List<LanguageItem> items = Collections.unmodifiableList(Arrays.asList(
            new LanguageItem(R.drawable.english, R.string.english, "en"),
            new LanguageItem(R.drawable.arabic, R.string.arabic, "ar"),
            new LanguageItem(R.drawable.hindi, R.string.hindi, "hi"),
            new LanguageItem(R.drawable.malaysia, R.string.malay, "ms"),
            new LanguageItem(R.drawable.persia, R.string.persian, "fa"),
            new LanguageItem(R.drawable.indonesia, R.string.indonesian, "in"),
            new LanguageItem(R.drawable.turkey, R.string.turkish, "tr"),
            new LanguageItem(R.drawable.bengla, R.string.bengali, "bn"),
            new LanguageItem(R.drawable.azerbaijan, R.string.azerbaijani, "az")));

    private LanguageList() {
    }
}
