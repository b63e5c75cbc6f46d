/*
 * Handles the support screen's buttons by kind: 0 acts as the system back, and any other kind
 * reads both fields, checks the message length and hands them to an e-mail app, with a toast when
 * the message is too short or no app can take it.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more.CustomerSupportActivity;

/** Clicks of the support screen: 0 back, 1 send. */
public final class CustomerSupportClickListener implements View.OnClickListener {
    public final CustomerSupportActivity activity;
    public final int kind;

    public CustomerSupportClickListener(CustomerSupportActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        // The text is read untrimmed, so spaces count toward the minimum: 19 letters plus a
        // trailing space pass.
        String subject = activity.binding.editTextSubject.getText().toString();
        String message = activity.binding.editTextMessage.getText().toString();
        // Only the message is checked; the subject may be empty.
        if (message.length() < 20) {
            Toast.makeText(activity, "Message should be at least 20 characters", Toast.LENGTH_SHORT).show();
            return;
        }
        // SENDTO with a bare mailto: limits the handlers to e-mail apps.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        // The subject is the localized prefix, a colon and the typed subject; an empty subject
        // still gives the prefix followed by ": ".
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.support_subject_prefix) + ": " + subject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        // When no app handles mailto:, startActivity throws ActivityNotFoundException, which is
        // caught and turned into a toast.
        try {
            activity.startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "No e-mail app found", Toast.LENGTH_SHORT).show();
        }
    }
}
