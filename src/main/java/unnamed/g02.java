/*
 * Wraps another jq0. When k delivers a Typeface, h02's d is applied to the stored context and text
 * paint first, and then the wrapped m gets the same typeface and flag. j(i) is forwarded
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class g02 extends jq0 {
    public final Context k;
    public final h02 n;
    public final jq0 m;
    public final TextPaint l;

    public g02(h02 typefaceApplier, Context context, TextPaint textPaint, jq0 onFontLoadCallback) {
        this.n = typefaceApplier;
        this.k = context;
        this.l = textPaint;
        this.m = onFontLoadCallback;
    }

    @Override
    public final void k(Typeface typeface, boolean flag) {
        this.n.d(this.k, this.l, typeface);
        this.m.k(typeface, flag);
    }

    @Override
    public final void j(int i) {
        this.m.j(i);
    }
}
