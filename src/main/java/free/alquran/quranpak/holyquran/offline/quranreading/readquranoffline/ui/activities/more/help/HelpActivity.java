/*
 * Runs a four-page help walkthrough in a horizontal ViewPager2 with tab indicators, then leads to
 * HomeActivity or to a custom activity class supplied by the AppConfigManager settings. Before
 * inflating, it applies the stored language to the resources. It shows a banner unless ads are
 * off, and it shows binding.h and binding.d only when the first-use key already exists. The button
 * handlers and the scroll callback all toggle btnNext, btnBack and binding.g according to the page
 * index. binding.d and binding.g both start targetActivity without finishing this screen.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.help;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;

import config.AdsConfig;
import ads.AdBannerHelper;
import databinding.HelpBinding;
import pager.HelpPagerAdapter;
import fragments.HelpPageFourFragment;
import fragments.HelpPageOneFragment;
import fragments.HelpPageThreeFragment;
import fragments.HelpPageTwoFragment;
import settings.AppConfigManager;
import settings.AppPreferences;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class HelpActivity extends AppCompatActivity {
    private final List items = new ArrayList();

    private final ArrayList fragments = new ArrayList();
    private ViewPager2 viewPager;
    private Button btnNext;
    private Button btnBack;

    /**
     * Set once in onCreate and read by both click handlers that leave the walkthrough.
     */
    private Class targetActivity;

    private HelpBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before inflation so the layout is built with the stored language.
        applyStoredLocale();


        binding = HelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AppConfigManager.AppSettingsCompanion companion = AppConfigManager.Companion;
        // HomeActivity unless the settings report a custom activity, in which case the class comes
        // from those settings.
        targetActivity =
                !companion.getSettings().hasCustomActivity() ?
                        HomeActivity.class :
                        companion.getSettings().getCustomActivityClass();



        // When ads are off, binding.b is hidden; otherwise binding.c receives the banner.
        if (!AdsConfig.INSTANCE.isAdFree() ) {
            AdBannerHelper.INSTANCE.loadBanner(this, binding.c);
        } else {
            binding.b.setVisibility(View.GONE);
        }

        // The pager and button fields stay null until bindViews runs, so it must precede their use
        // below.
        bindViews();
        populateItems();

        // This order fixes the indices the callbacks test: 0 is the first page, and
        // fragments.size() - 1, which is 3 here, is the last.
        fragments.add(new HelpPageOneFragment());
        fragments.add(new HelpPageTwoFragment());
        fragments.add(new HelpPageThreeFragment());
        fragments.add(new HelpPageFourFragment());

        viewPager.setAdapter(new HelpPagerAdapter(this, fragments));
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        AppPreferences prefs = AppPreferences.INSTANCE;
        // Read once and captured by the binding.d handler, so the flag is written there only if it
        // was absent when the screen opened.
        boolean isKeySet = prefs.contains(this, "KEY_FIRST_USE");

        if (isKeySet) {
            binding.h.setVisibility(View.VISIBLE);
            binding.d.setVisibility(View.VISIBLE);
        } else {
            binding.h.setVisibility(View.GONE);
            binding.d.setVisibility(View.GONE);
        }

        // Stores the first-use flag when it is missing, then opens targetActivity; this activity
        // stays on the back stack.
        binding.d.setOnClickListener(view -> {
            if (!isKeySet) {
                prefs.putBoolean(this, "KEY_FIRST_USE", true);
            }
            startActivity(new Intent(HelpActivity.this, targetActivity));
        });

        // The tab configurator is empty, so the tabs get no text or icon from here.
        new TabLayoutMediator(binding.m, viewPager, (tab, position) -> {
        }).attach();

        // onPageScrolled fires repeatedly during drags and settling, and position is the leftmost
        // visible page. For example, on page 3 both arrows hide and binding.g shows. On page 0
        // only btnBack hides. On pages 1 and 2 both arrows show and binding.g hides.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                if (position == fragments.size() - 1) {
                    btnNext.setVisibility(View.GONE);
                    btnBack.setVisibility(View.GONE);
                    binding.g.setVisibility(View.VISIBLE);
                } else if (position == 0) {
                    btnBack.setVisibility(View.GONE);
                } else {
                    binding.g.setVisibility(View.GONE);
                    btnNext.setVisibility(View.VISIBLE);
                    btnBack.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.e("Selected_Page", String.valueOf(position));
            }
        });

        // On page 1, btnNext hides and binding.g shows before the move to page 2. The pager then
        // advances by one, and btnBack becomes visible with its text color parsed from the hex
        // string.
        btnNext.setOnClickListener(view -> {
            if (viewPager.getCurrentItem() == 1) {
                btnNext.setVisibility(View.GONE);
                binding.g.setVisibility(View.VISIBLE);
            }

            int currentView = viewPager.getCurrentItem();
            viewPager.setCurrentItem(currentView + 1);
            btnBack.setVisibility(View.VISIBLE);
            btnBack.setTextColor(Color.parseColor("#0c8d22"));

        });

        // After stepping back, btnBack hides if the index is now 0, and a hidden btnNext returns
        // while binding.g hides again.
        btnBack.setOnClickListener(view -> {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            if (viewPager.getCurrentItem() == 0) btnBack.setVisibility(View.GONE);
            if (btnNext.getVisibility() == View.GONE) {
                binding.g.setVisibility(View.GONE);
                btnNext.setVisibility(View.VISIBLE);
            }
        });

        // Leaves the walkthrough like binding.d does, but never writes the first-use flag.
        binding.g.setOnClickListener(view ->
                startActivity(new Intent(HelpActivity.this, targetActivity)));
    }

    private void populateItems() {
        for (int i = 1; i < 6; i++) {
            items.add("item " + i);
        }
    }

    private void bindViews() {
        viewPager = findViewById(R.id.viewPager);
        btnNext = findViewById(R.id.btnNext);
        btnBack = findViewById(R.id.btnBack);
    }

    /**
     * A null stored language falls back to "en". Locale.setDefault changes the process-wide
     * default locale, not only the one for this screen.
     */
    private void applyStoredLocale() {
        AppPreferences prefs = AppPreferences.INSTANCE;
        String lang = prefs.getString(this, "language");
        Configuration config = getResources().getConfiguration();
        Locale locale = new Locale(lang != null ? lang : "en");
        Locale.setDefault(locale);
        config.setLocale(locale);
        createConfigurationContext(config);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

}
