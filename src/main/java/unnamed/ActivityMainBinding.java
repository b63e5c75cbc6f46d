/*
 * Inflates the billing screen layout with no parent and keeps its root and app bar, found once by
 * id.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

/** Views of the billing screen (layout activity_main). */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final AppBarLayout appbar;

    private ActivityMainBinding(ConstraintLayout root) {
        this.root = root;
        this.appbar = root.findViewById(R.id.appbar);
    }

    /**
     * Returns a detached view tree that the caller must set as content; the layout's root must be
     * a ConstraintLayout for the cast to succeed.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((ConstraintLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
