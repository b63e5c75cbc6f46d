/*
 * Listens for window insets on a view. Once the view is laid out, it compares each inset type's
 * new values with the last ones seen to decide which types appear or disappear. For those types it
 * runs a ValueAnimator from 0 to 1, whose listeners receive the animation, the start and target
 * insets, and the view. Field b carries the previous insets between calls and is the starting
 * point of each animation. When the view has no tag_on_apply_window_listener tag, insets are also
 * passed on to the view's own onApplyWindowInsets; otherwise they are returned unchanged.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Interpolator;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import java.util.Objects;
import java.util.WeakHashMap;

public final class db2 implements View.OnApplyWindowInsetsListener {
    /**
     * Last insets seen, used as the start of the next animation. It is null until root insets are
     * found.
     */
    public bc2 b;
    public final i a;

    public db2(View view, i callback) {
        bc2 initialInsets;
        this.a = callback;
        WeakHashMap weakHashMap = r82.a;
        bc2 rootInsets = j82.a(view);
        if (rootInsets != null) {
            int sdkInt = Build.VERSION.SDK_INT;
            // Copies the root insets through a builder chosen by SDK level (34+, 31+, 30+, 29+, or
            // the base one); b() on that builder produces the copy.
            initialInsets = (sdkInt >= 34 ? new ob2(rootInsets) : sdkInt >= 31 ? new nb2(rootInsets) : sdkInt >= 30 ? new mb2(rootInsets) : sdkInt >= 29 ? new lb2(rootInsets) : new kb2(rootInsets)).b();
        } else {
            initialInsets = null;
        }
        this.b = initialInsets;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Before the first layout nothing is animated; the insets are only recorded.
        if (!view.isLaidOut()) {
            this.b = bc2.h(windowInsets, view);
            return view.getTag(R.id.tag_on_apply_window_listener) == null ? view.onApplyWindowInsets(windowInsets) : windowInsets;
        }
        bc2 targetInsets = bc2.h(windowInsets, view);
        yb2 targetImpl = targetInsets.a;
        if (this.b == null) {
            WeakHashMap weakHashMap = r82.a;
            // Falls back to the view's root insets when no previous insets were recorded.
            this.b = j82.a(view);
        }
        if (this.b == null) {
            this.b = targetInsets;
            if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                return view.onApplyWindowInsets(windowInsets);
            }
        } else {
            i callback = eb2.j(view);
            // When the view's callback already holds exactly these target insets, there is nothing
            // to animate. In that case b is left as it is.
            if (callback != null && Objects.equals((bc2) callback.r, targetInsets)) {
                if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                    return view.onApplyWindowInsets(windowInsets);
                }
            } else {
                // The loop below walks the ten type bits from 1 to 512. For each bit it computes
                // whether any side grew and whether any side shrank. A type joins a mask only when
                // exactly one of these holds. For example, bottom going from 0 to 100 grows only,
                // so the type is shown. Types that are unchanged, or that have mixed changes, are
                // skipped.
                int[] showMask = new int[1];
                int[] hideMask = new int[1];
                bc2 currentInsets = this.b;
                // Types whose insets only grew are shown, those that only shrank are hidden
                for (int type = 1; type <= 512; type <<= 1) {
                    yo0 target = targetImpl.f(type);
                    yo0 current = currentInsets.a.f(type);
                    int targetLeft = target.a;
                    int targetBottom = target.d;
                    int targetRight = target.c;
                    int targetTop = target.b;
                    int currentLeft = current.a;
                    int currentBottom = current.d;
                    int currentRight = current.c;
                    int currentTop = current.b;
                    int grew;
                    if (targetLeft <= currentLeft && targetTop <= currentTop && targetRight <= currentRight && targetBottom <= currentBottom) {
                        grew = 0;
                    } else {
                        grew = 1;
                    }
                    if (grew != (targetLeft >= currentLeft && targetTop >= currentTop && targetRight >= currentRight && targetBottom >= currentBottom ? 0 : 1)) {
                        if (grew != 0) {
                            showMask[0] |= type;
                        } else {
                            hideMask[0] |= type;
                        }
                    }
                }
                int showTypes = showMask[0];
                int hideTypes = hideMask[0];
                int animatedTypes = showTypes | hideTypes;
                // No type changed in one direction only, so the target is just recorded.
                if (animatedTypes == 0) {
                    this.b = targetInsets;
                    if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                        return view.onApplyWindowInsets(windowInsets);
                    }
                } else {
                    bc2 startInsets = this.b;
                    // Bit 8 is tried first, for show and then for hide, and then mask 0x207 (bits
                    // 1, 2, 4 and 512). No interpolator is used when none match. The duration is
                    // 160 ms when bit 8 is animated and 250 ms otherwise.
                    Interpolator interpolator = (showTypes & 8) != 0 ? eb2.e
                            : (hideTypes & 8) != 0 ? eb2.f : (showTypes & 0x207) != 0 ? eb2.g : (hideTypes & 0x207) != 0 ? eb2.h : null;
                    jb2 animation = new jb2(animatedTypes, interpolator, (animatedTypes & 8) != 0 ? 160L : 250L);
                    // The animation starts at fraction 0, and the animator takes its duration from
                    // it.
                    animation.a.e(0.0f);
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(animation.a.b());
                    yo0 targetBounds = targetImpl.f(animatedTypes);
                    yo0 startBounds = startInsets.a.f(animatedTypes);
                    // The bounds are the per-side minimum and maximum of start and target over the
                    // animated types. For example, bottom going from 0 to 100 gives a lower bound
                    // of 0 and an upper bound of 100.
                    int minLeft = Math.min(targetBounds.a, startBounds.a);
                    int minTop = Math.min(targetBounds.b, startBounds.b);
                    int minRight = Math.min(targetBounds.c, startBounds.c);
                    int minBottom = Math.min(targetBounds.d, startBounds.d);
                    yo0 lowerBound = yo0.c(minLeft, minTop, minRight, minBottom);
                    yo0 upperBound = yo0.c(Math.max(targetBounds.a, startBounds.a), Math.max(targetBounds.b, startBounds.b), Math.max(targetBounds.c, startBounds.c), Math.max(targetBounds.d, startBounds.d));
                    zx4 bounds = new zx4(lowerBound, 22, upperBound);
                    eb2.g(view, animation, targetInsets, false);
                    animator.addUpdateListener(new cb2(animation, targetInsets, startInsets, animatedTypes, view));
                    animator.addListener(new u92(animation, view, 1));
                    z81.a(view, new dm(view, animation, bounds, animator, 1, false));
                    // Recording the target means the next call compares against these insets, not
                    // the start ones.
                    this.b = targetInsets;
                    if (view.getTag(R.id.tag_on_apply_window_listener) == null) {
                        return view.onApplyWindowInsets(windowInsets);
                    }
                }
            }
        }
        return windowInsets;
    }
}
