/*
 * Runs app-wide startup: it initializes the Injector before the base class can call back, installs
 * a default uncaught-exception handler, applies the stored night mode, seeds preference defaults
 * and asks UpdaterApp for updates. When the base class reports a version change,
 * onApplicationUpdate migrates stored data in steps keyed on the previous version code. Each step
 * reads the user from userInfoStorage, edits it and saves it back, so later steps see what earlier
 * ones wrote. It then clears the updater's flags and any downloaded APK files.
 */
package dev.elrevan.skedy

import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager
import dev.elrevan.skedy.data.pojo.Student
import dev.elrevan.skedy.data.pojo.Teacher
import dev.elrevan.skedy.data.repository.UserSettingsStorage
import dev.elrevan.skedy.di.Injector
import dev.elrevan.skedy.updater.UpdaterApp
import dev.elrevan.skedy.updater.apkFileName
import dev.elrevan.skedy.updater.betaApkFileName
import dev.elrevan.skedy.util.UncaughtExceptionHandler
import java.io.File

class App : BaseApplication() {

    override fun onCreate() {
        // Must come before super.onCreate, because BaseApplication.onCreate may call
        // onApplicationUpdate, which reads Injector.appComponent.
        Injector.init(this)
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(UncaughtExceptionHandler(this))
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val userSettingsStorage = UserSettingsStorage(sharedPreferences)
        // Runs before setDefaultValues, so on a first launch the key is still absent and the
        // MODE_NIGHT_YES fallback applies.
        applyTheme(userSettingsStorage)
        // With readAgain false, defaults are applied once and never overwrite values already set.
        PreferenceManager.setDefaultValues(this, R.xml.app_preferences, false)
        UpdaterApp().tryToGetUpdates()
    }

    private fun applyTheme(userSettingsStorage: UserSettingsStorage) {
        val defaultTheme = userSettingsStorage.getString("default_theme", AppCompatDelegate.MODE_NIGHT_YES.toString())
        // The setting is stored as a string holding a night-mode constant; a non-numeric value
        // makes toInt throw NumberFormatException.
        AppCompatDelegate.setDefaultNightMode(defaultTheme.toInt())
    }

    override fun onApplicationUpdate(
        previousVersionName: String,
        previousVersionCode: Int,
        currentVersionName: String,
        currentVersionCode: Int,
    ) {
        val userInfoStorage = Injector.appComponent.userInfoStorage()
        if (userInfoStorage.hasUser()) {
            val user = Injector.appComponent.userInfoStorage().user
            // Only Student and Teacher carry the field compared below; any other user type maps to
            // an empty string and is kept.
            val oldGroup: String = when (user) {
                is Student -> user.group
                is Teacher -> user.teacher
                else -> ""
            }
            if (oldGroup == "Update the app to continue") {
                userInfoStorage.removeUser()
            }
        }

        // Each block tests whether the previous version code is at most its threshold, so an
        // install that jumps several versions runs every matching step in order; hasUser is
        // checked again because the user may have just been removed above.
        if (previousVersionCode <= 21 && userInfoStorage.hasUser()) {
            Injector.appComponent.jobManager().launchUpdaterJob()
        }
        if (previousVersionCode <= 38 && Injector.appComponent.userInfoStorage().hasUser()) {
            val user = Injector.appComponent.userInfoStorage().user
            when {
                // Both user types get the same url and university: one pair when the previous
                // version name lacks "glb", another when it contains it.
                !previousVersionName.contains("glb") -> {
                    if (user is Student) {
                        user.url = "http://e-rozklad.dut.edu.ua"
                        user.university = "Державний університет Телекомунікацій"
                    } else if (user is Teacher) {
                        user.url = "http://e-rozklad.dut.edu.ua"
                        user.university = "Державний університет Телекомунікацій"
                    }
                }
                else -> {
                    if (user is Student) {
                        user.url = "http://mkr.knuba.edu.ua"
                        user.university = "Київський національний університет будівництва i архітектури"
                    } else if (user is Teacher) {
                        user.url = "http://mkr.knuba.edu.ua"
                        user.university = "Київський національний університет будівництва i архітектури"
                    }
                }
            }
            // The edited object is written back; a user of another type is saved unchanged.
            Injector.appComponent.userInfoStorage().saveUser(user)
            Injector.appComponent.jobManager().requireUpdaterJob()
        }
        // Converts the two boolean week flags into integer counts: true becomes 15 or 20, false
        // becomes 0, and the old keys are removed; this step runs even without a stored user.
        if (previousVersionCode <= 44) {
            val defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this)
            val editor = defaultPrefs.edit()
            if (defaultPrefs.getBoolean("show_more_weeks", false))
                editor.putInt("add_more_weeks", 15)
            else
                editor.putInt("add_more_weeks", 0)
            editor.remove("show_more_weeks")
            if (defaultPrefs.getBoolean("show_old_weeks", false))
                editor.putInt("add_old_weeks", 20)
            else
                editor.putInt("add_old_weeks", 0)
            editor.remove("show_old_weeks")
            // commit writes synchronously, so the converted values are stored before startup
            // continues.
            editor.commit()
        }
        if (previousVersionCode <= 46 && Injector.appComponent.userInfoStorage().hasUser()) {
            val user = Injector.appComponent.userInfoStorage().user
            val url = when (user) {
                is Student -> user.url
                is Teacher -> user.url
                else -> ""
            }
            val uniName = when (user) {
                is Student -> user.university
                is Teacher -> user.university
                else -> ""
            }
            // Map the old schedule url to the institution id
            val uniId = when (url) {
                "https://mia1.knute.edu.ua" -> "3"
                "https://asu.nmuofficial.com" -> "7"
                "http://31.128.79.157:8080" -> "16"
                "https://mkr-portal.dduvs.in.ua" -> "21"
                "https://erp.kname.edu.ua" -> "9"
                "http://mkr.knuba.edu.ua" -> "2"
                "https://vuz.khadi.kharkov.ua" -> "20"
                "https://asu.tdmu.edu.ua" -> "17"
                "http://e-rozklad.dut.edu.ua" -> "1"
                "http://uo.uipa.edu.ua" -> "11"
                "http://193.189.127.179:5010" -> "10"
                "https://asu.naiau.kiev.ua" -> "15"
                "http://rozklad.nuczu.edu.ua" -> "14"
                "http://stud.duan.edu.ua" -> "18"
                "https://portal.snau.edu.ua" -> "13"
                "https://rozklad.univd.edu.ua" -> "19"
                "https://api.mytimetable.live/rest/universities/1" -> "4"
                "https://api.mytimetable.live/rest/universities/7" -> "8"
                "https://api.mytimetable.live/rest/universities/8" -> "6"
                "https://api.mytimetable.live/rest/universities/11" -> "5"
                "https://portal.nuph.edu.ua" -> "12"
                else -> ""
            }
            // Moves the old university name into institution and the looked-up id into
            // institutionId, then blanks url and university; a url missing from the table leaves
            // institutionId empty while the name still moves.
            when (user) {
                is Student -> {
                    user.url = ""
                    user.university = ""
                    user.institution = uniName
                    user.institutionId = uniId
                }
                is Teacher -> {
                    user.url = ""
                    user.university = ""
                    user.institution = uniName
                    user.institutionId = uniId
                }
            }
            Injector.appComponent.userInfoStorage().saveUser(user)
            Injector.appComponent.jobManager().requireUpdaterJob()
        }

        // Clean AppUpdater
        val appUpdaterPrefs = getSharedPreferences("AppUpdater", MODE_PRIVATE)
        // Runs on every detected version change, whatever the previous code, setting all four
        // availability and download flags to false.
        val appUpdaterEditor = appUpdaterPrefs.edit()
        appUpdaterEditor.putBoolean("UpdateAvailable", false)
        appUpdaterEditor.putBoolean("BetaUpdateAvailable", false)
        appUpdaterEditor.putBoolean("ApkDownloaded", false)
        appUpdaterEditor.putBoolean("BetaApkDownloaded", false)
        appUpdaterEditor.commit()
        val apk = File(getExternalFilesDir(null), apkFileName)
        val betaApk = File(getExternalFilesDir(null), betaApkFileName)
        // Both the release and beta APK files in the app's external files directory are deleted if
        // present; the result of delete is not checked.
        if (apk.exists()) {
            apk.delete()
        }
        if (betaApk.exists()) {
            betaApk.delete()
        }
    }

}
