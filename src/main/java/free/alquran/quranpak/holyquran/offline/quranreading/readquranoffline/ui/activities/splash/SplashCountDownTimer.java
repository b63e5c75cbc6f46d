/*
 * Drives the splash delay by ticking every 50 ms. Each tick stores the remaining time in the
 * activity, so a paused countdown can resume from it. On finish it marks the timer done before
 * showing the start button.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.splash;

import android.os.CountDownTimer;

public final class SplashCountDownTimer extends CountDownTimer {
    final StartActivity activity;

    SplashCountDownTimer(long time, StartActivity activity) {
        super(time, 50L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        StartActivity.setRemainingMillis(this.activity, millisUntilFinished);
    }

    @Override
    public void onFinish() {
        this.activity.setTimerFinished(true);
        StartActivity.onTimerFinished(this.activity);
    }
}
