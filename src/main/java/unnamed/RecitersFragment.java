/*
 * Loads the reciters from the database helper when the view is created, and acts as the adapter's
 * tap callback. onCreateView asks for the reciters of DatabaseHolder.langId, puts them in a
 * vertical list, and gives them to a ReciterAdapter whose listener is this fragment. invoke
 * receives a tapped reciter, records it as the app-wide selection and then starts VersesActivity.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.verses.VersesActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The list of all reciters of book_db (RecitersActivity). A tapped row becomes the selected
 * reciter in AppRegistry and its surahs open in VersesActivity.
 */
public final class RecitersFragment extends Fragment implements Function1<ReciterInfo, Unit> {
    public RecyclerView recyclerView;
    public ReciterAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ly_recitersmp3, container, false);
        recyclerView = rootView.findViewById(R.id.reciters_recycler_view);
        AlQuranDatabaseHelper helper = DatabaseHolder.getHelper();
        ArrayList list = new ArrayList();
        if (helper != null) {
            // With a helper, the list is whatever getReciters returns for the current language id.
            // Without one, the error is logged and the screen shows an empty list instead of
            // failing.
            list = helper.getReciters(DatabaseHolder.langId);
        } else {
            Log.e("RecitersFragment", "Database helper is null");
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // requireActivity throws when the fragment is not attached. The cast requires the host
        // activity to extend BaseActivity2.
        adapter = new ReciterAdapter((BaseActivity2) requireActivity(), list);
        // Setting the fragment as listener is what routes a tapped row to invoke below.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    @Override
    public Unit invoke(ReciterInfo reciter) {
        // The selection is stored before startActivity, so it is already in place when the verses
        // screen is created.
        AppRegistry.getInstance().selectedReciter = reciter;
        startActivity(new Intent(requireContext(), VersesActivity.class));
        return Unit.INSTANCE;
    }
}
