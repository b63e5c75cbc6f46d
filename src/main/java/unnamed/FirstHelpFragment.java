/*
 * Shows the first help page by inflating fragment_help_first; the fragment keeps no state and
 * wires no listeners.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;

/** First help page of the first-run help screen. */
public final class FirstHelpFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot stays false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_help_first, container, false);
    }
}
