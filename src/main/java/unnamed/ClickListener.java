package unnamed;

import android.content.SharedPreferences;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.language.LanguagesActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.purchase.PurchaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Callbacks that hold their screen in {@code fragment}:
 * 9: a language row was picked, invoke(position, language code): the choice is stored in
 * "Quran_Pref" and the picker is shown again in that language.
 * 14: the interstitial ad of the purchase screen was closed, invoke(): go on to the home screen.
 * 18: the verses list's item callback; ActionClickListener reaches the VersesFragment through it.
 */
public final class ClickListener implements Function0<Unit>, Function2<Integer, String, Unit> {
    public final int kind;
    public final Object fragment;

    public ClickListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        ((PurchaseActivity) this.fragment).goToHomeAndFinish();
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Integer position, String languageCode) {
        LanguagesActivity activity = (LanguagesActivity) this.fragment;
        SharedPreferences.Editor editor = activity.getSharedPreferences("Quran_Pref", 0).edit();
        editor.putInt("selectedRadioButton", position);
        editor.putString("language", languageCode);
        editor.apply();
        // BaseActivity2 applies the stored language when the screen is created again.
        activity.recreate();
        return Unit.INSTANCE;
    }
}
