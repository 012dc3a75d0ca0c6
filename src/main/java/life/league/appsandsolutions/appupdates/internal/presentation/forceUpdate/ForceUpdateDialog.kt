/*
 * Shows the force-update screen in a dialog that the user cannot dismiss, and sends them to the
 * app's store listing when they tap its button. Callers open it only through show(). show() skips
 * the request if a dialog with the same tag already exists. Otherwise it builds the fragment
 * through the activity's fragment factory, turns off cancelling, and shows it. Once shown, the
 * fragment sends a display event on each start and a click event before navigating.
 */
package life.league.appsandsolutions.appupdates.internal.presentation.forceUpdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.appsandsolutions.appupdates.internal.analytics.trackOpenPlayStoreFromRequiredDialogEvent
import life.league.appsandsolutions.appupdates.internal.analytics.trackRequiredDialogDisplay
import life.league.core.extension.navigateToPlayStoreListing
import life.league.core.R
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class ForceUpdateDialog : Hilt_ForceUpdateDialog() {
    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Logs the click before navigating. If the fragment is detached, activity is null, so only the
     * event is sent.
     */
    internal fun onActionButtonClicked() {
        analyticsTracker.trackOpenPlayStoreFromRequiredDialogEvent()
        activity?.navigateToPlayStoreListing()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the default dialog frame, so the Genesis style and the Compose
        // content control the whole look.
        setStyle(STYLE_NO_FRAME, R.style.Genesis)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply { setGenesisContent { ForceUpdateScreen(actionCTAClicked = ::onActionButtonClicked) } }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the dialog becomes visible, for example after returning from the
        // store, so one instance can log several display events.
        analyticsTracker.trackRequiredDialogDisplay()
    }

    companion object {
        private const val FRAGMENT_TAG = "ForceUpdateDialog"

        fun show(activity: FragmentActivity) {
            // A fragment already registered under this tag means the dialog is up, so repeated
            // calls do not stack copies.
            if (activity.supportFragmentManager.findFragmentByTag(FRAGMENT_TAG) != null) {
                return
            }

            // isCancelable = false blocks dismissal by back press or outside touch. The cast
            // throws if the factory returns something other than a DialogFragment.
            val dialog = activity.supportFragmentManager.fragmentFactory
                .instantiate(Companion::class.java.classLoader!!, ForceUpdateDialog::class.java.name)
                .apply { if (this is DialogFragment) this.isCancelable = false } as DialogFragment
            dialog.show(activity.supportFragmentManager, FRAGMENT_TAG)
        }
    }
}
