package unnamed;

import androidx.core.math.MathUtils;

public final class FadeEnvelope {
  public long fadeInStart;
  public int  fadeInDuration;
  public float startGain;
  public float endGain;
  public long lastSampleTime;

  public float fadeOutLevel;
  public int  fadeOutDuration;
  public int fadeCount;

  public final float gainAt(long frame) {
    // Before fadeInStart: silence
    if (frame < fadeInStart) return 0f;

    // A negative fadeOutStart means no fade-out is scheduled
    if (fadeOutStart >= 0L && frame >= fadeOutStart) {
      // Fade-out wins over fade-in once reached. For example, fadeOutLevel 0.25 gives 0.75 at its
      // start.
      float t = MathUtils.clamp((float)(frame - fadeOutStart) / (float)fadeOutDuration, 0f, 1f);
      // Rises from 1 - fadeOutLevel to 1 over fadeOutDuration
      return t * fadeOutLevel + (1f - fadeOutLevel);
    }

    // Rises from 0 to 0.5 over fadeInDuration
    float t = MathUtils.clamp((float)(frame - fadeInStart) / (float)fadeInDuration, 0f, 1f);
    // Halfway through the fade-in, t is 0.5, which gives a gain of 0.25.
    return 0.5f   * t;
  }

  /**
   * Defaults to 0, which means fade-out applies from frame 0. Set it negative to disable fade-out.
   */
  public long fadeOutStart;
}
