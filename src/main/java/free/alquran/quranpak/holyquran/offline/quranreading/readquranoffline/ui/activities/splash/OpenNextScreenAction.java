/*
 * Wraps the splash screen's exit as a zero-argument Kotlin function, so ad code can run it later;
 * invoking it calls StartActivity.goToNextScreen, which opens the next screen and finishes the
 * splash.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class OpenNextScreenAction extends Lambda<Unit> implements Function0<Unit> {
    final StartActivity activity;

    OpenNextScreenAction(StartActivity startActivity) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = startActivity;
    }

    public final void launch() {
        StartActivity.goToNextScreen(this.activity);
    }

    @Override
    public Unit invoke() {
        launch();
        return Unit.INSTANCE;
    }
}
