package life.league.core.extension

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import life.league.core.util.Log
import life.league.genesis.commons.widget.dialog.OfflineDialog

private const val LOG_TAG = "FragmentExtension"

/**
 * Keyed by Fragment instance; entries are removed when the fragment lifecycle is destroyed, so the map
 * does not keep fragments alive.
 */
private val permissionRequests = mutableMapOf<Fragment, ActivityResultLauncher<Array<String>>>()
/**
 * Only one callback is held at a time: a second request made before the first result arrives
 * replaces the first callback, which then never runs.
 */
private var activePermissionRequestCallback: ((Boolean) -> Unit)? = null

fun Fragment.findNavControllerSafely(): NavController? {
    return try {
        this.findNavController()
    } catch (e: Exception) {
        Log.e(LOG_TAG, "Error on findNavController", e, true)
        null
    }
}

@Suppress("UNUSED")
fun Fragment.getStringIfAdded(id: Int, vararg formatArgs: Any): String {
    return if (lifecycle.currentState >= Lifecycle.State.STARTED) {
        getString(id, *formatArgs)
    } else {
        ""
    }
}

/**
 * Add Fragment instance of fragments that display offline screen.
 *
 * @see OfflineDialog
 */
private var offlineScreenDisplayed: MutableSet<Fragment> = mutableSetOf()

/**
 * On a top-level function this locks the file's class, so two concurrent calls cannot both pass
 * the contains check for one fragment.
 */
@Synchronized
fun Fragment.displayOfflineScreen(showToolbar: Boolean) {

    Log.e(LOG_TAG, "Network connection has been lost")

    val activity = this.activity
    // activity is captured now, and the guard skips finish() when that activity is already
    // finishing or destroyed.
    val offlineDialog = OfflineDialog(
        dismissable = showToolbar,
        onDismissListener = {
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                activity.finish()
            }
        }
    )

    // At most one offline dialog per fragment; the entry is cleared when that dialog is destroyed,
    // which allows a later one.
    if (isAdded && !offlineScreenDisplayed.contains(this)) {
        offlineScreenDisplayed.add(this)

        offlineDialog.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    offlineScreenDisplayed.remove(this@displayOfflineScreen)
                }
            }
        )

        // commitNow attaches the dialog to this fragment's container id before the function
        // returns.
        parentFragmentManager
            .beginTransaction()
            .add(this.id, offlineDialog)
            .commitNow()
    }
}

/**
 * Creates and registers a permission request launcher. Must be called before the fragment is started.
 */
@Suppress("UNUSED") fun Fragment.registerPermissionsRequest(): ActivityResultLauncher<Array<String>> {
    val existingLauncher = permissionRequests[this]
    // A repeated call returns the cached launcher instead of registering a second one.
    if (existingLauncher != null) return existingLauncher

    val launcher = this.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        ::onPermissionsResult
    )
    permissionRequests[this] = launcher
    // The fragment's own lifecycle exists before the view, and the entry is dropped when the
    // fragment is destroyed, not the view.
    this.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            permissionRequests.remove(this@registerPermissionsRequest)
        }
    })
    return launcher
}

fun Fragment.requestPermissions(permissions: Array<String>, callback: (Boolean) -> Unit) {
    activePermissionRequestCallback = callback
    // Throws IllegalStateException when no launcher is registered for this fragment.
    checkNotNull(permissionRequests[this]) {
        "Fragment.registerPermissionsRequest() must be called before the fragment is started " +
                "and requestPermissions() is called."
    }.launch(permissions)
}

private fun onPermissionsResult(result: Map<String, @JvmSuppressWildcards Boolean>) {
    // Reports true only if every permission was granted; an empty result gives false.
    activePermissionRequestCallback?.invoke(result.isNotEmpty() && result.values.all { it })
    activePermissionRequestCallback = null
}
