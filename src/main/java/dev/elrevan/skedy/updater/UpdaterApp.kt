/*
 * Looks up the latest release and beta version codes on the server and records in the "AppUpdater"
 * preferences whether each is newer than the running build. It also downloads an APK and starts
 * installing it. tryToGetUpdates runs both lookups on a background thread. downloadAndInstallApk
 * drives downloadApk, records a downloaded flag, then passes the stored file to installApk.
 */
package dev.elrevan.skedy.updater

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.core.content.FileProvider
import dev.elrevan.skedy.BaseApplication
import dev.elrevan.skedy.BuildConfig
import dev.elrevan.skedy.R
import dev.elrevan.skedy.di.module.SERVER_URL
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Release and beta downloads use separate file names, so fetching one never overwrites the other.
 */
const val apkFileName = "app.apk"
const val betaApkFileName = "betaApp.apk"

class UpdaterApp {

    fun tryToGetUpdates() {
        try {
            thread{
                // Each lookup blocks until the server yields a nonzero version, so the preferences
                // are written only after both succeed.
                val version = tryToGetUpdatesInternal(false)
                val betaVersion = tryToGetUpdatesInternal(true)
                val context = BaseApplication.instance.applicationContext

                val editor = context.getSharedPreferences("AppUpdater", Context.MODE_PRIVATE).edit()
                // Both flags are written on every run, so a flag set earlier is cleared once the
                // installed build catches up.
                if (version > BuildConfig.VERSION_CODE) {
                    editor.putBoolean("UpdateAvailable", true)
                } else {
                    editor.putBoolean("UpdateAvailable", false)
                }

                if (betaVersion > BuildConfig.VERSION_CODE) {
                    editor.putBoolean("BetaUpdateAvailable", true)
                } else {
                    editor.putBoolean("BetaUpdateAvailable", false)
                }
                editor.apply()
            }
        } catch (ex: Exception) {}
    }

    /**
     * Every non-digit is stripped from the response body before parsing, so a reply of {"version":
     * 42} yields 42. A failed request or a body with no digits becomes 0, which causes a
     * five-minute wait and another attempt.
     */
    private tailrec fun tryToGetUpdatesInternal(beta: Boolean): Int {
        val version = try {
            URL(SERVER_URL + if (beta) "api/android_app/beta_version" else "api/android_app/version").readText()
                .replace("[^\\d]".toRegex(), "").toInt()
        } catch (ex : Exception) {
            Log.d("Failed to get updates:", ex.toString())
            0
        }
        Log.d("Latest${if (beta) " beta" else " version is:"}", version.toString())

        if (version != 0) {
            return version
        } else {
            // Sleep for 5 minutes to try again
            Thread.sleep(60000 * 5)
            return tryToGetUpdatesInternal(beta)
        }
    }

    private fun getApkFile(beta: Boolean, context: Context): File {
        return File(context.getExternalFilesDir(null), if (beta) betaApkFileName else apkFileName)
    }

    /**
     * Waits sleepFor milliseconds on the IO dispatcher before connecting. It then copies the
     * response into the APK file in 1 KB chunks, replacing any earlier download.
     */
    private suspend fun downloadApk(beta: Boolean, context: Context, sleepFor: Long = 0){
        val url = SERVER_URL + if (beta) "app/latest_beta.apk" else "app/latest.apk"
        val destination = getApkFile(beta, context)
        withContext(Dispatchers.IO) {
            Thread.sleep(sleepFor)
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()

            try {
                connection.inputStream.use { inputStream ->
                    FileOutputStream(destination).use { outputStream ->
                        val buffer = ByteArray(1024)
                        var bytesRead = inputStream.read(buffer)
                        while (bytesRead != -1) {
                            outputStream.write(buffer, 0, bytesRead)
                            bytesRead = inputStream.read(buffer)
                        }
                    }
                }
            } finally {
                // Runs whether the copy finishes or throws, so the connection is released before
                // any error reaches downloadAndInstallApk.
                connection.disconnect()
            }
        }
    }

    suspend fun downloadAndInstallApk(beta: Boolean, context: Context, sleepFor: Long = 0) {
        // Cleared on any failure, so the finally block retries instead of installing.
        var shouldInstall = true
        Toast.makeText(context, R.string.update_downloading, Toast.LENGTH_LONG).show()
        try {
            downloadApk(beta, context, sleepFor)
        } catch (ex: CancellationException) {
            shouldInstall = false
            throw ex
        } catch (ex: Exception){
            Toast.makeText(context, R.string.update_download_failed, Toast.LENGTH_LONG).show()
            shouldInstall = false
        } finally {
            if (shouldInstall) {
                Toast.makeText(context, R.string.update_downloaded_successfully, Toast.LENGTH_LONG).show()
                val editor = context.getSharedPreferences("AppUpdater", Context.MODE_PRIVATE).edit()
                if (beta) {
                    editor.putBoolean("BetaApkDownloaded", true)
                } else {
                    editor.putBoolean("ApkDownloaded", true)
                }
                editor.apply()
                installApk(beta, context)
            } else if (coroutineContext.isActive) {
                // Retry with a growing delay
                if (sleepFor == 0L)
                    downloadAndInstallApk(beta, context, 30000)
                else if (sleepFor < 600000 / 4) {
                    downloadAndInstallApk(beta, context, sleepFor * 2)
                }
            }
        }
    }

    /**
     * On Android N and later, file URIs cannot be handed to other apps, so the APK is shared
     * through the FileProvider authority with read permission granted. Older versions pass the
     * file URI with the package-archive MIME type.
     */
    fun installApk(beta: Boolean, context: Context) {
        Toast.makeText(context, R.string.install_update_guide, Toast.LENGTH_LONG).show()
        Toast.makeText(context, R.string.install_update_guide, Toast.LENGTH_LONG).show()
        Toast.makeText(context, R.string.install_update_guide, Toast.LENGTH_LONG).show()
        val file = getApkFile(beta, context)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val uri = FileProvider.getUriForFile(context, "dev.elrevan.skedy.provider", file)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(Intent.EXTRA_NOT_UNKNOWN_SOURCE, true)
            intent.setData(uri)
            context.startActivity(intent)
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
            context.startActivity(intent)
        }
    }
}
