package unnamed;

import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.PrayerAdjustments;

/** Calculation parameters of a method with the user's per-prayer adjustments (minutes). */
public final class PrayerParams {
    public static CalculationParameters withAdjustments(CalculationParameters parameters, PrayerAdjustments adjustments) {
        parameters.adjustments = adjustments;
        return parameters;
    }
}
