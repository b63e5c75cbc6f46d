/*
 * A no-argument callback for the language picker that, when invoked, asks the LanguagesActivity it
 * holds to open the next screen.
 */
package unnamed;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.language.LanguagesActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 10: after the language picker's interstitial step, the next screen opens. */
public final class ConnectionFactory implements Function0<Unit> {
    public final int kind;
    /**
     * This picker's openNextScreen runs on every invoke, whatever kind holds.
     */
    public final LanguagesActivity activity;

    public ConnectionFactory(int kind, LanguagesActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        this.activity.openNextScreen();
        return Unit.INSTANCE;
    }
}
