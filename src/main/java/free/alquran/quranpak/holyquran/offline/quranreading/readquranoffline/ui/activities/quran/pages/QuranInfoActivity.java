/*
 * Sets up a screen whose content is the activity_quran_info layout. onCreate checks that each
 * expected child exists, builds an ActivityQuranInfoBinding from the ones it uses and sets the
 * root as content. A missing child sends control to the error path with that view's resource name.
 * After the inset setup and back-button handler, the ad slot gets a banner only when
 * WindowInsetsHelper.isConnected is true and either the Flow_1_enabled or the overall_banner key
 * is enabled in FeatureFlags; otherwise the slot is hidden.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import unnamed.ActivityQuranInfoBinding;
import unnamed.AdLoader;
import unnamed.AdViewInflater;
import unnamed.BaseActivity2;
import unnamed.ClickHandler;
import androidx.activity.EdgeToEdge;
import unnamed.Errors;
import unnamed.FeatureFlags;
import androidx.viewbinding.ViewBindings;
import unnamed.WindowInsetsHelper;

public final class QuranInfoActivity extends BaseActivity2 {
    /**
     * Assigned in onCreate only after all view checks pass.
     */
    public ActivityQuranInfoBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        View view = getLayoutInflater().inflate(R.layout.activity_quran_info, null, false);
        int missingId;
        // Each required child is checked in turn; the first one missing is reported below.
        bind:
        {
            // missingId tracks the current lookup so that the failure message names the absent
            // view.
            missingId = R.id.adLayout;
            if ((MaterialCardView) ViewBindings.findChildViewById(view, R.id.adLayout) == null) break bind;
            missingId = R.id.adView;
            FrameLayout adFrame = (FrameLayout) ViewBindings.findChildViewById(view, R.id.adView);
            if (adFrame == null) break bind;
            missingId = R.id.appbar;
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.appbar);
            if (appBarLayout == null) break bind;
            missingId = R.id.back;
            // back is checked here but not kept; findViewById fetches it again after
            // setContentView.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.back) == null) break bind;
            // A layout whose root is not a ConstraintLayout throws ClassCastException here.
            ConstraintLayout root = (ConstraintLayout) view;
            missingId = R.id.scrollView;
            if ((ScrollView) ViewBindings.findChildViewById(view, R.id.scrollView) == null) break bind;
            missingId = R.id.top;
            if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.top) == null) break bind;

            // Root fills two of the binding's slots, alongside the ad frame and the app bar.
            this.binding = new ActivityQuranInfoBinding(root, adFrame, appBarLayout, root);
            setContentView(root);
            AppBarLayout appbar = (AppBarLayout) binding.appbar;
            WindowInsetsHelper.applyTopInsets(appbar);
            ConstraintLayout main = (ConstraintLayout) binding.main;
            WindowInsetsHelper.applyBottomInsets(main);
            // The activity's findViewById finds this view only once setContentView has run, so
            // this lookup must stay after it.
            ImageView back = (ImageView) findViewById(R.id.back);
            back.setOnClickListener(new ClickHandler(8, this));
            // With no connection the slot is hidden (8 is View.GONE) and no flag is consulted.
            if (!WindowInsetsHelper.isConnected(this)) {
                FrameLayout adView = (FrameLayout) binding.adView;
                adView.setVisibility(8);
            } else if (FeatureFlags.isEnabled(this, "Flow_1_enabled")) {
                FrameLayout frameLayout = (FrameLayout) binding.adView;
                LayoutInflater layoutInflater = getLayoutInflater();
                AdViewInflater.inflateInto(frameLayout, layoutInflater);
                AdLoader.loadBanner(this, (FrameLayout) binding.adView);
            } else if (!FeatureFlags.isEnabled(this, "Flow_1_enabled") && FeatureFlags.isEnabled(this, "overall_banner")) {
                FrameLayout frameLayout2 = (FrameLayout) binding.adView;
                LayoutInflater layoutInflater2 = getLayoutInflater();
                AdViewInflater.inflateInto(frameLayout2, layoutInflater2);
                AdLoader.loadBanner(this, (FrameLayout) binding.adView);
            } else {
                // With a connection but both flags off, the slot is hidden just as in the offline
                // case.
                FrameLayout adView2 = (FrameLayout) binding.adView;
                adView2.setVisibility(8);
            }
            return;
        }
        Errors.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
