/*
 * Handles every button of the Quran reader screen in one listener class, with the branch chosen by
 * the actionId fixed at construction. All state is read from or written to the ReadQuranActivity
 * the listener holds. Each branch first logs an analytics event whose parameters name the source
 * screen and the button, and whose name is the button name plus "_click". The branches show an
 * interstitial before leaving, add or remove a bookmark for the stored page, reset or toggle the
 * night colors and redraw the theme, swap the menu with the color panels, and open or cancel the
 * bookmark dialog.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.os.BundleKt;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db.AppsDao;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.Pair;

// Click handler for the ReadQuranActivity buttons; actionId selects the button.
public final class ReadQuranClickListener implements View.OnClickListener {
    public final int actionId;
    public final ReadQuranActivity activity;

    public ReadQuranClickListener(ReadQuranActivity act, int actionId) {
        this.actionId = actionId;
        this.activity = act;
    }

    @Override
    public final void onClick(View view) {
        ReadQuranActivity act = this.activity;
        // Values 0 to 8 each have their own branch; any other value, negative ones included, falls
        // to default, which only logs and dismisses the bookmark dialog.
        switch (this.actionId) {
            case 0: {
                Bundle params = BundleKt.bundleOf(new Pair<>("source", "ReadQuranActivity"), new Pair<>("button", "back_button_read_quran"));
                // For example, this event is named "back_button_read_quran_click" and carries
                // source "ReadQuranActivity" and button "back_button_read_quran".
                App.instance.firebaseAnalytics.logEvent("back_button_read_quran" + "_click", params);
                String interstitialId = act.getString(R.string.overall_interstitial_new);
                // The back action only starts the interstitial; InterstitialCallback(9, act), which
                // closes the reader, is passed along as its follow-up action.
                Utils.showAd(act, interstitialId, new InterstitialCallback(9, act));
                break;
            }
            case 1: {
                Bundle params = BundleKt.bundleOf(new Pair<>("source", "ReadQuranActivity"), new Pair<>("button",
                        "add_bookmark_dialog_read_quran_button"));
                App.instance.firebaseAnalytics.logEvent("add_bookmark_dialog_read_quran_button" + "_click", params);
                // One Bookmark is built before the branch, and only the add path fills in all its
                // fields and hands it to the dao.
                Bookmark bookmark = new Bookmark(0, 0, "", "", "", "");
                // isBookmarked picks the direction: a bookmarked page is removed and its icon set
                // to add_bookmark, otherwise the page is added and its icon set to rembkmark.
                if (act.isBookmarked()) {
                    bookmark.surahNo = act.txtSurahno.getText().toString();
                    AppsDao dao = act.database.dao();
                    // Removal is keyed by the page stored under "page" in mFile, defaulting to
                    // 0. If the dao is null, nothing is deleted but the icon and toast still
                    // change.
                    if (dao != null) dao.delete(act.sharedPrefs.getInt("page", 0));
                    act.binding.checkBookmark.setImageResource(R.drawable.add_bookmark);
                    act.pagerAdapter.notifyChanged();
                    // Toast duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(act.getApplicationContext(),
                            act.getString(R.string.bookmark_remove), 1).show();
                } else {
                    // The para name is the second element of the pair that surahForPage returns
                    // for lastPage, cast to String.
                    String paraName = (String) ReadQuranActivity.surahForPage(act.lastPage).second;
                    LocalDateTime now = LocalDateTime.now();
                    // hh is the 12-hour hour and "a" adds an AM/PM marker, so hour 14 gives "02:05
                    // PM", stored lowercased as "02:05 pm".
                    DateTimeFormatter fmt = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm a");
                    CharSequence formatted = now.format(fmt);
                    String dateStr = formatted.toString();
                    Locale loc = Locale.getDefault();
                    // Lowercasing uses the device's default locale, and ofPattern without a locale
                    // also formats the AM/PM text with the default locale.
                    String pageNameStr = dateStr.toLowerCase(loc);
                    // The page comes from the same "page" preference that the removal path deletes
                    // by, so adding and removing stay keyed to one value.
                    bookmark.pageNumber = act.sharedPrefs.getInt("page", 0);
                    bookmark.surahNo = act.txtSurahno.getText().toString();
                    bookmark.surahName = act.surah.getText().toString();
                    bookmark.paraName = paraName;
                    bookmark.dateTime = pageNameStr;
                    // Adding goes through act.appsDao while removing uses act.database.dao(). A null dao
                    // skips the insert but still updates the UI.
                    AppsDao dao = act.appsDao;
                    if (dao != null) dao.add(bookmark);
                    act.binding.checkBookmark.setImageResource(R.drawable.rembkmark);
                    act.pagerAdapter.notifyChanged();
                    Toast.makeText(act.getApplicationContext(),
                            act.getString(R.string.bookmark_add), 1).show();
                }
                // Both paths end here: dialog1 closes and the activity's onResume is called
                // directly, so its resume logic runs again after the change.
                act.dialog1.dismiss();
                act.onResume();
                break;
            }
            case 2: {
                Bundle params = BundleKt.bundleOf(new Pair<>("source", "ReadQuranActivity"), new Pair<>("button", "reset_read_quran_button"));
                App.instance.firebaseAnalytics.logEvent("reset_read_quran_button" + "_click", params);
                // Writes the same pair as leaving night mode (text 0, overlay 20) and clears
                // KEY_DAY_NIGHT_MODE.
                Serializers.putBoolean(act, "KEY_DAY_NIGHT_MODE", false);
                // Unlike the night toggle, the two colors are written straight to the "Quran_Pref"
                // preferences in private mode (0) rather than through Serializers.
                SharedPreferences sp = act.getSharedPreferences("Quran_Pref", 0);
                sp.edit().putInt("KEY_TEXT_COLOR", 0).apply();
                SharedPreferences sp2 = act.getSharedPreferences("Quran_Pref", 0);
                sp2.edit().putInt("KEY_OVERLAY_COLOR", 20).apply();
                // apply updates the in-memory preferences at once and writes to disk later, so
                // refreshTheme already sees the new colors.
                act.refreshTheme();
                break;
            }
            case 3: {
                Bundle params = BundleKt.bundleOf(new Pair<>("source", "ReadQuranActivity"), new Pair<>("button", "night_read_quran_button"));
                App.instance.firebaseAnalytics.logEvent("night_read_quran_button" + "_click", params);
                // Flips the stored flag: turning night off writes text 0 and overlay 20, and
                // turning it on writes text 20 and overlay 21; Serializers.putInt takes the value
                // before the key.
                boolean nightMode = Serializers.getBoolean(act, "KEY_DAY_NIGHT_MODE");
                if (nightMode) {
                    Serializers.putBoolean(act, "KEY_DAY_NIGHT_MODE", false);
                    Serializers.putInt(0, act, "KEY_TEXT_COLOR");
                    Serializers.putInt(20, act, "KEY_OVERLAY_COLOR");
                } else {
                    Serializers.putBoolean(act, "KEY_DAY_NIGHT_MODE", true);
                    Serializers.putInt(20, act, "KEY_TEXT_COLOR");
                    Serializers.putInt(21, act, "KEY_OVERLAY_COLOR");
                }
                act.refreshTheme();
                break;
            }
            case 4: {
                Bundle params = BundleKt.bundleOf(new Pair<>("source", "ReadQuranActivity"), new Pair<>("button", "text_color_read_quran_button"));
                App.instance.firebaseAnalytics.logEvent("text_color_read_quran_button" + "_click", params);
                // Visibility 0 is View.VISIBLE and 8 is View.GONE, so opening a color panel hides
                // the menu; cases 6 and 7 undo this for their panels.
                act.binding.textColorLayout.setVisibility(0);
                act.binding.menuLayout.setVisibility(8);
                break;
            }
            case 5: {
                Bundle params = BundleKt.bundleOf(new Pair<>("source", "ReadQuranActivity"), new Pair<>("button", "overlay_color_read_quran_button"));
                App.instance.firebaseAnalytics.logEvent("overlay_color_read_quran_button" + "_click", params);
                act.binding.overlayColorLayout.setVisibility(0);
                act.binding.menuLayout.setVisibility(8);
                break;
            }
            case 6: {
                Bundle params = BundleKt.bundleOf(new Pair<>("source", "ReadQuranActivity"), new Pair<>("button",
                        "close_text_color_layout_read_quran_button"));
                App.instance.firebaseAnalytics.logEvent("close_text_color_layout_read_quran_button" + "_click", params);
                act.binding.menuLayout.setVisibility(0);
                act.binding.textColorLayout.setVisibility(8);
                break;
            }
            case 7: {
                Bundle params = BundleKt.bundleOf(new Pair<>("source", "ReadQuranActivity"), new Pair<>("button",
                        "close_overlay_color_layout_read_quran_button"));
                App.instance.firebaseAnalytics.logEvent("close_overlay_color_layout_read_quran_button" + "_click", params);
                act.binding.menuLayout.setVisibility(0);
                act.binding.overlayColorLayout.setVisibility(8);
                break;
            }
            case 8: {
                Bundle params = BundleKt.bundleOf(new Pair<>("source", "ReadQuranActivity"), new Pair<>("button", "bookmark_read_quran_button"));
                App.instance.firebaseAnalytics.logEvent("bookmark_read_quran_button" + "_click", params);
                act.showBookmarkDialog();
                break;
            }
            default: {
                Bundle params = BundleKt.bundleOf(new Pair<>("source", "ReadQuranActivity"), new Pair<>("button",
                        "dialog_cancel_bookmark_read_quran_button"));
                App.instance.firebaseAnalytics.logEvent("dialog_cancel_bookmark_read_quran_button" + "_click", params);
                // Cancelling changes no bookmark data; it only closes dialog1.
                act.dialog1.dismiss();
                break;
            }
        }
    }
}
