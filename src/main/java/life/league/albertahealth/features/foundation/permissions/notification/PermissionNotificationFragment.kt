/*
 * Hosts the notification-permission onboarding step by showing PermissionNotificationScreen inside
 * a ComposeView, logging onboarding analytics and reporting the outcome through the navigation
 * controller. A granted permission submits ENABLED_KEY_RESULT, and the not-now button submits
 * NOT_NOW_KEY_RESULT. The allow tap only logs an event, because the result waits for the
 * permission callback.
 */
package life.league.albertahealth.features.foundation.permissions.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.albertahealth.core.analytics.onboarding.OnboardingAnalyticsTracker
import life.league.albertahealth.features.util.submitResult
import life.league.core.extension.findNavControllerSafely
import life.league.genesis.core.theme.extension.setGenesisContent

@Suppress("RedundantVisibilityModifier")
@AndroidEntryPoint
public class PermissionNotificationFragment : Hilt_PermissionNotificationFragment() {

    /**
     * Each outcome has its own key, so whoever reads the submitted result can tell the two apart.
     */
    public companion object {
        public const val ENABLED_KEY_RESULT: String = "on_notification_enabled"
        public const val NOT_NOW_KEY_RESULT: String = "on_notification_disabled"
    }

    @Inject
    public lateinit var analytics: OnboardingAnalyticsTracker

    override fun onStart() {
        super.onStart()
        // onStart runs on every start, so returning to this screen logs another load event.
        analytics.trackNotificationsScreenLoaded()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The screen is wrapped in a ComposeView so that this fragment can sit in a view-based
        // navigation graph.
        return ComposeView(context = requireContext()).apply {
            setGenesisContent {
                PermissionNotificationScreen(
                    onPermissionGranted = ::onSubmitResult,
                    onAllowClicked = {
                        analytics.trackEnableNotificationsButtonClicked()
                    },
                    onNotNowClicked = ::onDismissClick,
                )
            }
        }
    }

    private fun onSubmitResult() {
        // If no nav controller is found, the call yields null and no result is submitted.
        findNavControllerSafely()?.run {
            submitResult(key = ENABLED_KEY_RESULT)
        }
    }

    private fun onDismissClick() {
        analytics.trackNotNowNotificationsButtonClicked()
        findNavControllerSafely()?.run {
            submitResult(key = NOT_NOW_KEY_RESULT)
        }
    }
}
