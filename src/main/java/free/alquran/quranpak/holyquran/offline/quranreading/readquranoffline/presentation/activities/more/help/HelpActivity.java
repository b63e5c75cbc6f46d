/*
 * Shows a three-page help walkthrough, then opens a next screen, the purchase screen or home,
 * which is picked once in onCreate. The pager and the next button both rely on the fragments list,
 * whose size decides when the button hides. The connect button leaves after a one-second delay
 * that is cancelled on pause and posted again on resume.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.help;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.home.HomeActivity;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.purchase.PurchaseActivity;

import java.util.ArrayList;

import unnamed.FileNameUtils;
import unnamed.PermissionState;
import unnamed.BaseActivity2;
import unnamed.FirstHelpFragment;
import unnamed.ThirdHelpFragment;
import unnamed.SecondHelpFragment;
import unnamed.FeatureFlags;
import unnamed.WindowInsetsHelper;
import unnamed.ActivityHelpBinding;
import unnamed.HelpPagerAdapter;

public final class HelpActivity extends BaseActivity2 {

    public static final int initialPosition = 0;

    public Class nextScreen;

    public final ArrayList<Fragment> fragments = new ArrayList<>();

    public ActivityHelpBinding binding;

    private final Handler connectHandler = new Handler(Looper.getMainLooper());

    /**
     * Set when connect is tapped and cleared when openNextScreen runs, so onResume can post again
     * the navigation that onPause removed.
     */
    private boolean connectPending;

    /**
     * Finishing after starting nextScreen keeps Back from returning to the help pages.
     */
    private final Runnable openNextScreen = () -> {
        connectPending = false;
        startActivity(new Intent(HelpActivity.this, nextScreen));
        finish();
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (connectPending) {
            // Each resume waits a fresh full second, not whatever was left of the earlier delay.
            connectHandler.postDelayed(openNextScreen, 1000);
        }
    }

    @Override
    protected void onPause() {
        // Stops the screen switch from firing while the activity is not in front, and
        // connectPending stays true so it is retried on resume.
        connectHandler.removeCallbacks(openNextScreen);
        super.onPause();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this,
                SystemBarStyle.light(getColor(R.color.white), getColor(R.color.white)));
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ConstraintLayout top = binding.top;
        WindowInsetsHelper.applyInsets(top);
        // The purchase screen is chosen only when the permission state is enabled, DEBUG is false
        // and isConnected returns true; every other case goes to home.
        if (PermissionState.instance.enabled && !FileNameUtils.DEBUG &&
                WindowInsetsHelper.isConnected(this) ) {
            nextScreen = PurchaseActivity.class;
        }else {
            nextScreen = HomeActivity.class;
        }

        fragments.add(new FirstHelpFragment());
        fragments.add(new SecondHelpFragment());
        fragments.add(new ThirdHelpFragment());
        // The pages appear in the order they were added, and the same list is used later for the
        // last-page check.
        binding.viewPager.setAdapter(new HelpPagerAdapter(this, fragments));

        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Swiping between pages stays locked unless the flow flag is on
        if (WindowInsetsHelper.isConnected(this) && !FeatureFlags.isEnabled(this, "Flow_1_enabled")) {
            binding.viewPager.setUserInputEnabled(false);
        }

        // The configurator sets no text or icon, so the tabs only mark which page is selected.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, i) -> {
        }).attach();

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // With three fragments, index 2 is the last page, so next is hidden there and
                // shown on pages 0 and 1.
                if(position == fragments.size()-1){
                    binding.nextButton.setVisibility(View.GONE);
                } else {
                    binding.nextButton.setVisibility(View.VISIBLE);
                }
            }
        });


        binding.nextButton.setOnClickListener(v -> {
                int position = binding.viewPager.getCurrentItem();
                binding.viewPager.setCurrentItem(position + 1, true);
            if (position == 2) {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    startActivity(new Intent(HelpActivity.this, nextScreen));
                    finish();
                }, 1000);
            }
        });

       binding.connect.setOnClickListener(v->{
            // Clearing any earlier post first means repeated taps restart the delay instead of
            // queuing several launches.
            connectHandler.removeCallbacks(openNextScreen);
            connectPending = true;
            connectHandler.postDelayed(openNextScreen, 1000);
        });
    }


}
