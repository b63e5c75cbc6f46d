/*
 * Robolectric tests for the support form. send() fills the subject and message fields and presses
 * send. The tests check the mail intent that results, the toast shown when no app can take it, and
 * the minimum message length that blocks sending.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.more;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CustomerSupportActivityTest {

    private CustomerSupportActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(CustomerSupportActivity.class).setup().get();
    }

    private void send(String subject, String message) {
        ((EditText) activity.findViewById(R.id.editTextSubject)).setText(subject);
        ((EditText) activity.findViewById(R.id.editTextMessage)).setText(message);
        activity.findViewById(R.id.buttonSend).performClick();
    }

    @Test
    public void sendsTheFormAsAnEmail() {
        send("Audio", "The recitation stops after the first page.");

        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        // The data is a bare mailto: URI. The recipient goes in EXTRA_EMAIL instead of in the URI.
        assertEquals("mailto:", email.getDataString());
        assertArrayEquals(new String[]{"support@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        // The subject typed in the form is prefixed with "Support: ".
        assertEquals("Support: Audio", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("The recitation stops after the first page.", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void withoutAnEmailAppTheFormSaysSoAndStaysOpen() {
        // With checkActivities on, starting an intent that no installed app resolves throws, which
        // drives the form's no-app branch.
        shadowOf(activity.getApplication()).checkActivities(true);
        send("Audio", "The recitation stops after the first page.");
        assertEquals("No e-mail app found", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusesAnEmptyOrShortMessage() {
        send("Audio", "");
        assertEquals("Message should be at least 20 characters", ShadowToast.getTextOfLatestToast());
        // "It stops." has nine characters, so both messages are under the 20-character minimum.
        // Each shows a toast and neither starts an intent.
        send("Audio", "It stops.");
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
