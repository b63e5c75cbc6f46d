/*
 * Shows a settings screen drawn edge to edge, and pads its root view by the system bar sizes each
 * time window insets are delivered to it, so the content stays clear of the status and navigation
 * bars.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayer;

import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class SettingPageActivity extends AppCompatActivity {

    // pads the view by the window insets so the content is not drawn under the bars
    private static final WindowInsetsCompat applyInsetPadding(View v, WindowInsetsCompat insets) {
        // Only the system bar insets are taken, so the keyboard or a display cutout adds no
        // padding here.
        Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
        // The insets are returned unconsumed, so child views can still read them.
        return insets;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(2131558444);
        View contentRoot = findViewById(2131362269);
        ViewCompat.setOnApplyWindowInsetsListener(contentRoot,
                (view, windowInsets) -> applyInsetPadding(view, windowInsets));
    }
}
