/*
 * Reports the app version, build code, OS level, device model and a per-install random device id.
 * The constructor loads this package's PackageInfo once, and the version getters read it. The id
 * is kept in shared preferences and cached in memory after it is generated.
 */
package life.league.core.util

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

import life.league.observability.model.BreadcrumbLevel

import java.util.UUID

class BuildInfoUtils(private val context: Context) {

    private companion object {
        private const val PREF_UNIQUE_ID = "PREF_UNIQUE_ID"
        private const val TAG = "BuildInfoUtils"
        private const val UNKNOWN = "Unknown"
    }

    private lateinit var packageInfo: PackageInfo
    private var uniqueID: String? = null

    init {
        try {
            // API 33 and above take the PackageInfoFlags overload; older levels use the int-flag
            // form.
            packageInfo = if (Build.VERSION.SDK_INT >= 33) {
                context.packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.PackageInfoFlags.of(0)
                )
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(context.packageName, 0)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // On lookup failure only a breadcrumb is logged, and packageInfo stays unset.
            Log.breadcrumb(
                BreadcrumbLevel.INFO,
                TAG,
                "Error getting package info",
                mapOf(
                    "packageName" to context.packageName,
                    "stackTraceMessage" to (e.message ?: "")
                )
            )
        }
    }

    val appVersion: String
        get() = packageInfo.versionName ?: "Unknown"

    val buildVersion: Long
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            packageInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode.toLong()
        }

    val osVersion: Int
        get() = Build.VERSION.SDK_INT

    val deviceType: String
        get() = Build.MODEL

    fun uniqueDeviceId(): String {
        if (uniqueID != null) {
            return uniqueID!!
        }
        try {
            val sharedPrefs = context.getSharedPreferences(PREF_UNIQUE_ID, 0)
            // A previously stored id is returned as is, so it stays the same across launches.
            var uniqueId = sharedPrefs.getString(PREF_UNIQUE_ID, null)
            // On the first call after a fresh install, a random UUID is written asynchronously
            // with apply and cached.
            if (uniqueId == null) {
                uniqueId = UUID.randomUUID().toString()
                val editor = sharedPrefs.edit()
                editor.putString(PREF_UNIQUE_ID, uniqueId)
                editor.apply()
                uniqueID = uniqueId
            }
            return uniqueId
        } catch (e: Exception) {
            context.let {
                Log.e(TAG, "Failed to generate unique device ID", e, false, mapOf("packageName" to it.packageName))
            }
            return ""
        }
    }
}
