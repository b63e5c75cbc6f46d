/*
 * Lists saved bookmarks and opens the reader screen at the tapped bookmark's page. onCreate reads
 * all bookmarks once, and only a non-empty result gets the adapter and click listener. onItemClick
 * then indexes that same list by row position.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.bookmark

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity

import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db.Bookmark
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.db.MyDatabase
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.surahIndex.SurahViaHomeActivity
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.adapters.BookmarkAdapter

class BookmarkActivity : AppCompatActivity(), AdapterView.OnItemClickListener {
    private var database: MyDatabase? = null
    /**
     * Replaced in onCreate. The adapter rows and onItemClick both read this one list, so a row's
     * position names the same bookmark in each.
     */
    private var bookmarks: List<Bookmark?> = ArrayList()
    lateinit var back: ImageView
    private lateinit var lv: ListView
    private lateinit var azAdapter: BookmarkAdapter
    private fun setupList() {
        azAdapter = BookmarkAdapter(this, bookmarks)
        lv.adapter = azAdapter
        lv.onItemClickListener = this
    }

    private fun bindListView() {
        lv = findViewById<View>(R.id.listViewBookmarkd) as ListView
    }

    private fun onBackClick(view: View) {
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        setContentView(R.layout.bookmark)

        database = MyDatabase.getInstance(this)
        // The !! throws if the database or the query result is null. The query runs synchronously
        // inside onCreate.
        bookmarks = database?.bookmarkDao()?.getAllBookmarks()!!
        bindListView()

        back = findViewById(R.id.back)
        back.setOnClickListener { onBackClick(it) }

        // With no bookmarks the ListView gets no adapter and no item listener, so it stays empty
        // and ignores taps.
        if (!bookmarks.isEmpty()) {
            setupList()
        }
    }


    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        val intent = Intent(this, SurahViaHomeActivity::class.java)
        // A null entry at this position sends a null page under "callpage2".
        intent.putExtra("callpage2", bookmarks[position]?.page)
        intent.putExtra("calling-activity", 1004)
        startActivity(intent)
    }
}
