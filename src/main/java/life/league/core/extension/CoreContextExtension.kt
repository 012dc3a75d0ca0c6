/*
 * Context extension helpers that launch system screens and other apps through intents, show
 * dialogs, read package, permission and location state, build FileProvider URIs, and share or
 * print content. Most functions stand alone. getPackageInfo feeds getVersionCode and
 * getVersionName, getFileAuthorityName feeds getUriForFile, and both startShareContentUriIntent
 * overloads end in one intent builder. Dialog and print failures are caught and logged through Log
 * rather than thrown. The intent launchers call startActivity directly, so an intent no app can
 * handle throws to the caller.
 */
@file:JvmName("CoreContextExtension")

package life.league.core.extension

import android.app.KeyguardManager
import android.content.ClipData
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.text.Spanned

import java.io.File
import java.io.IOException
import java.util.UUID

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.text.HtmlCompat
import androidx.print.PrintHelper

import life.league.core.R
import life.league.core.util.Log
import life.league.core.util.spannable.ResSpans
import life.league.genesis.commons.widget.dialog.Dialog
import life.league.genesis.commons.widget.dialog.OfflineDialog
import life.league.observability.model.BreadcrumbLevel


private const val LOG_TAG = "CoreContextExtension"
private const val FILE_AUTHORITY_SUFFIX = ".life.league.fileprovider"

fun Context.openInPhone(phoneNumber: String) {
    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
}

fun Context.openInEmail(email: String) {
    startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
}

/**
 * Reports true when either the keyguard is showing or the screen is not interactive. A missing
 * system service counts as "not locked" for that check, so with both services null the result is
 * false.
 */
fun Context.isDeviceLockedOrSuspended(): Boolean {
    val powerManager = getSystemService(Context.POWER_SERVICE) as? PowerManager
    val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager

    return (keyguardManager?.isKeyguardLocked == true) ||
            (powerManager != null && !powerManager.isInteractive)
}

/**
 * Gives an authority such as "a.b.life.league.fileprovider" for package "a.b".
 * FileProvider.getUriForFile throws IllegalArgumentException unless a provider registered for this
 * app uses exactly this string.
 */
private fun Context.getFileAuthorityName(): String {
    return "${packageName}${FILE_AUTHORITY_SUFFIX}"
}

fun Context.getUriForFile(file: File): Uri {
    return FileProvider.getUriForFile(this, getFileAuthorityName(), file)
}

fun Context.openInPhone(phoneNumber: Uri) {
    startActivity(Intent(Intent.ACTION_DIAL, phoneNumber))
}

fun Context.openInEmail(email: Uri) {
    startActivity(Intent(Intent.ACTION_SENDTO, email))
}

fun Context.openInMaps(address: String) {
    // Uri.encode keeps spaces, '&' and '#' in the address from breaking the query, so "1 Main St"
    // is sent as "1%20Main%20St".
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://maps.google.com/maps?q=${Uri.encode(address)}")))
}

@JvmOverloads
fun Context.displayAlertDialog(
    title: String = "",
    message: String = "",
    dismissListener: (() -> Unit)? = null
) {
    // Any exception from building or showing the dialog is swallowed and logged with the title and
    // message as metadata. The caller gets no signal, and the dismiss listener never runs in that
    // case.
    try {
        Dialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setConfirmButton(getString(R.string.core_ok))
            .setOnDismissListener { dismissListener?.invoke() }
            .show()
    } catch (exception: Exception) {
        Log.e(
            tag = LOG_TAG,
            string = "Unable to display alert dialog",
            th = exception,
            logToCrashReporter = true,
            metaData = mapOf("title" to title, "message" to message)
        )
    }
}

@JvmOverloads
fun Context.displayErrorDialog(
    errorMessage: String = "",
    dismissListener: (() -> Unit)? = null,
    onTryAgainListener: (() -> Unit)? = null,
) {
    (this as? AppCompatActivity)?.let { activity ->
        try {
            val dialog = OfflineDialog(
                dismissable = true,
                onDismissListener = dismissListener,
                onTryAgainListener = onTryAgainListener ?: dismissListener
            )
            // The random tag gives each shown dialog a distinct fragment tag, so repeated calls do
            // not collide in the fragment manager.
            dialog.show(activity.supportFragmentManager, "error_screen_${UUID.randomUUID()}")
        } catch (exception: Exception) {
            Log.breadcrumb(
                level = BreadcrumbLevel.ERROR,
                category = "$LOG_TAG - displayErrorDialog",
                message = "OfflineDialog resulted in an exception",
                data = mapOf(
                    "errorMessage" to errorMessage,
                    "exceptionMessage" to (exception.message ?: "")
                )
            )
            // The breadcrumb above carries errorMessage. This log entry is kept out of the crash
            // reporter, unlike the alert dialog's.
            Log.e(LOG_TAG, "Error displaying error dialog", exception, logToCrashReporter = false)
        }
    }
}

@Suppress("NestedBlockDepth")
fun Context.getActivity(): AppCompatActivity? {
    // A context that is neither an AppCompatActivity nor a ContextWrapper skips straight to
    // returning null.
    when (this) {
        is AppCompatActivity -> {
            return this
        }
        is ContextWrapper -> {
            var context: Context? = this
            // Follows the baseContext chain until a AppCompatActivity is found, and returns null once a context
            // is not a ContextWrapper.
            while (context is ContextWrapper) {
                context = context.baseContext
                if (context is AppCompatActivity) {
                    return context
                }
            }
        }
    }
    return null
}

/**
 * Creates the directory under the external cache if needed. It only returns the File path; the
 * file itself is not created.
 */
fun Context.createTempFileOnExternalCacheDir(fileName: String, fileDirectory: String): File {
    val file = File(externalCacheDir, fileDirectory)
    if (!file.exists()) {
        file.mkdirs()
    }
    return File(file, fileName)
}

fun Context.launchAppNotificationSettings() {
    val intent = Intent()
    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS;
    // EXTRA_APP_PACKAGE points the notification settings screen at this app.
    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName);

    startActivity(intent)
}

fun Context.hasPermission(permission: String) =
    ContextCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED

fun Context.getHtmlString(stringRes: Int): Spanned =
    HtmlCompat.fromHtml(getString(stringRes), HtmlCompat.FROM_HTML_MODE_LEGACY)

@Suppress("InlinedApi")
private fun Context.getPackageInfo(): PackageInfo? {
    return try {
        // API 33 and later use the PackageInfoFlags overload; older releases use the int-flag
        // call. Both request no extra data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(
                packageName,
                PackageManager.PackageInfoFlags.of(0L)
            )
        } else {
            packageManager.getPackageInfo(
                packageName,
                0
            )
        }
    } catch (e: PackageManager.NameNotFoundException) {
        // Null lets getVersionCode and getVersionName fall back to 0 and "0.0".
        null
    }
}

/**
 * Package name with any ".stage" suffix removed.
 */
fun Context.getPackageNameForSecrets(): String = packageName.replace(".stage", "")

fun Context.getVersionCode(): Long {
    // From API 28, longVersionCode is read; earlier releases only offer the int versionCode,
    // widened to Long.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        getPackageInfo()?.longVersionCode ?: 0L
    } else {
        getPackageInfo()?.versionCode?.toLong() ?: 0L
    }
}

/**
 * "0.0" is also returned when the package is found but declares no versionName.
 */
fun Context.getVersionName() = getPackageInfo()?.versionName ?: "0.0"

fun Context.printBitmap(
    bitmap: Bitmap,
    fileName: String,
    scaleMode: Int = 1,
    orientation: Int = 2,
    colorMode: Int = 2
) {
    // The mode values are passed through to PrintHelper unchanged. Only IOException is caught;
    // anything else propagates.
    try {
        val printHelper = PrintHelper(this)
        printHelper.scaleMode = scaleMode
        printHelper.orientation = orientation
        printHelper.colorMode = colorMode
        printHelper.printBitmap(fileName, bitmap)
    } catch (ex: IOException) {
        Log.e(LOG_TAG, "Unable to print bitmap.", ex, logToCrashReporter = true)
    }
}

fun Context.databaseExist(name: String): Boolean {
    // Only checks that the database file exists at its path; it does not open it.
    return getDatabasePath(name).exists()
}

fun Context.isLocationServiceEnabled(): Boolean {
    // Returns false when no LocationManager is available.
    val locationManager =
        this.applicationContext.getSystemService(LocationManager::class.java) ?: return false

    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        locationManager.isLocationEnabled
    } else {
        // Before API 28, location counts as on if either the network or the GPS provider is
        // enabled.
        locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}

fun Context.openLocationSettings() {
    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
    // NEW_TASK lets this run from a non-activity context. NO_HISTORY and EXCLUDE_FROM_RECENTS keep
    // the settings screen out of the back stack and recents.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    startActivity(intent)
}

fun Context.openPermissionSettings() {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, "")
    )
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
    startActivity(intent)
}

fun Context.resSpans(options: ResSpans.() -> Unit) = ResSpans(this)
    .apply { options.invoke(this) }

fun Context.startShareContentUriIntent(
    intentChooserTitle: String,
    mimeType: String,
    uris: List<Uri>
) {
    // Passes null options so the URI list binds to the right parameter of the full overload.
    startShareContentUriIntent(intentChooserTitle, mimeType, null, uris)
}

fun Context.startShareContentUriIntent(
    intentChooserTitle: String,
    mimeType: String,
    intentOptions: (Intent.() -> Unit)? = null,
    uris: List<Uri> = emptyList()
) {
    // With no uris (a text share through intentOptions) the intent carries no stream.
    val firstUri = uris.firstOrNull()
    startActivity(Intent.createChooser(Intent().apply {
        // Several URIs go out as ACTION_SEND_MULTIPLE with a list extra. A single URI, or none,
        // goes out as ACTION_SEND.
        if (uris.size > 1) {
            action = Intent.ACTION_SEND_MULTIPLE
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList(uris))
            val clipData = ClipData.newRawUri("", uris.first())
            for (u in uris) {
                clipData.addItem(ClipData.Item(u))
            }
            // The URIs are also placed in ClipData because the read-permission grant below applies
            // to URIs carried in the intent's data and ClipData.
            this.clipData = clipData
        } else {
            action = Intent.ACTION_SEND
            firstUri?.let {
                putExtra(Intent.EXTRA_STREAM, it)
                clipData = ClipData.newRawUri("", it)
            }
        }
        type = mimeType
        // Assigning flags replaces any earlier flags and grants the receiving app read access to
        // the shared URIs.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        // Runs last, so the caller's options can override the action, type, flags or extras set
        // above.
        intentOptions?.invoke(this)
    }, intentChooserTitle))
}
