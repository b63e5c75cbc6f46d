/*
 * Runs the home screen. onCreate inflates the layout, shows today's Gregorian and computed Hijri
 * dates, and wires each button to start another screen. Many buttons first show an interstitial
 * from AdManager or a PermissionDialogHelper prompt, and the small action classes in this package
 * are the deferred callbacks. The search box turns either a number from 1 to 114 or a surah-name
 * match into a string "gopage" extra for ReadQuranActivity. The saved page is read from the
 * "mFile" preferences in onCreate and again in onResume. A Play in-app update manager is created
 * in onCreate, checked again in onResume and has its listener removed in onDestroy.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.home

import ads.AdManager
import ads.PermissionDialogHelper
import android.Manifest
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RatingBar
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import billing.PremiumManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import config.AppConfigManager
import database.DataHelper
import databinding.ActivityHomeBinding
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.language.Languages
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.MoreFeaturesActivity
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.SettingActivity
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.purchase.PurchaseActivity
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.mp3quran.reciters.RecitersActivity
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.BookmarkActivity
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.JuzzIndexActivity
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.ReadQuranActivity
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.SurahIndexActivity
import helpers.AppHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class HomeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityHomeBinding

    private var datahelper: DataHelper? = null


    /**
     * Saved reading position from the preferences key "page" (default 0); it is sent as the
     * "callpage" extra when Read Quran is tapped.
     */
    private var page = 0


    private lateinit var exitDialog: Dialog


    /**
     * Captured once in onCreate; both the Gregorian text and the Hijri date are derived from this
     * instance, including on every resume.
     */
    private var todayDate: Date? = null
    private var todaysDate: String? = null


    /**
     * The "mFile" preferences are opened in onCreate, so onResume, which only runs after onCreate,
     * can read them.
     */
    private lateinit var mPref: SharedPreferences


    /**
     * Loaded on the first hijriDate call and reused afterwards; the computed month minus one
     * indexes it.
     */
    private var haji_date_month: Array<String>? = null
    /**
     * Day offset added before conversion; it starts at 0, so by default the computed date is used
     * unchanged.
     */
    private var adjustDate = 0


    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity starts. The result is only logged, and nothing here reopens the reciters screen
     * after a grant, so the user must tap again.
     */
    private val requestPermissionLauncher = registerForActivityResult<Array<String>, Map<String, Boolean>>(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        if (permissions.containsValue(false)) {
            Log.d("PhotoPicker1", "No media selected")
        } else {
            Log.d("PhotoPicker1", "Permissions granted: $permissions")
        }
    }

    /**
     * Jaccard ratio of the two strings' distinct lowercase characters, ignoring order and repeats.
     * Example: "Yusuf" vs "yu" gives {y,u,s,f} and {y,u}, 2 shared of 4 in all, so 0.5. Two empty
     * strings divide 0.0 by 0.0 and give NaN.
     */
    private fun similarity(s1: String, s2: String): Double {
        val set1: Set<Char> = s1.lowercase(Locale.ROOT).toSet()
        val set2: Set<Char> = s2.lowercase(Locale.ROOT).toSet()
        val commonCount = set1.intersect(set2).size
        val totalCount = set1.union(set2).size
        return commonCount.toDouble() / totalCount.toDouble()
    }

    private var appUpdateManager: AppUpdateManager? = null

    /**
     * Reacts to install progress while registered: status 11 offers the restart snackbar, status 4
     * unregisters this listener, and any other status shows a toast, which can repeat on each
     * progress update.
     */
    private val installListener: InstallStateUpdatedListener = object : InstallStateUpdatedListener {
        override fun onStateUpdate(state: InstallState) {
            if (state.installStatus() == 11) {
                showUpdateSnackbar()
            } else if (state.installStatus() == 4) {
                if (appUpdateManager != null) {
                    appUpdateManager!!.unregisterListener(this)
                }
            } else {
                Toast.makeText(
                    applicationContext,
                    "App updating to the newer version.",
                    Toast.LENGTH_LONG
                )
                    .show()
            }
        }
    }

    /**
     * The indefinite snackbar stays until the user taps RESTART, which calls completeUpdate.
     */
    private fun showUpdateSnackbar() {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            "An update has just been downloaded.",
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(
            "RESTART"
        ) { view: View? -> completeUpdate() }
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                this,
                R.color.app_default_color
            )
        )
        snackbar.show()
    }

    /**
     * Does nothing if setupAppUpdate hasn't created the manager yet.
     */
    private fun completeUpdate() {
        if (appUpdateManager != null) {
            appUpdateManager!!.completeUpdate()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Must come before setContentView; requesting a window feature after the content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView so the bound views exist when AppConfigManager configures
        // them.
        AppConfigManager.getInstance().setupViews(this, binding)
        AppConfigManager.getInstance().setupActivity(this)
        // Publishes the application context through the companion's getAppContext; it stays null
        // until the first onCreate.
        context = applicationContext
        AppHelper.setAppPackageName(applicationContext.packageName)
        datahelper = DataHelper(null)


        // Built once and reused by every showExitDialog call; the transparent window background
        // leaves only the layout's own background visible.
        exitDialog = BottomSheetDialog(this)
        exitDialog.setContentView(R.layout.item_exit_layout)

        exitDialog.window?.setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT)
        )

        binding.btnPremium.setOnClickListener {
            startActivity(Intent(this@HomeActivity, PurchaseActivity::class.java))
        }
        binding.btnSettings.setOnClickListener {
            startActivity(Intent(this@HomeActivity, SettingActivity::class.java))
        }


        binding.content.btnLanguage.setOnClickListener {
            startActivity(
                Intent(
                    this@HomeActivity,
                    Languages::class.java
                )
            )
        }


        val c = Calendar.getInstance()
        // Day, abbreviated month and four-digit year in the default locale; it is formatted only
        // here, so onResume shows this same text.
        val today_Date = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
        todaysDate = today_Date.format(c.time)
        mPref = getSharedPreferences("mFile", MODE_PRIVATE)
        page = mPref.getInt("page", 0)

        todayDate = Date()


        binding.content.tvDate.text = todaysDate
        // java.util.Date getters count years from 1900 and months from 0, hence the +1900 and +1
        // that give hijriDate a calendar year and a 1-based month.
        binding.content.tvHijriDate.text =
            hijriDate(todayDate!!.year + 1900, todayDate!!.month + 1, todayDate!!.date) + " AH"



        binding.content.btnReadQuran.setOnClickListener {
            val intentReadQuran = Intent(
                this@HomeActivity,
                ReadQuranActivity::class.java
            )
            // Code 1001 goes with "callpage"; the search paths send 1002 with "gopage" instead.
            intentReadQuran.putExtra("callpage", page)
            intentReadQuran.putExtra("calling-activity", 1001)
            // With an ad ready, StartIntentAction starts the prepared intent after the
            // interstitial; otherwise it starts at once.
            if (AdManager.isAdAvailable()) {
                AdManager.showInterstitial(this, StartIntentAction(this, intentReadQuran))
            } else {
                startActivity(intentReadQuran)
            }
        }


        binding.content.btnReciters.setOnClickListener {
            // On Android 13+ with the audio-media permission, the tap goes through openReciters
            // (ad or dialog first). Otherwise the legacy storage pair decides, which also applies
            // on 13+ when audio isn't granted.
            if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openReciters()
            } else if (VERSION.SDK_INT >= VERSION_CODES.UPSIDE_DOWN_CAKE && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_AUDIO
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                openReciters()
            } else if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Reached only when neither storage permission is held; if either is granted, the
                // else branch opens RecitersActivity directly, with no ad or dialog.
                requestMediaPermissions()
            } else {
                startActivity(Intent(this, RecitersActivity::class.java))
            }
        }


        binding.content.btnJuzz.setOnClickListener {
            // Only this button checks premium status and isAdAllowed before trying an ad; premium
            // users, or those for whom ads are not allowed, go straight to the juz index.
            if (!PremiumManager.isPremium() && AppConfigManager.getInstance().isAdAllowed(
                    this
                )
            ) {
                if (AdManager.isAdAvailable()) {
                    AdManager.showInterstitial(this, OpenJuzzIndexAction(this))
                } else {
                    startActivity(
                        Intent(this, JuzzIndexActivity::class.java)
                    )
                }
            } else {
                startActivity(
                    Intent(this, JuzzIndexActivity::class.java)
                )
            }
        }
        binding.content.btnSurah.setOnClickListener {
            if (AdManager.isAdAvailable()) {
                AdManager.showInterstitial(this, OpenSurahIndexAction(this))
            } else {
                startActivity(
                    Intent(
                        this,
                        SurahIndexActivity::class.java
                    )
                )
            }
        }

        binding.content.btnSajdah.setOnClickListener {
            if (AdManager.isAdAvailable()) {
                // With an ad, the sajdah list opens after it; without one, it opens from the
                // permission dialog's continue callback.
                AdManager.showInterstitial(this, OpenSajdahsAction(this))
            } else {
                PermissionDialogHelper.showDialog(
                    this,
                    this,
                    getString(R.string.permission_global),
                    OpenSajdahsPermissionListener(this)
                )
            }
        }


        // Suggestions come from the local surah_name list, filtered by the platform ArrayAdapter.
        val adapter = ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, surah_name)

        binding.content.autoCompleteSearch.setAdapter(adapter)
        // Picking a suggestion searches by its full name, which scores 1.0 against itself in
        // similarity. The field is then cleared and the keyboard hidden.
        binding.content.autoCompleteSearch.onItemClickListener =
            AdapterView.OnItemClickListener { parent: AdapterView<*>?, view: View?, position: Int, id: Long ->
                val selectedItem = adapter.getItem(position)
                binding.content.autoCompleteSearch.setText(selectedItem)
                searchSurah(selectedItem!!)
                binding.content.autoCompleteSearch.setText("")
                binding.content.autoCompleteSearch.clearFocus()
                hideKeyboard()
            }
        // Only the IME search action is consumed (returns true); other actions return false, so
        // default handling continues.
        binding.content.autoCompleteSearch.setOnEditorActionListener(OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val query = binding.content.autoCompleteSearch.text.toString()
                // Strips every char up to and including space, control characters too, before the
                // empty check.
                val trimeddata = query.trim { it <= ' ' }
                if (TextUtils.isEmpty(trimeddata)) {
                    Toast.makeText(
                        this@HomeActivity,
                        "Searching for Nothing",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    try {
                        // Numbers map straight to a surah: "0" and values above 114 show a toast,
                        // and 1..114 opens ReadQuranActivity with the trimmed text as the string
                        // "gopage" extra, so "36" sends "36". Non-numeric text, including a typed
                        // name not picked from the list, ends in the NumberFormatException branch.
                        when (trimeddata.toInt()) {
                            0 -> {
                                Toast.makeText(
                                    this@HomeActivity,
                                    "wrong index start from 1",
                                    Toast.LENGTH_SHORT
                                ).show()
                                binding.content.autoCompleteSearch.setText("")
                            }

                            in 1..114 -> {
                                val intent =
                                    Intent(this@HomeActivity, ReadQuranActivity::class.java)
                                intent.putExtra("gopage", trimeddata)
                                intent.putExtra("calling-activity", 1002)
                                startActivity(intent)
                            }

                            else -> {
                                Toast.makeText(
                                    this@HomeActivity,
                                    "last index is 114",
                                    Toast.LENGTH_SHORT
                                ).show()
                                binding.content.autoCompleteSearch.setText("")
                                binding.content.autoCompleteSearch.requestFocus()
                                hideKeyboard()
                            }
                        }
                    } catch (_: NumberFormatException) {
                        Toast.makeText(
                            this@HomeActivity,
                            "wrong index start from 1",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                // Runs after every outcome, so the requestFocus in the out-of-range branch is
                // undone by this clearFocus.
                binding.content.autoCompleteSearch.setText("")
                binding.content.autoCompleteSearch.clearFocus()
                hideKeyboard()
                return@OnEditorActionListener true
            }
            false
        })


        binding.content.btnBookmark.setOnClickListener {
            startActivity(Intent(this, BookmarkActivity::class.java))
        }

        binding.content.btnMoreFeatures.setOnClickListener {
            // On Android 13+, a missing notification permission makes this tap only request it
            // (request code 1), and the screen opens on a later tap once granted. Older versions
            // open it directly.
            if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                        1
                    )
                } else {
                    startActivity(
                        Intent(
                            this,
                            MoreFeaturesActivity::class.java
                        )
                    )
                }
            } else {
                startActivity(
                    Intent(
                        this,
                        MoreFeaturesActivity::class.java
                    )
                )
            }
        }


        val animation = AnimationUtils.loadAnimation(this, R.anim.pulsing_animation)

        binding.content.btnRateApp.startAnimation(animation)
        binding.content.btnRateApp.setOnClickListener {
            val uri =
                Uri.parse("https://play.google.com/store/apps/details?id=com.free.quran.quranpak.alquran.holyquran.quranreading.quranmajeed.quranoffline")
            val i = Intent(Intent.ACTION_VIEW, uri)
            // The catch covers devices with no app that can open the store URL.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                startActivity(i)
            } catch (_: ActivityNotFoundException) {
                Toast.makeText(
                    this@HomeActivity,
                    "Impossible to find an application for the market",
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        setupAppUpdate()

        // Bound to this activity's lifecycle; the callback is always enabled, so back never
        // finishes directly but shows the exit sheet.
        onBackPressedDispatcher.addCallback(this, backPressCallback)


    }

    /**
     * Initialized at construction like the other properties, so it already exists when onCreate
     * registers it, even though it is declared later.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showExitDialog()
        }
    }

    private fun showExitDialog() {
        // Views are looked up and listeners reattached on every show; the as? casts yield null,
        // and that view's setup is skipped, if an id is missing or of another type.
        val iv_exit = exitDialog.findViewById<View>(R.id.rightButton) as? AppCompatButton
        val btn_cancel = exitDialog.findViewById<View>(R.id.leftButton) as? AppCompatButton
        btn_cancel?.setOnClickListener(View.OnClickListener { dismissExit() })
        iv_exit?.setOnClickListener(View.OnClickListener { exitApp() })
        val tvRate = exitDialog.findViewById<View>(R.id.rb_exit) as? RatingBar
        // A random whole value 0..9 (as Float) picks the starting stars: 0 or 9 gives 3, 5–6 gives
        // 1, 7–8 gives 2, and 1–4 keeps the previous rating. E.g. a random 0.73 gives 7, so 2
        // stars.
        val mrate = (10.0 * Math.random()).toInt() % 10f
        // Animates the bar's "rating" property from 0 to 5 over 4000 ms, overriding the preset
        // value as it runs.
        val animator = ObjectAnimator.ofFloat(tvRate, "rating", 0f, 5f)
        animator.duration = 4000
        when (mrate.toInt()) {
            0 -> {
                tvRate?.rating = 3f
            }

            5, 6 -> {
                tvRate?.rating = 1f
            }

            7, 8 -> {
                tvRate?.rating = 2f
            }

            9 -> {
                tvRate?.rating = 3f
            }
        }
        animator.start()
        tvRate?.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar: RatingBar?, rating: Float, fromUser: Boolean ->
                if (fromUser) {
                    AppConfigManager.getInstance().rateApp(this)
                }
            }
        exitDialog.show()
    }

    private fun dismissExit() {
        exitDialog.dismiss()
    }

    private fun exitApp() {
        exitDialog.dismiss()
        // Finishes this activity and every activity below it in the task, not just the home
        // screen.
        finishAffinity()
    }

    override fun onResume() {
        super.onResume()


        // Read again so Read Quran picks up a page saved while other screens were in front.
        page = mPref.getInt("page", 0)
        binding.content.tvDate.text = todaysDate
        var hDate =
            hijriDate(todayDate!!.year + 1900, todayDate!!.month + 1, todayDate!!.date)
        // Uses the localized suffix resource, replacing the literal " AH" set in onCreate.
        hDate += getString(R.string.ah)
        binding.content.tvHijriDate.text = hDate
        binding.content.autoCompleteSearch.setText("")
        if (appUpdateManager != null) {
            // Rechecks on each resume: status 11 brings back the restart snackbar, and
            // availability 3 relaunches the immediate update flow through settingsLauncher.
            appUpdateManager!!.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.installStatus() == 11) {
                    showUpdateSnackbar()
                } else if (appUpdateInfo.updateAvailability() == 3) {
                    appUpdateManager?.startUpdateFlowForResult(
                        appUpdateInfo,
                        settingsLauncher,
                        AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                    )
                }
            }
        }
    }

    /**
     * Android 13+ asks for audio media plus notifications, older versions for the legacy storage
     * read/write pair, both through requestPermissionLauncher.
     */
    private fun requestMediaPermissions() {
        if (VERSION.SDK_INT >= VERSION_CODES.TIRAMISU) {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            )
        } else {
            requestPermissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }
    }

    /**
     * When an ad is ready, RecitersActivity starts after it, and the return keeps the permission
     * dialog from also showing. Without an ad, the dialog's onContinue starts the activity.
     */
    private fun openReciters() {
        if (AdManager.isAdAvailable()) {
            AdManager.showInterstitial(this) { startActivity(
                Intent(
                    this@HomeActivity,
                        RecitersActivity::class.java
                )
            ) }
            return
        }

        PermissionDialogHelper.showDialog(
            this,
            this,
            getString(R.string.permission_global),
            object : PermissionDialogHelper.Companion.Callback {
                override fun onContinue() {
                    startActivity(
                        Intent(
                            this@HomeActivity,
                            RecitersActivity::class.java
                        )
                    )
                }
            }
        )

    }

    /**
     * Converts a Gregorian y/m/d (month 1-based) to "day monthName year" with integer arithmetic.
     * Kotlin integer division truncates toward zero, which the (m - 14) / 12 terms rely on: m=1
     * gives -13/12 = -1.
     */
    private fun hijriDate(y: Int, m: Int, d: Int): String {
        var day: Int = d
        day += adjustDate

        // Julian day number of the given date
        var jd: Int
        // Dates after 14 Oct 1582 use the Gregorian formula and earlier ones the Julian-calendar
        // formula. E.g. y=2024, m=1, d=1 gives 2460311.
        if (y > 1582 || (y == 1582 && m > 10) || (y == 1582 && m == 10 && day > 14)) {
            jd = (1461 * (y + 4800 + (m - 14) / 12)) / 4
            jd += (367 * (m - 2 - 12 * ((m - 14) / 12))) / 12
            jd -= (3 * ((y + 4900 + (m - 14) / 12) / 100)) / 4
            jd = jd + day - 32075
        } else {
            jd = 367 * y - (7 * (y + 5001 + (m - 9) / 7)) / 4
            jd += (275 * m) / 9
            jd = jd + day + 1729777
        }

        //HIJRI DATE
        val l = (jd.toFloat() - 1948440 + 10632).toInt()
        // n counts whole 10631-day blocks, and l2 is the offset into the current block plus 354; j
        // and l3 then yield the 1-based month m2 and day d2. Trace from jd 2460311: l 522503, n
        // 49, l2 1938, j 5, l3 196, m2 6, d2 19, y2 1445.
        val n = (l - 1) / 10631
        val l2 = l - 10631 * n + 354
        val j =
            ((10985 - l2) / 5316) * ((50 * l2) / 17719) + (l2 / 5670) * ((43 * l2) / 15238)
        val l3 = l2 - ((30 - j) / 15) * ((17719 * j) / 50) - (j / 16) * ((15238 * j) / 43) + 29
        val m2 = (24 * l3) / 709
        val d2 = l3 - (709 * m2) / 24
        val y2 = 30 * n + j - 30
        // Read from resources, so the names follow the locale applied in attachBaseContext.
        if (haji_date_month == null) {
            haji_date_month = resources.getStringArray(R.array.haji_month_name)
        }
        return d2.toString() + " " + haji_date_month!![m2 - 1] + " " + y2
    }

    companion object {
        /**
         * Static holder of the application context shared by all instances; null until a
         * HomeActivity has run onCreate.
         */
        private var context: Context? = null

        fun getAppContext(): Context? {
            return context
        }

    }

    /**
     * A name's position plus one is the value searchSurah sends as "gopage".
     */
    private var surah_name: Array<String> = arrayOf(
            "Al-Faatihah",
            "Al-Baqarah",
            "Ali-'Imraan",
            "An-Nisaa\'",
            "Al-Maaidah",
            "Al-An'aam",
            "Al-A'raaf",
            "Al-Anfaal",
            "At-Taubah",
            "Yunus",
            "Huud",
            "Yusuf",
            "Ar-Ra'd",
            "Ibrahim",
            "Al-Hijr",
            "An-Nahl",
            "Al-Israa",
            "Al-Kahfi",
            "Maryam",
            "Ta Ha",
            "Al-Anbiyaa",
            "Al-Hajj",
            "Al-Mu'minuun",
            "An-Nuur",
            "Al-Furqaan",
            "Asy-Syu\'araa\'",
            "An-Naml",
            "Al-Qashash",
            "Al-'Ankabuut",
            "Ar-Ruum",
            "Luqman",
            "As-Sajdah",
            "Al-Ahzaab",
            "Saba",
            "Faathir",
            "YaaSiin",
            "Ash-Shaffaat",
            "Sad",
            "Az-Zumar",
            "Ghafir",
            "Fushshilat",
            "Asy-Syuura",
            "Az-Zukhruf",
            "Ad-Dukhaan",
            "Al-Jaatsiyah",
            "Al-Ahqaaf",
            "Muhammad",
            "Al-Fath",
            "Al-Hujuraat",
            "Qaaf",
            "Adz-Dzaariyaat",
            "At-Tur",
            "An-Najm",
            "Al-Qamar",
            "Ar-Rahmaan",
            "Al-Waaqi'ah",
            "Al-Hadiid",
            "Al-Mujaadilah",
            "Al-Hasyr",
            "Al-Mumtahanah",
            "Ash-Shaaf",
            "Al-Jumu'ah",
            "Al-Munaafiquun",
            "At-Taghaabun",
            "Ath-Thalaaq",
            "At-Tahriim",
            "Al-Mulk",
            "Al-Qalam",
            "Al-Haaqqah",
            "Al-Ma'aarij",
            "Nuh",
            "Al-Jin",
            "Al-Muzzammil",
            "Al-Muddatstsir",
            "Al-Qiyaamah",
            "Al-Insaan",
            "Al-Mursalaat",
            "An-Nabaa",
            "An-Naazi'aat",
            "Abasa",
            "At-Takwiir",
            "Al-Infithaar",
            "Al-Muthaffifiin",
            "Al-Insyiqaaq",
            "Al-Buruuj",
            "Ath-Thaariq",
            "Al-A'laa",
            "Al-Ghaasyiyah",
            "Al-Fajr",
            "Al-Balad",
            "Asy-Syams",
            "Al-Lail",
            "Adh-Dhuhaa",
            "Al-Insyiraah",
            "At-Tiin",
            "Al-'Alaq",
            "Al-Qadr",
            "Al-Bayyinah",
            "Al-Zalzalah",
            "Al-'Aadiyaat",
            "Al-Qaari'ah",
            "At-Takaatsur",
            "Al-'Ashr",
            "Al-Humazah",
            "Al-Fiil",
            "Quraish",
            "Al-Maa'uun",
            "Al-Kawthar",
            "Al-Kaafiruun",
            "An-Nashr",
            "Al-Masad",
            "Al-Ikhlaash",
            "Al-Falaq",
            "An-Naas"
        )

    /**
     * Keeps the names containing s (ignoring case), then sorts by similarity, highest first,
     * because o2 is scored first. sortedWith is stable, so ties keep list order. E.g. "kahf"
     * matches only "Al-Kahfi" at index 17, so "18" is sent.
     */
    private fun searchSurah(s: String) {
        // Best match first
        val surahSimilarities = surah_name.filter { it.contains(s, ignoreCase = true) }
            .sortedWith { o1: String, o2: String ->
                val score1 = similarity(o2, s)
                val score2 = similarity(o1, s)
                score1.compareTo(score2)
            }

        if (surahSimilarities.isNotEmpty()) {
            val intent = Intent(this@HomeActivity, ReadQuranActivity::class.java)
            intent.putExtra("gopage", (surah_name.indexOf(surahSimilarities[0]) + 1).toString())
            intent.putExtra("calling-activity", 1002)
            startActivity(intent)
        } else {
            Toast.makeText(this@HomeActivity, "No matching results found", Toast.LENGTH_SHORT)
                .show()
        }
    }


    /**
     * Wraps the base context in AppConfigManager's locale configuration before any resource is
     * read, so strings and the month-name array come out in the chosen language.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(
            newBase?.createConfigurationContext(
                AppConfigManager.getInstance().getLocaleConfiguration(newBase)
            )
        )
    }

    private fun hideKeyboard() {
        val imm =
            getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(
            binding.content.autoCompleteSearch.windowToken, 0
        )
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy so the install listener stops calling into this
        // finished activity.
        appUpdateManager?.unregisterListener(installListener)
        super.onDestroy()
    }

    /**
     * At launch, an immediate update starts only when one is available and the immediate type is
     * allowed; otherwise only onResume's checks can show anything.
     */
    private fun setupAppUpdate() {
        appUpdateManager = AppUpdateManagerFactory.create(this)
        appUpdateManager?.registerListener(installListener)
        val appUpdateInfoTask = appUpdateManager?.appUpdateInfo
        if (appUpdateInfoTask != null) {
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        appUpdateManager?.startUpdateFlowForResult(
                            appUpdateInfo,
                            settingsLauncher,
                            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                        )
                    }
                }
            }
        }
    }

    /**
     * Receives the result of the update flows started in setupAppUpdate and onResume; any non-OK
     * result is only logged.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result -> // Handle the result
        if (result.resultCode != RESULT_OK) {
            Log.e("TAG", "onActivityResult: app download failed")
        }
    }

}
