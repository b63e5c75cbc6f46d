/*
 * Inflates the help screen's layout with no parent and looks up its views by id once, keeping them
 * in final fields. Callers get an instance only through inflate and use getRoot as the screen's
 * content view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

/** Views of the help pages screen (layout activity_help). */
public final class ActivityHelpBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout top;
    public final ViewPager2 viewPager;
    public final TabLayout tabLayout;
    public final TextView nextButton;
    public final TextView connect;

    /**
     * Private, so inflate is the only way in; findViewById searches the root's subtree and yields
     * null for any id the layout lacks.
     */
    private ActivityHelpBinding(ConstraintLayout root) {
        this.root = root;
        this.top = root.findViewById(R.id.top);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.nextButton = root.findViewById(R.id.nextButton);
        this.connect = root.findViewById(R.id.connect);
    }

    public static ActivityHelpBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back detached and must be set
        // as content by the caller. The cast requires the layout's top element to be a
        // ConstraintLayout.
        return new ActivityHelpBinding((ConstraintLayout) inflater.inflate(R.layout.activity_help, null, false));
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
