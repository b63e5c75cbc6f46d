/*
 * Shows a fixed list of thirty juz entries and opens the reader screen for the one tapped. Four
 * companion arrays (English titles, Arabic titles, numbers and offsets) are handed together to
 * JuzzIndexAdapter. Each array has thirty entries, so index i in every array belongs to the same
 * row. A tap sends only the zero-based row position, together with the calling-activity code 1003.
 * onCreate requests the no-title feature before setContentView, then builds the adapter and
 * attaches the click listener.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.juzzIndex

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.surahIndex.SurahViaHomeActivity
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.adapters.JuzzIndexAdapter

class JuzzIndexActivity : AppCompatActivity() {
    /**
     * Nullable, but assigned in onCreate before its first use; the !! calls there rely on that
     * order.
     */
    private var listView: ListView? = null
    /**
     * lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var back: ImageView
    /**
     * Goes straight to the superclass back handling, so tapping the back image acts like a system
     * back press.
     */
    private fun onBackClick(view: View) {
        super.onBackPressed()
    }

    /**
     * position is the zero-based row index. Tapping the first row (juz 1) sends pos 0 and the last
     * row sends 29. The receiver gets only this index, not the matching juzzNumbers or juzzOffsets
     * value.
     */
    private fun onJuzzItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val intent = Intent(this, SurahViaHomeActivity::class.java)
        intent.putExtra("pos", position)
        // BookmarkActivity uses the same key with 1004. The two launches therefore differ in this
        // value and in their other extra: "pos" here, "callpage2" there.
        intent.putExtra("calling-activity", 1003)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_juzz_index)
        back = findViewById(R.id.back)
        back.setOnClickListener { view: View -> onBackClick(view) }
        getSharedPreferences("mFile", MODE_PRIVATE)
        // The four arrays are passed by position, so they must follow the constructor's parameter
        // order. Swapping the two Int arrays (numbers and offsets) would still compile.
        val adapter =
            JuzzIndexAdapter(this, juzzTitles, arabicTitles, juzzNumbers, juzzOffsets)
        listView = findViewById<View>(R.id.list) as ListView
        // listView was assigned just above; the cast there throws ClassCastException if R.id.list
        // is not a ListView.
        listView!!.adapter = adapter
        listView!!.setOnItemClickListener { parent, view1, position, id -> onJuzzItemClick(parent, view1, position, id) }
    }

    companion object {
        /**
         * Entry i is the title for juz i + 1, and its index must line up with arabicTitles,
         * juzzNumbers and juzzOffsets.
         */
        private val juzzTitles = arrayOf(
            "Alif Lam Meem",
            "Sayaqool",
            "Tilkal Rusull",
            "Lan tana Loo'",
            "5.Wal Mohsanat",
            "La Yuhibbuallah",
            "Wa Iza Samiu",
            "Wa Lao Annana",
            "Qalal Malao",
            "Wa A'lamu",
            "Yatazeroon",
            "Wa Mamin Da'abat",
            "Wa Ma Ubiroo",
            "Rubama",
            "Subhanallazi",
            "Qal Alam",
            "Aqtarabo",
            "Qadd Aflaha",
            "Wa Qalallazina",
            "A'man Khalaq",
            "Utlu Ma Oohi",
            "Wa Manyaqnut",
            "Wa Mali",
            "Faman Azlam",
            "Elahe Yuruddo",
            "Ha'a Meem",
            "Qala Fama Khatbukum",
            "Qadd Sami Allah",
            "Tabarakallazi",
            "Amma Yatasa'aloon"
        )
        /**
         * Arabic counterparts of juzzTitles, written as Unicode escapes, one per index in the same
         * order.
         */
        private val arabicTitles = arrayOf(
            "\u0627\u0644\u0645",
            "\u0633\u064e\u064a\u064e\u0642\u064f\u0648\u0644\u064f",
            "\u062a\u0650\u0644\u0652\u0643\u064e \u0627\u0644\u0631\u064f\u0651\u0633\u064f\u0644\u064f",
            "\u0644\u064e\u0646\u0652 \u062a\u064e\u0646\u064e\u0627\u0644\u064f\u0648\u0627|",
            "\u0648\u064e\u0627\u0644\u0652\u0645\u064f\u062d\u0652\u0635\u064e\u0646\u064e\u0627\u062a\u064f",
            "\u0644\u064e\u0627 \u064a\u064f\u062d\u0650\u0628\u064f\u0651 \u0627\u0644\u0644\u064e\u0651\u0647\u064f",
            "\u064e\u0648\u064e\u0625\u0650\u0630\u064e\u0627 \u0633\u064e\u0645\u0650\u0639\u064f\u0648\u0627",
            "\u0648\u064e\u0644\u064e\u0648\u0652 \u0623\u064e\u0646\u064e\u0651\u0646\u064e\u0627",
            "\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u0652\u0645\u064e\u0644\u064e\u0623\u064f",
            "\u064e\u0648\u064e\u0627\u0639\u0652\u0644\u064e\u0645\u064f\u0648\u0627",
            "\u064a\u064e\u0639\u0652\u062a\u064e\u0630\u0650\u0631\u064f\u0648\u0646\u064e",
            "\u0648\u064e\u0645\u064e\u0627 \u0645\u0650\u0646\u0652 \u062f\u064e\u0627\u0628\u064e\u0651\u0629\u064d",
            "\u0648\u064e\u0645\u064e\u0627 \u0623\u064f\u0628\u064e\u0631\u0650\u0651\u0626\u064f",
            "\u0631\u064f\u0628\u064e\u0645\u064e\u0627",
            "\u0633\u064f\u0628\u0652\u062d\u064e\u0627\u0646\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a",
            "\u0642\u064e\u0627\u0644\u064e \u0623\u064e\u0644\u064e\u0645\u0652",
            "\u0627\u0642\u0652\u062a\u064e\u0631\u064e\u0628\u064e",
            "\u0642\u064e\u062f\u0652 \u0623\u064e\u0641\u0652\u0644\u064e\u062d\u064e",
            "\u0648\u064e\u0642\u064e\u0627\u0644\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a\u0646\u064e",
            "\u0623\u064e\u0645\u064e\u0651\u0646\u0652 \u062e\u064e\u0644\u064e\u0642\u064e",
            "\u0627\u062a\u0652\u0644\u064f \u0645\u064e\u0627 \u0623\u064f\u0648\u062d\u0650\u064a\u064e",
            "\u0648\u064e\u0645\u064e\u0646\u0652 \u064a\u064e\u0642\u0652\u0646\u064f\u062a\u0652",
            "\u0648\u064e\u0645\u064e\u0627 \u0644\u0650\u064a\u064e",
            "\u0641\u064e\u0645\u064e\u0646\u0652 \u0623\u064e\u0638\u0652\u0644\u064e\u0645\u064f",
            "\u0625\u0650\u0644\u064e\u064a\u0652\u0647\u0650 \u064a\u064f\u0631\u064e\u062f\u064f\u0651",
            "\u062d\u0645",
            "\u0642\u064e\u0627\u0644\u064e \u0641\u064e\u0645\u064e\u0627 \u062e\u064e\u0637\u0652\u0628\u064f\u0643\u064f\u0645\u0652\u0652",
            "\u0642\u064e\u062f\u0652 \u0633\u064e\u0645\u0650\u0639\u064e \u0627\u0644\u0644\u064e\u0651\u0647\u064f",
            "\u062a\u064e\u0628\u064e\u0627\u0631\u064e\u0643\u064e \u0627\u0644\u064e\u0651\u0630\u0650\u064a",
            "\u0639\u064e\u0645\u064e\u0651 \u064a\u064e\u062a\u064e\u0633\u064e\u0627\u0621\u064e\u0644\u064f\u0648\u0646\u064e"
        )
        /**
         * Every entry equals its index plus one (entry 0 is 1, entry 29 is 30), so a row's number
         * always matches its position plus one.
         */
        private val juzzNumbers = arrayOf(
            1,
            2,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            14,
            15,
            16,
            17,
            18,
            19,
            20,
            21,
            22,
            23,
            24,
            25,
            26,
            27,
            28,
            29,
            30
        )
        /**
         * Thirty strictly ascending values, one per row, passed only to the adapter.
         * onJuzzItemClick does not forward them.
         */
        private val juzzOffsets = arrayOf(
            2,
            29,
            57,
            85,
            113,
            141,
            169,
            197,
            225,
            253,
            281,
            309,
            337,
            365,
            393,
            421,
            449,
            477,
            505,
            533,
            559,
            587,
            613,
            641,
            667,
            697,
            727,
            757,
            787,
            819
        )
    }
}
