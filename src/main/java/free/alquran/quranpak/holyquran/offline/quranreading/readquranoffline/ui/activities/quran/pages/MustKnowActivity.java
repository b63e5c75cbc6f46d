/*
 * Sets up a screen whose content is the activity_must_know layout. onCreate enables edge-to-edge
 * drawing, inflates the layout and confirms that each expected child view is present. It wraps the
 * few views it uses in an ActivityMustKnowBinding and installs the root as content. The app bar
 * and root then get top and bottom inset handling from WindowInsetsHelper, and the back button
 * gets a ClickHandler. The ad container is always hidden, so no ad is loaded on this screen. If
 * any child is missing, control falls to the error path at the end and content is never set.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import unnamed.ActivityMustKnowBinding;
import unnamed.BaseActivity2;
import unnamed.ClickHandler;
import androidx.activity.EdgeToEdge;
import unnamed.Errors;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;

public final class MustKnowActivity extends BaseActivity2 {

    /**
     * Null until onCreate passes every view check; after that it holds the ad frame, back button,
     * app bar and root used below.
     */
    public ActivityMustKnowBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the content draws behind the system bars; the inset calls
        // further down keep the app bar and root clear of them.
        EdgeToEdge.enable(this);
        // Inflated without a parent and not attached, so the root can be handed to setContentView
        // later as is.
        View view = getLayoutInflater().inflate(R.layout.activity_must_know, null, false);
        // Holds the ID being looked up at each step, so when a lookup fails the message can name
        // exactly that view.
        int missingId;
        // Each required child is checked in turn; the first one missing is reported below.
        bind:
        {
            missingId = R.id.adLayout;
            // Views checked only for presence are not kept. The check makes a layout that lacks
            // any of them fail here in onCreate, not later.
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.adLayout) == null) break bind;
            missingId = R.id.adView;
            FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adView);
            if (adFrame == null) break bind;
            missingId = R.id.appbar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
            if (appBarLayout == null) break bind;
            missingId = R.id.back;
            ImageView backView = (ImageView) ViewBindings.findChildViewById(view, R.id.back);
            if (backView == null) break bind;
            missingId = R.id.eight;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.eight) == null) break bind;
            missingId = R.id.eightIV;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.eightIV) == null) break bind;
            missingId = R.id.five;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.five) == null) break bind;
            missingId = R.id.fiveIV;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.fiveIV) == null) break bind;
            missingId = R.id.four;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.four) == null) break bind;
            missingId = R.id.fourIV;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.fourIV) == null) break bind;
            // The inflated root itself is cast. A layout whose root is not a ConstraintLayout
            // throws ClassCastException here, before the remaining checks run.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.nine;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.nine) == null) break bind;
            missingId = R.id.nineIV;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.nineIV) == null) break bind;
            missingId = R.id.one;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.one) == null) break bind;
            missingId = R.id.oneIV;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.oneIV) == null) break bind;
            missingId = R.id.scrollView;
            if ((ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView) == null) break bind;
            missingId = R.id.seven;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.seven) == null) break bind;
            missingId = R.id.sevenIV;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.sevenIV) == null) break bind;
            missingId = R.id.six;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.six) == null) break bind;
            missingId = R.id.sixIV;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.sixIV) == null) break bind;
            missingId = R.id.ten;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.ten) == null) break bind;
            missingId = R.id.tenIV;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.tenIV) == null) break bind;
            missingId = R.id.three;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.three) == null) break bind;
            missingId = R.id.threeIV;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.threeIV) == null) break bind;
            missingId = R.id.top;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top) == null) break bind;
            missingId = R.id.two;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.two) == null) break bind;
            missingId = R.id.twoIV;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.twoIV) == null) break bind;

            // Reached only when every lookup returned non-null; root fills two of the binding's
            // constructor slots.
            this.binding = new ActivityMustKnowBinding(adFrame, backView, root, root, appBarLayout);
            setContentView(root);
            // Top insets go on the app bar and bottom insets on the root view, after
            // setContentView has attached them.
            WindowInsetsHelper.applyTopInsets(binding.appBar);
            ConstraintLayout constraintLayout = binding.main;
            WindowInsetsHelper.applyBottomInsets(constraintLayout);
            // The handler is built with code 6 and this activity; what a click does is decided
            // inside ClickHandler.
            binding.backButton.setOnClickListener(new ClickHandler(6, this));
            FrameLayout adView = binding.adView;
            // 8 is View.GONE, so the ad slot takes no space, and nothing here ever loads an ad
            // into it.
            adView.setVisibility(8);
            return;
        }
        // Reached only by a break out of the bind block. getResourceName turns missingId into its
        // full resource name for the message passed to Errors.throwNullPointer.
        Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
