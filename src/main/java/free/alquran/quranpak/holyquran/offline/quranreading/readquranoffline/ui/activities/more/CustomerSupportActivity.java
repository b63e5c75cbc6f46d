/*
 * Collects a subject and a message and hands them to an email app as a support request. The back
 * control goes through the back-press dispatcher. The send control reads both fields when tapped,
 * rejects short messages with a toast, and otherwise builds a mailto intent. attachBaseContext
 * applies the app's locale configuration before any view exists.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import databinding.CustomerSupportBinding;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import settings.AppConfigManager;

public final class CustomerSupportActivity extends AppCompatActivity {
    private CustomerSupportBinding binding;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = CustomerSupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        binding.b.setOnClickListener(view -> {
            getOnBackPressedDispatcher().onBackPressed();
        });

        // Looked up by id rather than through the binding; the send lambda captures these
        // references and reads their text only on each tap.
        EditText subjectInput = findViewById(R.id.emailSubjectEditText);
        EditText messageInput = findViewById(R.id.emailMessageEditText);

        binding.c.setOnClickListener(view -> {
            String subject = subjectInput.getText().toString();
            String message = messageInput.getText().toString();

            // Only the message length is checked, so an empty subject passes. For example, a
            // 19-character message shows the toast and sends nothing, while a 20-character message
            // proceeds.
            if (message.length() < 20) {
                Toast.makeText(this, "Message should be at least 20 characters", Toast.LENGTH_SHORT).show();
            } else {
                sendSupportEmail(subject, message);
            }
        });
    }

    /**
     * The subject gets the localized support prefix plus ": ", so "Login" becomes "<prefix>:
     * Login". ACTION_SENDTO with a bare mailto URI targets email clients, and when none can handle
     * it, the ActivityNotFoundException is caught and reported with a toast.
     */
    private void sendSupportEmail(String subject, String message) {
        String prefix = getString(R.string.quran_app_lite_support);
        String fullSubject = prefix + ": " + subject;

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
        emailIntent.setData(Uri.parse("mailto:"));
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, fullSubject);
        emailIntent.putExtra(Intent.EXTRA_TEXT, message);
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No email app found", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same locale wrapping as the other screens: the settings' locale configuration is applied,
     * and a null base is passed through unchanged.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        if (newBase == null) {
            super.attachBaseContext(null);
            return;
        }

        AppConfigManager.AppSettingsCompanion companion = AppConfigManager.Companion;
        Configuration localeConfig =
                companion.getSettings().getLocaleConfiguration(newBase);
        Context localizedContext = newBase.createConfigurationContext(localeConfig);
        super.attachBaseContext(localizedContext);
    }

}
