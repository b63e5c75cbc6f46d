/*
 * Builds each row of the surah index list from parallel arrays indexed by row position, then marks
 * the row's favorite icon filled or empty by asking the sura DAO whether a row exists for that
 * surah number. getView inflates the row, fills its text and icons, and attaches an
 * ItemClickListener to the favorite icon before the lookup. The database, DAO, favorite icon and
 * favorite flag are fields overwritten on every call, so they only describe the most recently
 * built row.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.Objects;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.data.db.MyDatabase;
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.presentation.activities.quran.pages.SurahIndexActivity;

public final class SurahListAdapter extends ArrayAdapter<String> {
    /**
     * Kotlin notNull delegate: reading it before the first setValue throws IllegalStateException.
     * getView sets it and reads it back for each row, so afterwards it holds the flag of the last
     * row built.
     */
    public final ReadWriteProperty favoriteStore;



    public MyDatabase database;

    public SuraDao suraDao;
    public final SurahIndexActivity activity;
    public final Integer[] iconIds;
    public final Integer[] surahNumbers;
    public final String[] surahNames;
    public final Integer[] pageNumbers;
    public final Integer[] ayahCounts;
    /**
     * Reassigned in every getView call, so it references the favorite icon of the most recently
     * built row.
     */
    public ImageView favoriteIcon;




    /**
     * surahNames sets the row count through ArrayAdapter. The other arrays are read at the same
     * position, so any array shorter than surahNames throws ArrayIndexOutOfBoundsException for the
     * later rows.
     */
    public SurahListAdapter(SurahIndexActivity activity, Integer[] iconIds, Integer[] surahNumbers, String[] surahNames, Integer[] pageNumbers, Integer[] ayahCounts) {
        super(activity, R.layout.surahlist_item, surahNames);

        this.activity = activity;

        this.iconIds = iconIds;
        this.surahNumbers = surahNumbers;
        this.surahNames = surahNames;
        this.pageNumbers = pageNumbers;
        this.ayahCounts = ayahCounts;
        this.favoriteStore = Delegates.INSTANCE.notNull();



    }



    @NonNull
    @Override
    public final View getView(int i, View convertView, @NonNull ViewGroup parent) {
        final SurahIndexActivity surahIndexActivity = activity;
        LayoutInflater inflater = surahIndexActivity.getLayoutInflater();
        // A new row is inflated on every call and convertView is never reused; with a null root,
        // parent's layout params are not applied at inflation.
        View rowView = inflater.inflate(R.layout.surahlist_item, null, true);



        ImageView surahIcon = rowView.findViewById(R.id.icon);
        TextView surahTitle = rowView.findViewById(R.id.SurahNameEng);
        TextView pageNumber = rowView.findViewById(R.id.type);

        MyDatabase db = DatabaseProvider.getDatabase(surahIndexActivity);

        this.database = db;
        this.suraDao = db.suraDao();


        favoriteIcon = rowView.findViewById(R.id.fav);

        TextView surahAyahCount = rowView.findViewById(R.id.NumberOfAyah);
        ImageView surahType = rowView.findViewById(R.id.iconType);

        favoriteIcon.setOnClickListener(new ItemClickListener(i, this, surahTitle));

        surahIcon.setImageResource(iconIds[i]);
        // Example: surah number 3 with name "N" shows as "3.N", and an ayah count of 7 shows as
        // "Ayat: 7".
        surahTitle.setText(surahNumbers[i] + "." + surahNames[i]);
        pageNumber.setText(surahIndexActivity.getString(R.string.page_no_) + pageNumbers[i]);
        surahAyahCount.setText("Ayat: " + ayahCounts[i]);

        // Rows at these positions get the madni icon
        if (i == 1 || i == 2 || i == 3 || i == 4 || i == 7 || i == 8 || i == 12 || i == 21 || i == 23 || i == 32 || i == 54 || i == 75 || i == 97 || i == 109 ||
                i == 46 || i == 47 || i == 48 || i == 56 || i == 57 || i == 58 || i == 59 || i == 60 || i == 61 || i == 62 || i == 63 || i == 64 || i == 65) {
            surahType.setImageResource(R.drawable.madni);
        }




        MyDatabase roomDbLocal = this.database;
        if (roomDbLocal != null) {

            Boolean rowExist = null;

            SuraDao suraDaoLocal = roomDbLocal.suraDao();
            if (suraDaoLocal != null) {
                int surahNumber = surahNumbers[i];
                rowExist = suraDaoLocal.isRowExist(surahNumber);
            }
            // Throws NullPointerException when suraDao() returned null, because rowExist then
            // stays null.
            Objects.requireNonNull(rowExist);


            this.favoriteStore.setValue(this, delegatedProperties[0], rowExist);
            if ((Boolean) this.favoriteStore.getValue(this, delegatedProperties[0])) {
                this.favoriteIcon.setImageResource(R.drawable.favorite_fill);
            } else {
                this.favoriteIcon.setImageResource(R.drawable.favorite);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("");
            throw null;
        }
        return rowView;
    }

    /**
     * Property reference handed to the favoriteStore delegate; notNull uses only its name, in the
     * message of the exception it throws.
     */
    public static final KProperty[] delegatedProperties;

    static {
        delegatedProperties = new KProperty[]{new MutablePropertyReference1Impl(SurahListAdapter.class, "isRowExist", "isRowExist()Z", 0)};
    }
}
