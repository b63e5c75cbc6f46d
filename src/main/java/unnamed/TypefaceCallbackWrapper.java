package unnamed;

import android.graphics.Typeface;

/**
 * A {@link FontCallback} implementation that wraps an existing callback implementation. It will
 * internally update a {@link TypefaceState#typeface} as well, reusing the style that was previous
 * set on {@link TypefaceState#style}.
 */
public final class TypefaceCallbackWrapper extends FontCallback {
    public final TypefaceState ownerState;
    public final FontCallbackWrapper callback;

    public TypefaceCallbackWrapper(TypefaceState typefaceState, FontCallbackWrapper callback) {
        this.ownerState = typefaceState;
        this.callback = callback;
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        // needsUpdate is set even on failure, while the typeface stays as it was.
        ownerState.needsUpdate = true;
        callback.onFontRetrievalFailed(reason);
    }

    @Override
    public void onFontRetrieved(Typeface typeface) {
        // Applies the previously stored style to the retrieved font. The wrapped callback receives
        // this styled typeface, not the raw one.
        ownerState.typeface = Typeface.create(typeface, ownerState.style);
        ownerState.needsUpdate = true;
        callback.onFontRetrieved(ownerState.typeface, false);
    }
}
