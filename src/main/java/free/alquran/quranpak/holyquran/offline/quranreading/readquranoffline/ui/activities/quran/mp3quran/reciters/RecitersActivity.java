/*
 * Builds the MP3 reciters screen. It inflates activity_recitersmp3, checks that the app bar, back
 * button, fragment container and top layout exist, wraps them in a RecitersBinding and shows the
 * root. The window is drawn edge to edge, so the app bar and root are passed to
 * WindowInsetsHelper's top- and bottom-inset methods. The reciter list itself lives in a
 * RecitersFragment hosted in fragment_container, which is created once and reused after the
 * activity is recreated.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran.reciters;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import kotlin.jvm.internal.Intrinsics;
import unnamed.BaseActivity2;
import unnamed.ClickHandler;
import unnamed.Errors;
import unnamed.RecitersBinding;
import unnamed.RecitersFragment;
import unnamed.WindowInsetsHelper;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.activity.EdgeToEdge;

public final class RecitersActivity extends BaseActivity2 {
    public static final int $stable;
    /**
     * Assigned once onCreate has found every required view. Each later read checks it and throws
     * UninitializedPropertyAccessException if it is still null.
     */
    public RecitersBinding binding;
    /**
     * Holds either the fragment the FragmentManager restored or the one newly added in onCreate.
     */
    public RecitersFragment fragment;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Enabled before setContentView so the window draws behind the system bars; the inset
        // calls below then adjust the app bar and root.
        EdgeToEdge.enable(this);
        final LayoutInflater layoutInflater = getLayoutInflater();
        int resId = R.layout.activity_recitersmp3;
        // Inflated with a null parent and attachToRoot false, so the view is attached only by the
        // later setContentView(root).
        final View rootView = layoutInflater.inflate(resId, (ViewGroup) null, false);
        AppBarLayout appbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.appbar);
        // Each required view is checked in turn. The first missing one has its resource name
        // passed to Errors.throwNullPointer, and onCreate returns without setting any content.
        if (appbar == null) {
            final String missingId = "Missing required view with ID: ";
            resId = R.id.appbar;
            Errors.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(resId)));
            return;
        }
        ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back);
        if (back == null) {
            final String missingId = "Missing required view with ID: ";
            resId = R.id.back;
            Errors.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(resId)));
            return;
        }
        FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragment_container);
        if (fragmentContainer == null) {
            final String missingId = "Missing required view with ID: ";
            resId = R.id.fragment_container;
            Errors.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(resId)));
            return;
        }
        // The inflated root is cast to ConstraintLayout and passed to the binding in two
        // constructor slots.
        ConstraintLayout root = (ConstraintLayout) rootView;
        ConstraintLayout top = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top);
        // top must exist for setup to continue, even though it is not stored in the binding. If it
        // is absent, control falls through to the error report at the end of the method.
        if (top != null) {
            RecitersBinding recitersBinding = new RecitersBinding(fragmentContainer, back, root, root, appbar);
            this.binding = recitersBinding;
            this.setContentView(root);
            final RecitersBinding recitersBinding2 = binding;
            if (recitersBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            WindowInsetsHelper.applyTopInsets((AppBarLayout) recitersBinding2.appBar);
            final RecitersBinding recitersBinding3 = binding;
            if (recitersBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            WindowInsetsHelper.applyBottomInsets((ConstraintLayout) recitersBinding3.root);
            final RecitersBinding recitersBinding4 = binding;
            if (recitersBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) recitersBinding4.back).setOnClickListener(new ClickHandler(9, this));
            // After recreation, such as a rotation, the FragmentManager has already restored the
            // fragment into fragment_container. Reusing that fragment keeps a second copy from
            // being added on top of it.
            final RecitersFragment recitersFragmentFindFragmentById = (RecitersFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
            if (recitersFragmentFindFragmentById == null) {
                this.fragment = new RecitersFragment();
                final FragmentManager supportFragmentManager = getSupportFragmentManager();
                final FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                final RecitersFragment recitersFragment = fragment;
                fragmentTransaction.add(R.id.fragment_container, recitersFragment, null);
                fragmentTransaction.commit();
            } else {
                this.fragment = recitersFragmentFindFragmentById;
            }
            return;
        }
        final String missingId = "Missing required view with ID: ";
        resId = R.id.top;
        Errors.throwNullPointer(missingId.concat(rootView.getResources().getResourceName(resId)));
    }

    static {
        $stable = 0;
    }
}
