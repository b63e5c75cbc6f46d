package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the language picker (layout activity_languages), filled in by LanguagesActivity. */
public final class ActivityLanguagesBinding {
    public FrameLayout collapsibleBanner;
    public ConstraintLayout root;
    public FrameLayout nativeLarge;
    public ProgressBar progress;
    public RecyclerView recyclerView;
    public ImageView select;
}
