/*
 * Activity helpers for showing an offline dialog, looking up a NavController, opening a local file
 * in another app, opening the Play Store listing and showing the in-app review prompt. The offline
 * dialog keeps one shared set of activities that already show it, so repeated calls from the same
 * activity add no second dialog. The rating path runs in order: the repository decides whether to
 * prompt, a lifecycle coroutine waits, reads the condition and marks the prompt viewed, then
 * showRatingsPrompt requests and launches the Play review flow and records analytics when it
 * completes.
 */
package life.league.core.extension

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.MimeTypeMap

import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

import java.io.File
import java.util.Locale
import java.util.UUID

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import life.league.core.R
import life.league.core.analytics.trackRatingPromptCompleted
import life.league.core.analytics.trackRatingPromptShown
import life.league.core.configuration.coreComponent
import life.league.core.util.Log
import life.league.core.util.StoreRatingRepository
import life.league.genesis.commons.extension.isSafeForFragmentTransaction
import life.league.genesis.commons.widget.dialog.OfflineDialog
import life.league.observability.model.BreadcrumbLevel

import androidx.navigation.Navigation

/**
 * Wait, in milliseconds, before the rating coroutine reads the prompt condition.
 */
private const val RATING_PROMPT_DELAY = 500L
private const val LOG_TAG = "ActivityExtension"
/**
 * Activities whose offline dialog is currently shown. An entry is removed on dismiss, on try
 * again, or when the activity is destroyed.
 */
private val offlineScreenDisplayed = mutableSetOf<FragmentActivity>()

/**
 * Synchronized so that concurrent callers cannot both pass the contains check and add two dialogs
 * for one activity.
 */
@Synchronized
fun FragmentActivity.displayOfflineScreen(
    onDismissOfflineDialog: (() -> Unit)? = null,
    onTryAgain: (() -> Unit)? = null
) {
    Log.e(LOG_TAG, "Network connection has been lost")

    // Returns before the activity is added to the set, so an activity that cannot take a fragment
    // transaction is never marked as showing the dialog.
    if (!isSafeForFragmentTransaction()) return

    // While a dialog is already shown for this activity, the call only logs, and the callbacks
    // passed to this call are never invoked.
    if (!offlineScreenDisplayed.contains(this)) {

        offlineScreenDisplayed.add(this)

        // Removes the entry when the activity is destroyed, so the set does not keep a destroyed
        // activity even if the dialog was never dismissed.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                offlineScreenDisplayed.remove(this@displayOfflineScreen)
            }
        })

        // A random UUID in the tag gives each dialog a distinct fragment tag.
        OfflineDialog(
            onDismissListener = {
                offlineScreenDisplayed.remove(this)
                onDismissOfflineDialog?.invoke()
            },
            onTryAgainListener = {
                offlineScreenDisplayed.remove(this)
                onTryAgain?.invoke()
            }
        ).show(supportFragmentManager, "offline_${UUID.randomUUID()}")
    }
}

/**
 * Returns null instead of throwing when no NavController can be found for hostId.
 */
fun Activity.findNavControllerSafely(@IdRes hostId: Int) = try {
    Navigation.findNavController(this, hostId)
} catch (ex: Exception) {
    Log.e("Navigation", "findNavController exception", ex)
    null
}

/**
 * Asks another app to view the file. It grants that app read access to the URI and shows an error
 * dialog when no app can handle the MIME type. A destroyed activity starts nothing.
 */
fun Activity.openFile(file: File) {
    val path = getUriForFile(file)
    val intent = Intent(Intent.ACTION_VIEW)

    val mime = MimeTypeMap.getSingleton()
    val ext = fileExt(path.toString())
    val type = mime.getMimeTypeFromExtension(ext)

    intent.setDataAndType(path, type)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    try {
        if (!isDestroyed) {
            startActivity(intent)
        }
    } catch (e: ActivityNotFoundException) {
        Log.e(LOG_TAG, "Can't open file, associated activity not found.", e)
        val alertMessage = getString(R.string.core_error_booklet_open)
        displayErrorDialog(errorMessage = alertMessage)
    }
}

/**
 * Same as the overload above, but the caller decides what happens when no app can open the file.
 */
fun Activity.openFile(file: File, onNoApplicationToOpenFile: () -> Unit) {
    val path = getUriForFile(file)
    val intent = Intent(Intent.ACTION_VIEW)

    val mime = MimeTypeMap.getSingleton()
    val ext = fileExt(path.toString())
    val type = mime.getMimeTypeFromExtension(ext)

    intent.setDataAndType(path, type)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

    try {
        if (!isDestroyed) {
            startActivity(intent)
        }
    } catch (e: ActivityNotFoundException) {
        Log.e(LOG_TAG, "Can't open file, associated activity not found.", e)
        onNoApplicationToOpenFile()
    }
}

/**
 * Takes the text after the last dot, cut at a query, a percent sign or a slash, and lowercased.
 * For example, ".../report.PDF?x=1" gives "pdf". A path with no dot also gives "pdf".
 */
private fun fileExt(urlParam: String): String {
    val urlWithoutTrailingSegments = if (urlParam.contains("?")) {
        urlParam.substring(0, urlParam.indexOf("?"))
    } else {
        urlParam
    }

    if (urlWithoutTrailingSegments.lastIndexOf(".") == -1) return "pdf"

    var results = urlWithoutTrailingSegments.substring(
        urlWithoutTrailingSegments.lastIndexOf(".") + 1
    )
    if (results.contains("%")) {
        results = results.substring(0, results.indexOf("%"))
    }
    if (results.contains("/")) {
        results = results.substring(0, results.indexOf("/"))
    }
    return results.lowercase(Locale.ROOT)
}

/**
 * Tries the market scheme first and falls back to the web listing when no app handles it.
 */
fun Activity.navigateToPlayStoreListing() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        Log.breadcrumb(BreadcrumbLevel.INFO, LOG_TAG, "Opened $packageName in Play Store")
    } catch (anfe: ActivityNotFoundException) {
        Log.breadcrumb(
            BreadcrumbLevel.INFO,
            LOG_TAG,
            "Unable to launch play store app, opening in web browser instead",
            data = mapOf("packageName" to packageName)
        )
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }
}

fun FragmentActivity.promptUserForStoreRating() =
    promptUserForStoreRating(StoreRatingRepository(this))

/**
 * Returns true as soon as the prompt is scheduled, not when it is shown. A null condition, or a
 * fragment manager whose state is already saved, shows nothing and leaves the prompt unviewed.
 */
fun FragmentActivity.promptUserForStoreRating(
    storeRatingRepository: StoreRatingRepository
): Boolean {
    if (!storeRatingRepository.shouldShowRatingPrompt()) return false

    // The coroutine is bound to the activity lifecycle, so it is cancelled if the activity is
    // destroyed during the delay.
    lifecycleScope.launch {
        delay(RATING_PROMPT_DELAY)
        storeRatingRepository.getConditionFulfilledToPromptForRating()?.let { condition ->
            if (!supportFragmentManager.isStateSaved) {
                storeRatingRepository.setRatingPromptViewed(true)
                showRatingsPrompt(condition)
            }
        }
    }

    return true
}

/**
 * The "shown" event is tracked before the review request, so it is counted even when the request
 * fails.
 */
fun Activity.showRatingsPrompt(condition: String) {
    coreComponent.analyticsTracker.trackRatingPromptShown(condition)
    val manager = ReviewManagerFactory.create(applicationContext ?: this)
    val reviewFlow = manager.requestReviewFlow()
    reviewFlow.addOnCompleteListener { onRatingsFlowResult(manager, this, it) }
}

/**
 * Launches the review only after a successful request. A failed request is logged and no
 * completion is tracked.
 */
private fun onRatingsFlowResult(
    manager: ReviewManager,
    activity: Activity,
    request: Task<ReviewInfo>
) {
    if (request.isSuccessful) {
        val flow = manager.launchReviewFlow(activity, request.result)
        flow.addOnCompleteListener { onRatingsPromptCompleted(it) }
    } else {
        Log.e("RATINGS", "Error showing ratings prompt", request.exception, true)
        // There was some problem, continue regardless of the result.
    }
}

/**
 * Tracks completion whatever the result of the review task.
 */
private fun onRatingsPromptCompleted(it: Task<Void>) {
    coreComponent.analyticsTracker.trackRatingPromptCompleted()
}
