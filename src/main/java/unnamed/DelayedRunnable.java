package unnamed;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;

/** Kind 7: 10 s after the home screen opened online, its ad slot is filled. */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final HomeActivity activity;

    public DelayedRunnable(int kind, HomeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        AdLoader.loadBanner(activity, activity.binding.home.ad);
    }
}
