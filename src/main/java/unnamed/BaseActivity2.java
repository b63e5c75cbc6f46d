package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

/**
 * Base of the app's screens: resources follow the language stored under "language" in
 * "Quran_Pref" (set by the language picker); with none stored, the device language stays.
 */
public class BaseActivity2 extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        String language = newBase.getSharedPreferences("Quran_Pref", 0).getString("language", null);
        if (language != null && !language.isEmpty()) {
            Configuration configuration = new Configuration(newBase.getResources().getConfiguration());
            configuration.setLocale(new Locale(language));
            newBase = newBase.createConfigurationContext(configuration);
        }
        super.attachBaseContext(newBase);
    }
}
