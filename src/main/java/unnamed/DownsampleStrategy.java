/*
 * Decides how far an image is scaled to fit a bound size, with the mode picked by an integer code
 * set in the static block: 0 fits within without upscaling, 1 fills, 2 fits within, and 3 does no
 * scaling. getScaleFactor gives the factor and getSampleSize a code of 1 or 2, and the no-upscale
 * mode defers to the fit-within instance for both. FILL is the default stored under a memory
 * option key.
 */
package unnamed;

import com.bumptech.glide.load.Option;

public final class DownsampleStrategy {
    public final int value;
    public static final DownsampleStrategy FIT_WITHIN;
    public static final DownsampleStrategy FIT_WITHIN_NO_UPSCALE;
    public static final DownsampleStrategy FILL;
    public static final DownsampleStrategy NO_SCALING;
    public static final DownsampleStrategy DEFAULT;
    public static final Option<DownsampleStrategy> OPTION_KEY;
    public static final boolean ENABLED;

    public final int getSampleSize(int requestedWidth, int requestedHeight, int boundWidth, int boundHeight) {
        switch (this.value) {
            case 0:
                // A factor of exactly 1.0 means the cap below took effect, and that case returns
                // 2; any other factor defers to fit-within's answer.
                return getScaleFactor(requestedWidth, requestedHeight, boundWidth, boundHeight) != 1.0F
                        ? FIT_WITHIN.getSampleSize(requestedWidth, requestedHeight, boundWidth, boundHeight) : 2;

            case 1:
                return 2;

            case 2:
                return ENABLED ? 2 : 1;

            case 3:
            default:
                return 2;
        }
    }

    public final float getScaleFactor(int requestedWidth, int requestedHeight, int boundWidth, int boundHeight) {
        switch (this.value) {
            case 0:
                // The fit-within factor is capped at 1.0 so smaller images are never enlarged:
                // request 100x100 against bound 200x400 gives min(2, 4) = 2, which is capped to 1.
                return Math.min(1.0F, FIT_WITHIN.getScaleFactor(requestedWidth, requestedHeight, boundWidth, boundHeight));

            case 1:
                // Fill takes the larger ratio so both sides cover the bound: request 100x200
                // against bound 300x300 gives max(3, 1.5) = 3.
                return Math.max((float) boundWidth / (float) requestedWidth, (float) boundHeight / (float) requestedHeight);

            case 2:
                if (ENABLED) {
                    return Math.min((float) boundWidth / (float) requestedWidth, (float) boundHeight / (float) requestedHeight);
                }
                // Without exact scaling, fall back to a power-of-two reduction.
                int maxRatio = Math.max(requestedHeight / boundHeight, requestedWidth / boundWidth);
                // The integer ratios are rounded down to a power of two: request 1000x600 against
                // bound 300x300 gives max(2, 3) = 3, highestOneBit gives 2, and the factor is 0.5.
                // A ratio of 0, where the request is smaller than the bound, gives 1.0.
                return maxRatio != 0 ? 1.0F / (float) Integer.highestOneBit(maxRatio) : 1.0F;

            case 3:
            default:
                return 1.0F;
        }
    }

    public DownsampleStrategy(int value) {
        this.value = value;
    }

    static {
        FIT_WITHIN = new DownsampleStrategy(2);
        FIT_WITHIN_NO_UPSCALE = new DownsampleStrategy(0);
        FILL = new DownsampleStrategy(1);
        NO_SCALING = new DownsampleStrategy(3);
        DEFAULT = FILL;
        // Glide looks this option up by its string key, and it falls back to FILL when a request
        // sets none.
        OPTION_KEY = Option.memory("com.bumptech.glide.load.resource.bitmap.Downsampler.DownsampleStrategy", DEFAULT);
        ENABLED = true;
    }

}
