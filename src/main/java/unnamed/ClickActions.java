/*
 * Handles clicks for several screens through one listener, choosing the behavior by kind. Kinds 0
 * and 1 open a red-accented dialog that confirms removal of a bookmark, kind 2 stores an overlay
 * color, kind 3 logs an analytics event and opens a time picker for a prayer time, and any other
 * kind stores a text color. Each branch casts target to the type it needs, so kind and target must
 * match. Color changes are written to the "Quran_Pref" preferences with apply() and then the page
 * adapter is notified so the pages redraw.
 */
package unnamed;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.analytics.FirebaseAnalytics;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.app.App;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.recitation.ReadQuranActivity;

import java.util.Calendar;
import java.util.Date;

public final class ClickActions implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; a target that does not match the kind throws
     * ClassCastException only when the view is clicked.
     */
    public final int kind;
    public final Object target;
    /**
     * Holds a list position for kinds 0, 1 and 3, and a color for kind 2 and the default branch.
     */
    public final int value;

    /**
     * Always kind 4, which is the default branch: value is a text color and the handler holds the
     * ReadQuranActivity and its page adapter.
     */
    public ClickActions(int value, PageClickHandler pair) {
        this.kind = 4;
        this.value = value;
        this.target = pair;
    }

    @Override
    public final void onClick(View view) {
        String str;
        switch (this.kind) {
            case 0:
                BookmarkAdapter bookmarksAdapter = (BookmarkAdapter) this.target;
                Context context = bookmarksAdapter.context;
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog_Material3);
                String title = context.getString(R.string.remove_bookmark);
                builder.setTitle(title);
                builder.setMessage(context.getString(R.string.remove_bookmark_des));
                // The removal itself runs only when the user confirms, in RemoveBookmarkClick,
                // which gets the position, the clicked view and this kind; the null negative
                // listener just dismisses the dialog.
                builder.setPositiveButton(context.getString(R.string.book_remove), new RemoveBookmarkClick(bookmarksAdapter, this.value, view, 0));
                builder.setNegativeButton(context.getString(R.string.book_cancel), null);
                AlertDialog dialog = builder.create();
                dialog.show();
                // -1 is the positive button; the button can only be fetched after show(), so the
                // recoloring must stay after it, and the null check skips it if no button is
                // returned.
                TextView positiveButton = dialog.getButton(-1);
                if (positiveButton != null) {
                    positiveButton.setTextColor(context.getColor(R.color.red));
                    return;
                }
                return;
            case 1:
                // Builds the same dialog as kind 0, but reads strings through getContext() and
                // passes kind 1 on to the removal handler.
                BookmarkAdapter bookmarksPanel = (BookmarkAdapter) this.target;
                Context panelContext = bookmarksPanel.context;
                MaterialAlertDialogBuilder panelBuilder = new MaterialAlertDialogBuilder(panelContext, R.style.MaterialAlertDialog_Material3);
                String panelTitle = bookmarksPanel.getContext().getString(R.string.remove_bookmark);
                panelBuilder.setTitle(panelTitle);
                panelBuilder.setMessage(bookmarksPanel.getContext().getString(R.string.remove_bookmark_des));
                panelBuilder.setPositiveButton(bookmarksPanel.getContext().getString(R.string.book_remove), new RemoveBookmarkClick(bookmarksPanel, this.value, view, 1));
                panelBuilder.setNegativeButton(bookmarksPanel.getContext().getString(R.string.book_cancel), null);
                AlertDialog panelDialog = panelBuilder.create();
                panelDialog.show();
                TextView panelPositiveButton = panelDialog.getButton(-1);
                if (panelPositiveButton != null) {
                    panelPositiveButton.setTextColor(panelContext.getColor(R.color.red));
                    return;
                }
                return;
            case 2:
                PageClickHandler triple = (PageClickHandler) this.target;
                SharedPreferences sharedPreferences = triple.activity.getSharedPreferences("Quran_Pref", 0);
                sharedPreferences.edit().putInt("KEY_OVERLAY_COLOR", this.value).apply();
                // The adapter is refreshed before the update callback runs, so the callback sees
                // the redrawn pages.
                triple.adapter.notifyChanged();
                triple.update.invoke();
                return;
            case 3:
                PrayerAlarmAdapter editAdapter = (PrayerAlarmAdapter) this.target;
                StringBuilder sb = new StringBuilder();
                sb.append("edit_time_prayer_button");
                sb.append("_click");
                // The event name is "edit_time_prayer_button_click".
                str = sb.toString();
                Bundle bundle = BundleKt.bundleOf(new Pair<>("source", "PrayerTimesActivity"), new Pair<>("button", "edit_time_prayer_button"));
                FirebaseAnalytics firebaseAnalytics = App.instance.firebaseAnalytics;
                firebaseAnalytics.logEvent(str, bundle);
                // Each editTimes entry is epoch milliseconds, and value indexes into that list.
                Date date = new Date(((Number) editAdapter.editTimes.get(this.value)).longValue());
                Calendar instance = Calendar.getInstance();
                instance.setTime(date);
                // Fields 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so a stored 18:05
                // opens the picker at 6:05 PM, since false selects the 12-hour display.
                int i = instance.get(11);
                int i2 = instance.get(12);
                new TimePickerDialog(editAdapter.context, new PrayerTimeSetListener(editAdapter, this.value), i, i2, false).show();
                return;
            default:
                PageClickHandler pair = (PageClickHandler) this.target;
                int color = this.value;
                // A color of 0 becomes -1, and any negative color stores 0, so only non-negative
                // colors are stored as they are: 0 stores 0, -1 stores 0, 5 stores 5.
                if (color == 0) {
                    color = -1;
                }
                ReadQuranActivity readQuranActivity = pair.activity;
                if (color >= 0) {
                    SharedPreferences sharedPreferences2 = readQuranActivity.getSharedPreferences("Quran_Pref", 0);
                    sharedPreferences2.edit().putInt("KEY_TEXT_COLOR", color).apply();
                } else {
                    SharedPreferences sharedPreferences3 = readQuranActivity.getSharedPreferences("Quran_Pref", 0);
                    sharedPreferences3.edit().putInt("KEY_TEXT_COLOR", 0).apply();
                }
                pair.adapter.notifyChanged();
                return;
        }
    }

    /**
     * Used for kinds 0 to 3, where target is the bookmark adapter, reader handler or prayer adapter
     * that the matching branch casts to.
     */
    public ClickActions(int value, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }
}
