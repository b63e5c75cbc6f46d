/*
 * Shows the "more features" menu and keeps the prayer alarms in step with today's prayer times. On
 * creation it loads preferences and a prayer-time calculator, restores or detects the saved
 * location, and wires each button to its screen, checking location or notification permission
 * first where needed. Every onStart refreshes the calculator's date and, for each of the six
 * prayer slots, sets or cancels exact AlarmManager broadcasts for the adhan, the pre-adhan
 * reminder and silent-mode on/off. A slot's time is the calculator's "H:M" string shifted by its
 * manual correction, then rolled to tomorrow if already past. The companion holds Hijri settings
 * that other screens read.
 */
package free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.PendingIntent
import android.app.PendingIntent.FLAG_IMMUTABLE
import android.app.PendingIntent.FLAG_UPDATE_CURRENT
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import prayertimes.AdhanPreferences
import prayertimes.AlarmSettings
import prayertimes.AppPreferences
import prayertimes.LocationHelper
import prayertimes.PrayerTimeCalculator
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.R
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayer.services.NamazNotificationService
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayer.services.PreNamazNotificationService
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayer.services.SilentOffService
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.prayer.services.SilentOnService
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.more.qibla.QiblaCompassActivity
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.MustKnowActivity
import free.alquran.quranpak.holyquran.offline.quranreading.readquranoffline.ui.activities.quran.pages.QuranInfoActivity
import ads.AdBannerHelper
import ads.PermissionDialogHelper
import ads.PermissionDialogHelper.Companion.PermissionDialogCallback
import premium.AdsConfig
import databinding.ActivityMoreFeaturesBinding
import utils.AppConfigManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MILLISECOND
import java.util.Calendar.MINUTE
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class MoreFeaturesActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any view access; every click listener reads it.
     */
    private lateinit var binding: ActivityMoreFeaturesBinding
    /**
     * Non-null only while a geocode is running; applyGeocodedAddress and onDestroy dismiss it.
     */
    private var loadingDialog: Dialog? = null
    private lateinit var locationHelper: LocationHelper

    /**
     * Request code for ACCESS_FINE_LOCATION from the buttons; onRequestPermissionsResult opens app
     * settings when this one is refused for good.
     */
    private val permissionRequestCode = 1
    /**
     * Request code for POST_NOTIFICATIONS; when granted, the result handler opens
     * CustomAlertsActivity.
     */
    private val notificationRequestCode = 2
    /**
     * Zero in both coordinates is read as "no location saved" by readSavedCoordinates and as "no
     * fix yet" by requestLocation.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private lateinit var settings: AppPreferences
    private lateinit var preferences: AlarmSettings
    /**
     * Replaced with a calculator for tomorrow's date whenever a schedule* method rolls an alarm
     * forward, so the slots that follow in the same scheduleAllAlarms loop read tomorrow's times.
     */
    private lateinit var prayerTimes: PrayerTimeCalculator
    private lateinit var adhanTypes: AdhanPreferences
    /**
     * Localized prayer names, used as the "Massage" extra of the main prayer alarm, indexed by
     * slot 0..5.
     */
    private lateinit var namazNames: Array<String>
    /**
     * English names in slot order, sent as the "Massage" extra of the pre-adhan alarm.
     */
    private val prayerNames = arrayOf(
        "Fajr",
        "SunRise",
        "Dhuhr",
        "Asar",
        "Magrib",
        "Isha",
    )


    /**
     * Keys passed to AdhanPreferences.getAdhanType; same slot order as prayerNames.
     */
    private val prayerNamesShort = arrayOf(
        "Fajr",
        "Sunrise",
        "Duhr",
        "Asr",
        "Maghrib",
        "Isha"
    )

    /**
     * Preference keys for each slot's minute offset; index i here always pairs with times[i] from
     * the calculator.
     */
    private val manualCorrectionKeys = arrayOf(
        "ManualCorrFajr",
        "ManualCorrSunrise",
        "ManualCorrDuhr",
        "ManualCorrAsr",
        "ManualCorrMaghrib",
        "ManualCorrIsha"
    )

    /**
     * Wraps the base context in the chosen locale configuration so that every resource read later,
     * including the prayer and Hijri month arrays, comes out in the app's language.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.createConfigurationContext(AppConfigManager.instance.getLocaleConfig(newBase)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoreFeaturesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //Initialize
        settings = AppPreferences(this)
        // Fills the companion value that getHijriCorrection returns to other screens.
        hijriCorrection = settings.getInt("HijriCorrection")
        val months = resources.getStringArray(R.array.hijriMonths)
        hijriMonthNames = months
        // Built for the current date; scheduling reads its times array, where index 0..5 follows
        // prayerNames.
        prayerTimes = PrayerTimeCalculator(this, Date())
        preferences = AlarmSettings(this)
        settings = AppPreferences(this)
        adhanTypes = AdhanPreferences(this)
        namazNames = resources.getStringArray(R.array.prayers)

        // Must run after the preferences above are set, because it reads coordinates and may
        // schedule alarms straight away.
        initializeScreen()
        // On regaining focus, for example after the permission dialog or the location settings
        // screen, the saved coordinates are read again, so detection is retried while they are
        // still zero.
        addWindowFocusListener(this) { hasFocus ->
            if (hasFocus) {
                readSavedCoordinates()
            } else {
                updateLocationLabel()
            }
        }

        binding.btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.btnPrayerTimes.setOnClickListener { checkLocationPermission(PrayerTimesActivity::class.java) }

        binding.btnCustomAlerts.setOnClickListener {
            // POST_NOTIFICATIONS is a runtime permission only from API 33; on older versions the
            // screen opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), notificationRequestCode)
                } else {
                    startActivity(Intent(this, CustomAlertsActivity::class.java))
                }
            } else {
                startActivity(Intent(this, CustomAlertsActivity::class.java))
            }
        }

        binding.btnQuranInfo.setOnClickListener { startActivity(Intent(this, QuranInfoActivity::class.java)) }

        binding.btnQibla.setOnClickListener {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // The result arrives in onRequestPermissionsResult with code 1; the Qibla screen
                // is not opened from there, so the user taps again after granting.
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), permissionRequestCode)
            } else if (!AdsConfig.isAdFree() && AppConfigManager.instance.isOnline(this)) {
                PermissionDialogHelper
                    .show(this, this, getString(R.string.location_notification_disclosure), object : PermissionDialogCallback {
                        override fun onConfirm() {
                            startActivity(Intent(this@MoreFeaturesActivity, QiblaCompassActivity::class.java))
                        }
                    })
            } else {
                startActivity(Intent(this, QiblaCompassActivity::class.java))
            }
        }

        binding.btnMustKnow.setOnClickListener { startActivity(Intent(this, MustKnowActivity::class.java)) }
        binding.btnCustomerSupport.setOnClickListener { startActivity(Intent(this, CustomerSupportActivity::class.java)) }

        // The collapsible banner is only added for users who do not have the ad-free state.
        if (!AdsConfig.isAdFree()) {
            AdBannerHelper.showCollapsibleBanner(this, binding.collapsibleBanner)
        }
    }

    /**
     * Dismissing a dialog that is still showing keeps its window from outliving the activity; the
     * label refresh is posted one second later on the main looper.
     */
    override fun onDestroy() {
        loadingDialog?.let {
            if (it.isShowing) {
                it.dismiss()
                Handler(Looper.getMainLooper()).postDelayed({
                    updateLocationLabel()
                }, 1000)
            }
        }
        loadingDialog = null
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first result is checked, since each request here asks for a single permission.
        if (requestCode == notificationRequestCode && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(Intent(this, CustomAlertsActivity::class.java))
        }

        if (requestCode == permissionRequestCode) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // After a refusal, a false rationale flag means the system will no longer show the
                // prompt, so the app details settings page is opened to let the user grant it
                // there.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                ) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // The flag lets the settings page open as its own task.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(intent)


                }
            }
        }
    }

    /**
     * Runs on every return to the screen, so alarms are recomputed for the current date each time;
     * any failure while scheduling is swallowed so the screen still starts.
     */
    override fun onStart() {
        try {
            updateDateInfo()
            scheduleAllAlarms()
        } catch (ignored: Exception) {}
        super.onStart()
    }

    override fun onStop() {
        // Saves a flag in the alarm preferences each time the screen leaves view.
        preferences.setBoolean(AlarmSettings.KEY_STOPPED, true)
        super.onStop()
    }

    /**
     * Shared entry for screens that need a location: ask for the permission first, otherwise go on
     * to the provider check.
     */
    private fun checkLocationPermission(targetClass: Class<*>) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), permissionRequestCode)
        } else {
            openActivityWithLocation(targetClass)
        }
    }

    private fun openActivityWithLocation(targetClass: Class<*>) {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // With both GPS and network providers switched off, the user is sent to location settings
        // instead of the target screen; tapping again after enabling them continues.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } else if (!AdsConfig.isAdFree() && AppConfigManager.instance.isOnline(this)) {
            PermissionDialogHelper
                .show(this, this, getString(R.string.location_notification_disclosure), object : PermissionDialogCallback {
                    override fun onConfirm() {
                        startActivity(Intent(this@MoreFeaturesActivity, targetClass))
                    }
                })
        } else {
            startActivity(Intent(this, targetClass))
        }
    }

    /**
     * The month names are stored again here because this runs before the companion getters can be
     * used elsewhere.
     */
    private fun initializeScreen() {
        val hijriMonths = resources.getStringArray(R.array.hijriMonths)
        hijriMonthNames = hijriMonths
        refreshToday()
        readSavedCoordinates()
        updateLocationLabel()

        // An empty setup state marks the first launch; it is set to "n" before scheduling, so this
        // branch runs once per install even if scheduling throws.
        if (preferences.getStringData(AlarmSettings.KEY_SETUP_STATE, "") == "") {
            preferences.setStringData(AlarmSettings.KEY_SETUP_STATE, "n")
            scheduleAlarmsOnce()
        }
    }

    private fun refreshToday() {
        updateDateInfo()
    }

    /**
     * Coordinates are stored as strings with default "0"; a value that cannot be parsed throws
     * NumberFormatException.
     */
    private fun readSavedCoordinates() {
        latitude = preferences.getStringData(AlarmSettings.KEY_LATITUDE, "0").toDouble()
        longitude = preferences.getStringData(AlarmSettings.KEY_LONGITUDE, "0").toDouble()
        // Both zero counts as never set and starts detection, which runs again on each focus gain
        // until a non-zero location is saved.
        if (latitude == 0.0 && longitude == 0.0) {
            requestLocationOrDetect()
        }
    }

    private fun updateDateInfo() {
        prayerTimes.updateDate(Date())
    }

    private fun requestLocationOrDetect() {
        try {
            if (AlarmSettings.hasLocationPermission(this)) {
                requestLocation()
            } else {
                // Requests under code 1340, which onRequestPermissionsResult does not check; the
                // focus listener retries detection once the dialog closes.
                ActivityCompat.requestPermissions(this, AlarmSettings.LOCATION_PERMISSIONS, 1340)
            }
        } catch (ignored: Exception) {}
    }

    /**
     * Returns the saved adhan type for slot index, with a different default per slot: Fajr "4",
     * Sunrise "1", Duhr "2", Asr "3", Maghrib "5", Isha "2". Scheduling treats "0" as off and
     * cancels that slot's alarms. An index outside 0..5 matches no branch and gives "".
     */
    private fun getAdhanType2(index: Int, prayerNamesShort: Array<String>): String {
        var adhantype = ""
        if (index == 0) adhantype = adhanTypes.getAdhanType(prayerNamesShort[index], "4")
        if (index == 1) adhantype = adhanTypes.getAdhanType(prayerNamesShort[index], "1")
        if (index == 2) adhantype = adhanTypes.getAdhanType(prayerNamesShort[index], "2")
        if (index == 3) adhantype = adhanTypes.getAdhanType(prayerNamesShort[index], "3")
        if (index == 4) adhantype = adhanTypes.getAdhanType(prayerNamesShort[index], "5")
        if (index == 5) adhantype = adhanTypes.getAdhanType(prayerNamesShort[index], "2")
        return adhantype
    }

    private fun requestLocation() {
        locationHelper = LocationHelper(this)
        // Detection runs only once both coordinates are non-zero; a later focus change tries again.
        if (locationHelper.hasPermission()) {
            latitude = locationHelper.latitude
            longitude = locationHelper.longitude
            if (latitude != 0.0 && longitude != 0.0) {
                detectLocation()
            }
        } else {
            locationHelper.requestPermission()
        }
    }

    /**
     * Starts the address lookup only when online, but always saves the coordinates and the UTC
     * offset, so prayer times can still be worked out offline.
     */
    private fun detectLocation() {
        if (AppConfigManager.instance.isOnline(this)) {
            showLoadingDialog()
            fetchAddressInBackground()
        } else {
            Toast.makeText(this, "Internet not found set your location manually", Toast.LENGTH_LONG).show()
        }

        // Stored as Double strings, the same format readSavedCoordinates parses back.
        preferences.setStringData(AlarmSettings.KEY_LATITUDE, "$latitude")
        preferences.setStringData(AlarmSettings.KEY_LONGITUDE, "$longitude")

        // Parses the UTC offset from the short zone name. "GMT+05:00" gives "+05.00", which is 5.0.
        // The minutes become decimal digits, so "GMT+05:30" gives 5.3.
        val timeZone = TimeZone.getTimeZone(TimeZone.getDefault().id).getDisplayName(false, TimeZone.SHORT)
        val utcTime = try {
            timeZone.substring(3)
        } catch (e: StringIndexOutOfBoundsException) {
            timeZone.substring(3)
        }.replace(":".toRegex(), ".").toDouble()

        // Saved as a Double string, for example "5.0".
        preferences.setStringData(AlarmSettings.KEY_UTC_OFFSET, "$utcTime")
    }

    private fun showLoadingDialog() {
        // Kept in the field so applyGeocodedAddress and onDestroy can dismiss it.
        loadingDialog = Dialog(this).apply {
            setContentView(R.layout.loading_dialog)
            show()
        }
    }

    // Geocodes off the main thread, then applies the result on the main thread
    private fun fetchAddressInBackground() {
        CoroutineScope(Dispatchers.IO).launch {
            val address = reverseGeocode()
            withContext(Dispatchers.Main) {
                applyGeocodedAddress(address)
            }
        }
    }

    private fun applyGeocodedAddress(address: Address?) {

        // With no address found, the coordinates are read again from the helper and nothing is
        // stored.
        address ?: run {
            latitude = locationHelper.latitude
            longitude = locationHelper.longitude
            return
        }

        val maxLines = address.maxAddressLineIndex
        for (i in 0..<maxLines) {
            address.getAddressLine(i)
        }

        // City and country are what updateLocationLabel reads back to build the label.
        settings.setString("SettingCityName", address.locality)
        settings.setStringValue("SettingCountryName", address.countryName)

        loadingDialog?.dismiss()
    }

    /**
     * Asks the platform Geocoder for at most one result at the current coordinates and returns it,
     * or null on a service error, bad coordinates or an empty list. Called off the main thread
     * because getFromLocation blocks on a network lookup.
     */
    private fun reverseGeocode(): Address? {
        val geo = Geocoder(this, Locale.getDefault())
        val list = try {
            geo.getFromLocation(latitude, longitude, 1)
        } catch (e: IOException) {
            Log.e("MAIN_ACTIVITY_ASYNC", "Service Not Available")
            null
        } catch (e: IllegalArgumentException) {
            // Geocoder throws this for a latitude outside -90..90 or a longitude outside
            // -180..180.
            Log.e("TAG", "Invalid Latitude or Longitude Used")
            null
        }
        return if (list.isNullOrEmpty()) null else list[0]
    }

    private fun updateLocationLabel() {
        val city = settings.getString("SettingCityName")
        val country = settings.getStringValue("SettingCountryName")
        // Fills the location_label format string with the saved city and country.
        val locationText = getString(R.string.location_label, city, country)
    }


    /**
     * Registers on the decor view's ViewTreeObserver, which reports when the whole window gains or
     * loses focus, not just a single view.
     */
    private fun addWindowFocusListener(activity: Activity, callback: (Boolean) -> Unit) {
        val view = activity.window.decorView
        view.viewTreeObserver.addOnWindowFocusChangeListener { hasFocus ->
            callback(hasFocus)
        }
    }

    /**
     * Called only on first launch from initializeScreen; failures are ignored, and onStart
     * schedules again anyway.
     */
    private fun scheduleAlarmsOnce() {
        try {
            scheduleAllAlarms()
            preferences.setStringData(AlarmSettings.KEY_SETUP_STATE, "n")
        } catch (ignored: Exception) {}
    }

    /**
     * For each slot 0..5 it sets or cancels three alarm groups in a fixed order; each slot uses
     * its own request code, base plus index, so the six alarms of a group never replace one
     * another.
     */
    private fun scheduleAllAlarms() {
        for (index in 0..5) {
            scheduleNamazAlarms(index)
            schedulePreAdhanAlarms(index)
            scheduleNotificationsForPrayer(index)
        }
    }

    private fun scheduleNamazAlarms(index: Int) {
        // Adhan type "0" means off; the else branch cancels with the same receiver class and
        // request code used when scheduling, and AlarmManager matches on those and ignores extras.
        if (getAdhanType2(index, prayerNamesShort) != "0") {
            val times = prayerTimes.times
            // The correction key must exist; a missing value makes the !! throw, and onStart's
            // catch then stops the remaining slots.
            val correction = settings.getManualCorrection(manualCorrectionKeys[index])!!.toInt()
            val adjusted = addMinutesToTime(correction, times[index])
            // Keeps only hours and minutes, for example "13:5" becomes "13" and "5", so any
            // seconds part is dropped.
            val parts = adjusted.split(":".toRegex()).dropLastWhile { it.isEmpty() }
            scheduleNamazAlarm(parts[0] + ":" + parts[1], index, AlarmSettings.REQUEST_CODE_NAMAZ)
        } else {
            val intent = Intent(this, NamazNotificationService::class.java)
            val pending = PendingIntent.getBroadcast(
                this,
                AlarmSettings.REQUEST_CODE_NAMAZ + index,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val manager = getSystemService(ALARM_SERVICE) as AlarmManager
            manager.cancel(pending)
        }
    }

    /**
     * Builds today's calendar at the given hour and minute with seconds zeroed. If that moment is
     * now or already past, it moves to tomorrow and takes tomorrow's prayer time with the
     * correction added, so a Fajr at 5:10 seen at 6:00 fires at tomorrow's computed Fajr, not at
     * 5:10 again.
     */
    private fun scheduleNamazAlarm(time: String, index: Int, baseRequestCode: Int) {
        val parts = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }
        val hour = parts[0].toInt()
        val minute = parts[1].toInt()
        val now = Calendar.getInstance()
        val alarm = now.clone() as Calendar

        alarm.set(HOUR_OF_DAY, hour)
        alarm.set(MINUTE, minute)
        alarm.set(Calendar.SECOND, 0)
        alarm.set(MILLISECOND, 0)

        // Equal counts as past, so an alarm for the current minute is set for tomorrow instead of
        // firing right away.
        if (alarm <= now) {
            alarm.add(Calendar.DAY_OF_MONTH, 1)

            prayerTimes = PrayerTimeCalculator(this, alarm.time)

            val times = prayerTimes.times
            val correction = settings.getManualCorrection(manualCorrectionKeys[index])!!.toInt()
            val parts = addMinutesToTime(correction, times[index]).split(":".toRegex()).dropLastWhile { it.isEmpty() }

            alarm.set(HOUR_OF_DAY, parts[0].toInt())
            alarm.set(MINUTE, parts[1].toInt())
            alarm.set(Calendar.SECOND, 0)
            alarm.set(MILLISECOND, 0)
        }

        scheduleNamazNotification(alarm, index, baseRequestCode)
    }

    /**
     * Adds the slot index and localized name as extras and schedules the broadcast at the
     * calendar's epoch milliseconds.
     */
    private fun scheduleNamazNotification(time: Calendar, index: Int, baseRequestCode: Int) {
        val intent = Intent(this, NamazNotificationService::class.java)
        intent.putExtra("position", index)
        intent.putExtra("Massage", namazNames[index])
        scheduleAlarm(baseRequestCode + index, time.timeInMillis, intent)
    }

    @SuppressLint("ScheduleExactAlarm")
    private fun scheduleAlarm(requestCode: Int, triggerTime: Long, intent: Intent) {
        try {
            val pending =
                PendingIntent.getBroadcast(this, requestCode, intent, FLAG_UPDATE_CURRENT or FLAG_IMMUTABLE)
            val manager = getSystemService(ALARM_SERVICE) as AlarmManager
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime, pending)
        } catch (ignored: Exception) {}
    }

    /**
     * The reminder time is the corrected prayer time minus the saved pre-adhan minutes; with 0
     * minutes no reminder is scheduled. For example Duhr "13:15" with 10 minutes gives "13:5",
     * which is 13:05.
     */
    private fun schedulePreAdhanAlarms(index: Int) {
        if (getAdhanType2(index, prayerNamesShort) != "0") {
            val times = prayerTimes.times
            val correction = settings.getManualCorrection(manualCorrectionKeys[index])!!.toInt()
            val adjusted = addMinutesToTime(correction, times[index])
            val preMinutes = settings.getPreAdhanTime("PreAdhanTime").toInt()

            if (preMinutes != 0) {
                val result = subtractMinutesFromTime(preMinutes, adjusted)
                val parts = result.split(":".toRegex()).dropLastWhile { it.isEmpty() }
                schedulePreAdhanAlarm(parts[0] + ":" + parts[1], index, AlarmSettings.REQUEST_CODE_PRE_ADHAN)
            }
        } else {
            val intent = Intent(this, PreNamazNotificationService::class.java)
            val pending = PendingIntent.getBroadcast(
                this,
                AlarmSettings.REQUEST_CODE_PRE_ADHAN + index,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val manager = getSystemService(ALARM_SERVICE) as AlarmManager
            manager.cancel(pending)
        }
    }

    private fun schedulePreAdhanAlarm(time: String, index: Int, baseRequestCode: Int) {
        val parts = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }
        val hour = parts[0].toInt()
        val minute = parts[1].toInt()
        val now = Calendar.getInstance()
        val alarm = now.clone() as Calendar

        alarm.set(HOUR_OF_DAY, hour)
        alarm.set(MINUTE, minute)
        alarm.set(Calendar.SECOND, 0)
        alarm.set(MILLISECOND, 0)

        // Past reminders are rebuilt from tomorrow's times with the same correction and lead time,
        // then moved to that moment.
        if (alarm <= now) {
            alarm.add(Calendar.DAY_OF_MONTH, 1)

            prayerTimes = PrayerTimeCalculator(this, alarm.time)

            val times = prayerTimes.times
            val preMinutes = settings.getPreAdhanTime("PreAdhanTime").toInt()
            val correction = settings.getManualCorrection(manualCorrectionKeys[index])!!.toInt()
            val result = subtractMinutesFromTime(preMinutes, addMinutesToTime(correction, times[index]))
            val parts = result.split(":".toRegex()).dropLastWhile { it.isEmpty() }

            alarm.set(HOUR_OF_DAY, parts[0].toInt())
            alarm.set(MINUTE, parts[1].toInt())
            alarm.set(Calendar.SECOND, 0)
            alarm.set(MILLISECOND, 0)
        }

        val intent = Intent(this, PreNamazNotificationService::class.java)
        intent.putExtra("position", index)
        intent.putExtra("Massage", prayerNames[index])
        scheduleAlarm(baseRequestCode + index, alarm.timeInMillis, intent)
    }

    /**
     * Silent mode alarms run only when the enabled flag is true; otherwise both the on and off
     * broadcasts for the slot are cancelled. Each is the corrected prayer time plus its own saved
     * offset, for example Duhr "13:15" with offsets 0 and 30 gives 13:15 on and 13:45 off.
     */
    private fun scheduleNotificationsForPrayer(prayerIndex: Int) {
        if (preferences.getBoolean(AlarmSettings.KEY_ALARMS_ENABLED, false)) {
            val times = prayerTimes.times
            val correction = settings.getManualCorrection(manualCorrectionKeys[prayerIndex])!!.toInt()
            val adjusted = addMinutesToTime(correction, times[prayerIndex])
            val silentOnOffset = preferences.getInt(AlarmSettings.KEY_SILENT_ON_OFFSET, 0)
            val silentOffOffset = preferences.getInt(AlarmSettings.KEY_SILENT_OFF_OFFSET, 0)
            val silentOnTime = addMinutesToTime(silentOnOffset, adjusted)
            val onParts = silentOnTime.split(":".toRegex()).dropLastWhile { it.isEmpty() }

            scheduleSilentOn(
                onParts[0] + ":" + onParts[1],
                prayerIndex,
                AlarmSettings.REQUEST_CODE_SILENT_ON
            )

            val silentOffTime = addMinutesToTime(silentOffOffset, adjusted)
            val offParts = silentOffTime.split(":".toRegex()).dropLastWhile { it.isEmpty() }

            scheduleSilentOff(
                offParts[0] + ":" + offParts[1],
                prayerIndex,
                AlarmSettings.REQUEST_CODE_SILENT_OFF
            )
        } else {
            val onIntent = Intent(this, SilentOnService::class.java)
            val onPending = PendingIntent.getBroadcast(
                this,
                AlarmSettings.REQUEST_CODE_SILENT_ON + prayerIndex,
                onIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            var manager = getSystemService(ALARM_SERVICE) as AlarmManager
            manager.cancel(onPending!!)

            val offIntent = Intent(this, SilentOffService::class.java)
            val offPending = PendingIntent.getBroadcast(
                this,
                AlarmSettings.REQUEST_CODE_SILENT_OFF + prayerIndex,
                offIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            manager = getSystemService(ALARM_SERVICE) as AlarmManager
            manager.cancel(offPending)
        }
    }

    /**
     * Works like scheduleNamazAlarm, but a past time is rebuilt from tomorrow's prayer time plus
     * the correction and the silent-on offset, and the broadcast goes to SilentOnService with only
     * the slot index.
     */
    private fun scheduleSilentOn(time: String, index: Int, baseRequestCode: Int) {
        val parts = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }
        val hour = parts[0].toInt()
        val minute = parts[1].toInt()
        val now = Calendar.getInstance()
        val alarm = now.clone() as Calendar

        alarm.set(HOUR_OF_DAY, hour)
        alarm.set(MINUTE, minute)
        alarm.set(Calendar.SECOND, 0)
        alarm.set(MILLISECOND, 0)

        if (alarm <= now) {
            alarm.add(Calendar.DAY_OF_MONTH, 1)

            prayerTimes = PrayerTimeCalculator(this, alarm.time)

            val times = prayerTimes.times
            val savedTime = preferences.getInt(AlarmSettings.KEY_SILENT_ON_OFFSET, 0)
            val correction = settings.getManualCorrection(manualCorrectionKeys[index])!!.toInt()
            val adjusted = addMinutesToTime(savedTime, addMinutesToTime(correction, times[index]))
            val adjustedParts = adjusted.split(":".toRegex()).dropLastWhile { it.isEmpty() }

            alarm.set(HOUR_OF_DAY, adjustedParts[0].toInt())
            alarm.set(MINUTE, adjustedParts[1].toInt())
            alarm.set(Calendar.SECOND, 0)
            alarm.set(MILLISECOND, 0)
        }

        val intent = Intent(this, SilentOnService::class.java)
        intent.putExtra("position", index)
        scheduleAlarm(baseRequestCode + index, alarm.timeInMillis, intent)
    }

    /**
     * Same as scheduleSilentOn but uses the silent-off offset and SilentOffService, and its own
     * request code base so on and off never replace each other.
     */
    private fun scheduleSilentOff(time: String, index: Int, baseRequestCode: Int) {
        val parts = time.split(":".toRegex()).dropLastWhile { it.isEmpty() }
        val hour = parts[0].toInt()
        val minute = parts[1].toInt()
        val now = Calendar.getInstance()
        val alarm = now.clone() as Calendar

        alarm.set(HOUR_OF_DAY, hour)
        alarm.set(MINUTE, minute)
        alarm.set(Calendar.SECOND, 0)
        alarm.set(MILLISECOND, 0)

        if (alarm <= now) {
            alarm.add(Calendar.DAY_OF_MONTH, 1)

            prayerTimes = PrayerTimeCalculator(this, alarm.time)

            val times = prayerTimes.times
            val savedTime = preferences.getInt(AlarmSettings.KEY_SILENT_OFF_OFFSET, 0)
            val correction = settings.getManualCorrection(manualCorrectionKeys[index])!!.toInt()
            val adjusted = addMinutesToTime(savedTime, addMinutesToTime(correction, times[index]))
            val adjustedParts = adjusted.split(":".toRegex()).dropLastWhile { it.isEmpty() }

            alarm.set(HOUR_OF_DAY, adjustedParts[0].toInt())
            alarm.set(MINUTE, adjustedParts[1].toInt())
            alarm.set(Calendar.SECOND, 0)
            alarm.set(MILLISECOND, 0)
        }

        val intent = Intent(this, SilentOffService::class.java)
        intent.putExtra("position", index)
        scheduleAlarm(baseRequestCode + index, alarm.timeInMillis, intent)
    }

    /**
     * Static state shared with other screens: the Hijri correction and month names stay at 0 and
     * null until this activity's onCreate has run in the process.
     */
    companion object PrayerTimeHelper {
        private var hijriCorrection = 0
        private var hijriMonthNames: Array<String>? = null


        /**
         * Adds minutes to an "H:M" string and returns "H:M" without zero padding; hours are not
         * wrapped at 24. For example "4:50" plus 75 gives 125 minutes, which carries 2 hours,
         * giving "6:5". "5:10" minus 20 gives -10 minutes, so hours drop by 1 and minutes become
         * 50, giving "4:50". Input that cannot be parsed returns "00:00".
         */
        fun addMinutesToTime(minutesToAdd: Int, prayerMin: String): String {
            var currentTime = "00:00"

            try {
                val parts: Array<String?> = prayerMin.split(":".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()

                var hours = parts[0]!!.toInt()
                var minutes = parts[1]!!.toInt()

                minutes += minutesToAdd
                if (minutes >= 60) {
                    hours += minutes / 60
                    minutes %= 60
                }
                if (minutes < 0) {
                    hours += (minutes / 60) - 1
                    minutes = 60 + (minutes % 60)
                }

                currentTime = hours.toString() + ":" + minutes
            } catch (ignored: Exception) {}

            return currentTime
        }

        /**
         * Mirror of addMinutesToTime, subtracting the minutes instead: "13:15" minus 10 gives
         * "13:5", and "13:05" minus 10 gives -5 minutes, which becomes "12:55". Input that cannot
         * be parsed returns "00:00".
         */
        fun subtractMinutesFromTime(minutesToSubtract: Int, prayerMin: String): String {
            var currentTime = "00:00"

            try {
                val parts: Array<String?> = prayerMin.split(":".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray()

                var hours = parts[0]!!.toInt()
                var minutes = parts[1]!!.toInt()

                minutes -= minutesToSubtract
                if (minutes >= 60) {
                    hours += minutes / 60
                    minutes %= 60
                }
                if (minutes < 0) {
                    hours += (minutes / 60) - 1
                    minutes = 60 + (minutes % 60)
                }

                currentTime = hours.toString() + ":" + minutes
            } catch (ignored: Exception) {}

            return currentTime
        }

        /**
         * Returns the value loaded from "HijriCorrection" in onCreate, or 0 before that.
         */
        fun getHijriCorrection(): Int {
            return hijriCorrection
        }

        /**
         * Returns the localized Hijri month names, or null before this activity has been created
         * in the process.
         */
        fun getHijriMonthNames(): Array<String>? {
            return hijriMonthNames
        }
    }
}
