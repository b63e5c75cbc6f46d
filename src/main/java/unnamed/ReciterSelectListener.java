package unnamed;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 8: a reciter tapped in the home screen's row; the home screen opens its verses. */
public final class ReciterSelectListener implements Function1<ReciterInfo, Unit> {
    public final int kind;
    public final HomeActivity activity;

    public ReciterSelectListener(int kind, HomeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Unit invoke(ReciterInfo reciter) {
        activity.openVersesAfterPermission(reciter);
        return Unit.INSTANCE;
    }
}
