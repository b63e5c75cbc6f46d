/*
 * Shows a searchable list of verses loaded from SQLite for the current language, under a header
 * for the reciter selected in the app registry. onAttach stores the host activity. onCreateView
 * then inflates the layout, fills the header through updateReciterView, loads rows into verses and
 * binds them to a ReciterAdapter. createItem turns one row of the adapter's filtered list, plus
 * the registry reciter, into a TrackInfo and sets the class-wide url for that verse's audio.
 * onDestroyView empties the search box and hides the keyboard. The registry reciter is read again
 * on each call, so the header and tracks follow whatever it holds at that moment.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikhaellopez.circularimageview.CircularImageView;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.mp3quran.verses.VersesActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Most fields are public and are assigned across lifecycle calls; apart from verses, they stay
 * null until onAttach or onCreateView runs.
 */
public final class VersesFragment extends Fragment {

    /**
     * onCreateView replaces this list as a whole. createItem reads the rows the adapter shows, so
     * it must not change between binding a row and building that row's track.
     */
    public List<Verse> verses = new ArrayList<>();
    
    /**
     * Set in onCreateView from the inflated layout, or null when the root is null. onDestroyView
     * dereferences it through getClass(), so it must have been found by then.
     */
    public EditText searchEdit;
    /**
     * Set in onCreateView; when it is null, no adapter is created and only an error is logged.
     */
    public RecyclerView recyclerView;
    /**
     * Built in onCreateView over the loaded verses. createItem reads its filtered list, so this
     * must be non-null before any row is turned into a track.
     */
    public ReciterAdapter adapter;
    
    /**
     * Inflated layout root. Every view lookup in this class searches it, including the header
     * lookups in updateReciterView.
     */
    public View rootView;

    /**
     * Host activity cast in onAttach. updateReciterView returns early while it is null and reads
     * the title prefix from its resources.
     */
    public VersesActivity activity;

    /**
     * Builds the track for the verse at position i of the rows the adapter shows (after a search). The
     * registry selection must be a ReciterInfo; a null selection throws on the first field read.
     */
    public final TrackInfo createItem(int i) {
        // The cast throws ClassCastException if the registry holds another type. The selection is
        // read at call time, so a reciter change between showing the list and tapping a row is
        // reflected here.
        ReciterInfo reciter = (ReciterInfo) AppRegistry.getInstance().selectedReciter;
        // An index outside the filtered list's size throws IndexOutOfBoundsException from the list
        // itself.
        Verse verse = (Verse) this.adapter.filtered.get(i);
        TrackInfo trackInfo = new TrackInfo();
        // The verse id serves as the track's surah number and as the key for the audio file name
        // below, so the two always match.
        int verseId = verse.id;
        trackInfo.surahNumber = verseId;
        trackInfo.title = verse.name;
        // Folder, image and reciter name come from the reciter rather than the verse, so every
        // track built under one selection shares them.
        trackInfo.folderId = reciter.id;
        trackInfo.imageName = reciter.image;
        trackInfo.reciterName = reciter.name;
        // url is static on TrackInfo, so this line and the next overwrite the one value that all
        // TrackInfo objects see. It starts as the reciter's audio base path with the verse's file
        // name appended; for a base path P and verse id 2 it is P + toFileName(2). The next line
        // passes it through toAudioUrl, and requireContext() throws IllegalStateException if the
        // fragment is not attached.
        TrackInfo.url = reciter.audioBasePath + FileNameUtils.toFileName(verseId);
        // The reciter's path is read against the audio server address setting.
        TrackInfo.url = FileNameUtils.toAudioUrl(requireContext(), TrackInfo.url);
        // The url set above is held by the class, not by this returned object; building another
        // track replaces it.
        return trackInfo;
    }
    
    @Override
    public final void onAttach(Context context) {
        // getClass() is called only so that a null context throws NullPointerException before the
        // superclass sees it; the result is discarded.
        context.getClass();
        super.onAttach(context);
        // Throws ClassCastException unless the host is a VersesActivity. updateReciterView checks
        // this stored reference before touching the header.
        activity = (VersesActivity) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {

        // Acts as a null check: getClass() throws NullPointerException for a null inflater.
        inflater.getClass();
        // Calls onCreate directly with the same saved state before anything is inflated.
        onCreate(savedInstanceState);

        // attachToRoot is false, so the container only supplies layout parameters and the
        // framework attaches the returned view.
        rootView = inflater.inflate(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.layout.ly_versesmp3, container, false);

        // Both lookups tolerate a null root. The rest of this method checks these fields for null
        // before using them.
        searchEdit = rootView != null
                ? rootView.findViewById(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.id.verses_Search)
        : null;

        recyclerView = rootView != null
                ? rootView.findViewById(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.id.verses_recycler_view)
        : null;

        // Only NullPointerException is absorbed. A ClassCastException from the registry cast, or
        // an IndexOutOfBoundsException from an empty image path, still propagates out of
        // onCreateView.
        try {
            updateReciterView();
        } catch (NullPointerException e) {
            // the reciter header is optional; missing views are ignored
        }

        // The watcher is handed this fragment. It is attached even when the database step below
        // returns early.
        TextView tv1 = searchEdit;
        if (tv1 != null)
            tv1.addTextChangedListener(new SearchTextWatcher(1, this));

        // Without a helper, the view is returned with no adapter set and with verses unchanged, so
        // the list stays empty and no toast appears.
        SQLiteOpenHelper helper = DatabaseHolder.getHelper();
        if (helper == null) {
            return rootView;
        }

        // Rows go into a fresh local list, which is assigned to verses only after the cursor and
        // database are closed.
        ArrayList<Verse> list = new ArrayList<>();
        // langId is joined directly into the SQL text. The query pairs each verse with its
        // translation row for that language. The cursor indexes below follow the SELECT order (0
        // id, 1 ayah_count, 2 place_id, 3 name), so reordering the columns means changing those
        // indexes too.
        String query = String.join("", "SELECT verses.id,verses.ayah_count,verses.place_id,verses_translation.name FROM verses,verses_translation where lang_id =",
                DatabaseHolder.langId, " AND verses.id = verses_translation.verses_id");
        // try-with-resources closes the cursor first and then the database, even if parsing a row
        // throws.
        try (SQLiteDatabase db = helper.getReadableDatabase()) {
            try (Cursor cursor = db.rawQuery(query, null)) {
                // moveToFirst returns false on zero rows, so the do-while body runs only when
                // there is at least one row.
                if (cursor.moveToFirst()) {
                    do {
                        Verse verse = new Verse();
                        // Numeric columns are read as strings and parsed. A null or non-numeric
                        // value makes parseInt throw NumberFormatException, which abandons the
                        // whole load and leaves onCreateView.
                        verse.id = Integer.parseInt(cursor.getString(0));
                        // Column 3 is the translated name; createItem later copies it into the
                        // track title.
                        verse.name = cursor.getString(3);
                        verse.ayahCount = Integer.parseInt(cursor.getString(1));
                        // the place id is parsed but not kept
                        Integer.parseInt(cursor.getString(2));
                        list.add(verse);
                    } while (cursor.moveToNext());
                }
            }
        }

        // Replacing the list drops any verses kept from an earlier view of this fragment.
        verses = list;
        // An empty result is swapped for Kotlin's shared read-only empty list and a toast is
        // shown. The adapter below is still built, just with no rows.
        if (verses.isEmpty()) {
            verses = CollectionsKt.emptyList();
            Toast.makeText(requireContext(), "No Verses Found", Toast.LENGTH_LONG).show();
        }

        RecyclerView rv = recyclerView;
        if (rv != null) {
            // Fixed size tells the RecyclerView that adapter changes do not alter its own size.
            // Disabling nested scrolling keeps an enclosing scroll parent from taking its scroll
            // gestures.
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(false);
            // Vertical and not reversed, so the first verse is at the top.
            rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            // The adapter receives the same list object that verses now refers to.
            adapter = new ReciterAdapter(requireContext(), verses);
            rv.setAdapter(adapter);

            ReciterAdapter ra = adapter;
            if (ra != null) {
                // Row taps go to a ClickListener that holds this fragment; it is attached right
                // after the adapter is set.
                ra.listener = new ClickListener(18, this);
            }
        } else {
            // Without a RecyclerView, adapter stays null and only this log entry records it; the
            // view is still returned.
            String TAG = "VersesFragment";
            Log.e(TAG, "RecyclerView is null");
        }

        return rootView;
    }

    @Override
    public final void onDestroyView() {
        // The superclass runs first. searchEdit is still held by this fragment afterwards, so the
        // search box can be reset.
        super.onDestroyView();

        TextView tv = searchEdit;
        // Each getClass() call throws NullPointerException if searchEdit is null, so this method
        // relies on onCreateView having found the search view.
        tv.getClass();
        // Setting empty text notifies the text watcher added in onCreateView, as any edit would.
        tv.setText("");

        View sEdit1 = searchEdit;
        sEdit1.getClass();
        // Focus is cleared before the keyboard is hidden, so the box no longer holds input focus
        // when the view goes away.
        sEdit1.clearFocus();

        // "input_method" is the service name for the input method manager; the cast expects the
        // system to return that type for it.
        Object laInputMethodManager = requireContext().getSystemService("input_method");
        laInputMethodManager.getClass();
        InputMethodManager inputMethodManager = (InputMethodManager) laInputMethodManager;

        View searchEditText = searchEdit;
        searchEditText.getClass();
        // Hides the keyboard for the window the search box belongs to. A flags value of 0 adds no
        // extra conditions.
        inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    /**
     * Fills the header with the selected reciter's title, picture and country flag. A missing
     * reciter or activity returns early. Missing views throw NullPointerException, which
     * onCreateView absorbs.
     */
    public final void updateReciterView() {
        // Read once; laReciter and reciterSelected refer to this same object for the rest of the
        // method.
        ReciterInfo laReciter = (ReciterInfo) AppRegistry.getInstance().selectedReciter;
        ReciterInfo reciterSelected = laReciter;
        String reciterName = null;

        View mainLayout = rootView;
        TextView titleName = null;
        if (mainLayout != null) {
            // The title view is looked up before the null checks, but it is written only after
            // them.
            titleName = mainLayout.findViewById(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.id.txt_reciter_name);
        }

        // With no selected reciter, or before onAttach has stored the activity, nothing in the
        // header changes.
        if (reciterSelected == null || activity == null) return;

        // The prefix comes from the activity's resources and the separator from the fragment's
        // context, but both are read from the same app resources.
        Resources resources = activity.getResources();
        String reciterStringFormat = resources.getString(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.string.reciters_pre);
        Resources res2 = requireContext().getResources();

        String space = res2.getString(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.string.space1);
        // The title is prefix + separator + name. For example, with prefix "By", a single-space
        // separator and reciter "N", the title is "By N".
        reciterName = reciterStringFormat + space + reciterSelected.name;

        if (titleName != null) {
            titleName.setText(reciterName);
        }

        // Throws NullPointerException when rootView is null; onCreateView catches it.
        mainLayout.getClass();
        // If the layout lacks this view, reciterImage is null, and a matching name below throws
        // when the image is set.
        CircularImageView reciterImage = mainLayout.findViewById(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.id.list_image);

        String name = null;
        // A null image path leaves name null, which skips the whole picture switch; the country
        // flag is still set afterwards.
        String path = reciterSelected.image;
        if (path != null) {
            // split the image path around ".jpg" and keep the first piece as the drawable key
            Pattern pattern = Pattern.compile(".jpg");
            pattern.getClass();
            List<String> stringList;

            Matcher matcher = pattern.matcher((CharSequence) path);
            // With no match, the whole path becomes the single piece, e.g. "reciter3" gives
            // ["reciter3"].
            if (!matcher.find()) {
                stringList = CollectionsKt.listOf(path.toString());
            } else {
                // Each match adds the text before it, and the remainder after the last match is
                // added after the loop. So "reciter3.jpg" gives ["reciter3", ""].
                ArrayList<String> listStrings = new ArrayList<>(10);
                int index = 0;
                // find() has already succeeded once, so the do-while adds one piece per match
                // before searching again.
                do {
                    listStrings.add(path.subSequence(index, matcher.start()).toString());
                    index = matcher.end();
                } while (matcher.find());

                // The tail is added even when it is empty, which is why trailing empty pieces are
                // trimmed next.
                listStrings.add(path.subSequence(index, path.length()).toString());
                stringList = listStrings;
            }

            List<String> list = stringList;

            // drop trailing empty pieces; an all-empty result becomes the empty list
            trimmed:
            {
                if (!list.isEmpty()) {
                    // Walks backward from the end. After previous(), nextIndex() is that element's
                    // index, so nextIndex()+1 is the count up to and including the last non-empty
                    // piece. For ["reciter3", ""], the walk stops at index 0 and keeps 1 element.
                    ListIterator<String> listIterator = list.listIterator(list.size());
                    while (listIterator.hasPrevious()) {
                        String prevString = listIterator.previous();
                        if (prevString.length() != 0) {
                            list = CollectionsKt.take(list, listIterator.nextIndex() + 1);
                            break trimmed;
                        }
                    }
                }

                // Reached when the list is empty or every piece is empty, e.g. a path of "" or
                // ".jpg". get(0) below then throws IndexOutOfBoundsException, which onCreateView
                // does not catch.
                list = CollectionsKt.emptyList();
            }
            // Only the first piece is used. "a.jpg.jpg" splits to ["a", "", ""], is trimmed to
            // ["a"], and gives the name "a".
            name = (String) list.get(0);
        }

        if (name != null) {
            String reciter = name;

            // Each case compares hashCode first and then checks equals against one exact name,
            // setting the drawable of the same name. Only names reciter1 to reciter53 set a
            // picture; any other name leaves the image as the layout had it.
            switch (reciter.hashCode()) {
                case -804714103:
                    if (reciter.equals("reciter1")) {
                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter1);
                    }
                    // A hash match whose string differs reaches break without setting a picture.
                    break;
                case -804714102:
                    if (reciter.equals("reciter2")) {
                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter2);
                    }
                    break;
                case -804714101:
                    if (reciter.equals("reciter3")) {
                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter3);
                    }
                    break;
                case -804714100:
                    if (reciter.equals("reciter4")) {
                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter4);
                    }
                    break;
                case -804714099:
                    if (reciter.equals("reciter5")) {
                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter5);
                    }
                    break;
                case -804714098:
                    if (reciter.equals("reciter6")) {
                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter6);
                    }
                    break;
                case -804714097:
                    if (reciter.equals("reciter7")) {
                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter7);
                    }
                    break;
                case -804714096:
                    if (reciter.equals("reciter8")) {
                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter8);
                    }
                    break;
                case -804714095:
                    if (reciter.equals("reciter9")) {
                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter9);
                    }
                    break;
                // Hashes outside the first group go to the next switch. The groups are tried in
                // turn on the same hashCode value.
                default:
                    switch (reciter.hashCode()) {
                        case 823666631:
                            if (reciter.equals("reciter10")) {
                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter10);
                            }
                            break;
                        case 823666632:
                            if (reciter.equals("reciter11")) {
                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter11);
                            }
                            break;
                        case 823666633:
                            if (reciter.equals("reciter12")) {
                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter12);
                            }
                            break;
                        case 823666634:
                            if (reciter.equals("reciter13")) {
                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter13);
                            }
                            break;
                        case 823666635:
                            if (reciter.equals("reciter14")) {
                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter14);
                            }
                            break;
                        case 823666636:
                            if (reciter.equals("reciter15")) {
                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter15);
                            }
                            break;
                        case 823666637:
                            if (reciter.equals("reciter16")) {
                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter16);
                            }
                            break;
                        case 823666638:
                            if (reciter.equals("reciter17")) {
                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter17);
                            }
                            break;
                        case 823666639:
                            if (reciter.equals("reciter18")) {
                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter18);
                            }
                            break;
                        case 823666640:
                            if (reciter.equals("reciter19")) {
                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter19);
                            }
                            break;
                        // Hashes outside the second group go to the third.
                        default:
                            switch (reciter.hashCode()) {
                                case 823666662:
                                    if (reciter.equals("reciter20")) {
                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter20);
                                    }
                                    break;
                                case 823666663:
                                    if (reciter.equals("reciter21")) {
                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter21);
                                    }
                                    break;
                                case 823666664:
                                    if (reciter.equals("reciter22")) {
                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter22);
                                    }
                                    break;
                                case 823666665:
                                    if (reciter.equals("reciter23")) {
                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter23);
                                    }
                                    break;
                                case 823666666:
                                    if (reciter.equals("reciter24")) {
                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter24);
                                    }
                                    break;
                                case 823666667:
                                    if (reciter.equals("reciter25")) {
                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter25);
                                    }
                                    break;
                                case 823666668:
                                    if (reciter.equals("reciter26")) {
                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter26);
                                    }
                                    break;
                                case 823666669:
                                    if (reciter.equals("reciter27")) {
                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter27);
                                    }
                                    break;
                                case 823666670:
                                    if (reciter.equals("reciter28")) {
                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter28);
                                    }
                                    break;
                                case 823666671:
                                    if (reciter.equals("reciter29")) {
                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter29);
                                    }
                                    break;
                                // Hashes outside the third group go to the fourth.
                                default:
                                    switch (reciter.hashCode()) {
                                        case 823666693:
                                            if (reciter.equals("reciter30")) {
                                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter30);
                                            }
                                            break;
                                        case 823666694:
                                            if (reciter.equals("reciter31")) {
                                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter31);
                                            }
                                            break;
                                        case 823666695:
                                            if (reciter.equals("reciter32")) {
                                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter32);
                                            }
                                            break;
                                        case 823666696:
                                            if (reciter.equals("reciter33")) {
                                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter33);
                                            }
                                            break;
                                        case 823666697:
                                            if (reciter.equals("reciter34")) {
                                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter34);
                                            }
                                            break;
                                        case 823666698:
                                            if (reciter.equals("reciter35")) {
                                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter35);
                                            }
                                            break;
                                        case 823666699:
                                            if (reciter.equals("reciter36")) {
                                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter36);
                                            }
                                            break;
                                        case 823666700:
                                            if (reciter.equals("reciter37")) {
                                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter37);
                                            }
                                            break;
                                        case 823666701:
                                            if (reciter.equals("reciter38")) {
                                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter38);
                                            }
                                            break;
                                        case 823666702:
                                            if (reciter.equals("reciter39")) {
                                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter39);
                                            }
                                            break;
                                        // Hashes outside the fourth group go to the fifth.
                                        default:
                                            switch (reciter.hashCode()) {
                                                case 823666724:
                                                    if (reciter.equals("reciter40")) {
                                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter40);
                                                    }
                                                    break;
                                                case 823666725:
                                                    if (reciter.equals("reciter41")) {
                                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter41);
                                                    }
                                                    break;
                                                case 823666726:
                                                    if (reciter.equals("reciter42")) {
                                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter42);
                                                    }
                                                    break;
                                                case 823666727:
                                                    if (reciter.equals("reciter43")) {
                                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter43);
                                                    }
                                                    break;
                                                case 823666728:
                                                    if (reciter.equals("reciter44")) {
                                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter44);
                                                    }
                                                    break;
                                                case 823666729:
                                                    if (reciter.equals("reciter45")) {
                                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter45);
                                                    }
                                                    break;
                                                case 823666730:
                                                    if (reciter.equals("reciter46")) {
                                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter46);
                                                    }
                                                    break;
                                                case 823666731:
                                                    if (reciter.equals("reciter47")) {
                                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter47);
                                                    }
                                                    break;
                                                case 823666732:
                                                    if (reciter.equals("reciter48")) {
                                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter48);
                                                    }
                                                    break;
                                                case 823666733:
                                                    if (reciter.equals("reciter49")) {
                                                        reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter49);
                                                    }
                                                    break;
                                                // The last group covers only four names; a hash that
                                                // matches none of them ends the chain with the
                                                // picture unchanged.
                                                default:
                                                    switch (reciter.hashCode()) {
                                                        case 823666755:
                                                            if (reciter.equals("reciter50")) {
                                                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter50);
                                                            }
                                                            break;
                                                        case 823666756:
                                                            if (reciter.equals("reciter51")) {
                                                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter51);
                                                            }
                                                            break;
                                                        case 823666757:
                                                            if (reciter.equals("reciter52")) {
                                                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter52);
                                                            }
                                                            break;
                                                        case 823666758:
                                                            if (reciter.equals("reciter53")) {
                                                                reciterImage.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.reciter53);
                                                            }
                                                            break;
                                                    }
                                            }
                                    }
                            }
                    }
            }
        }

        // The flag lookup runs whether or not a picture was set. It throws NullPointerException if
        // rootView is null.
        View mainLayout1 = rootView;
        mainLayout1.getClass();
        // If the layout lacks this view, imageView is null and every branch below throws when it
        // sets the image.
        ImageView imageView = mainLayout1.findViewById(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.id.country_icon);

        // The key is "country" followed by the id's string form; an id of 114 gives "country114".
        String countryName = "country" + laReciter.countryId;

        // A string switch matches exact keys only; nine ids have their own drawable.
        switch (countryName) {
            case "country102":
                imageView.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.country102);
                break;
            case "country108":
                imageView.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.country108);
                break;
            case "country114":
                imageView.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.country114);
                break;
            case "country188":
                imageView.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.country188);
                break;
            case "country197":
                imageView.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.country197);
                break;
            case "country208":
                imageView.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.country208);
                break;
            case "country218":
                imageView.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.country218);
                break;
            case "country225":
                imageView.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.country225);
                break;
            case "country249":
                imageView.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.country249);
                break;
            default:
                // Every other key, including an unexpected id, falls to this default, so the flag
                // view always receives some image.
                imageView.setImageResource(free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R.drawable.country63);
        }
    }


}
