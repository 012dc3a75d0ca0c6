/*
 * Hosts the notification settings screen in a Compose view that renders the view model's state and
 * sends each user action somewhere. Email notification toggles and retries go to the view model.
 * Back, push-switch and edit-email clicks run fragment methods that leave the screen. The push
 * switch does not change anything in-app; it opens the system's notification settings for this
 * app. navigationRouter is injected by Hilt before the view is created.
 */
package life.league.albertahealth.features.notifications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import life.league.albertahealth.R
import life.league.core.extension.findNavControllerSafely
import life.league.core.navigation.NavigationRouter
import life.league.genesis.core.theme.extension.setGenesisContent

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    private val viewModel: NotificationsViewModel by viewModels()

    @Inject
    lateinit var navigationRouter: NavigationRouter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = ComposeView(requireContext())
        view.setGenesisContent {
            // collectAsState recomposes NotificationsScreen each time the view model emits a new
            // State.
            val state by viewModel.state.collectAsState()

            NotificationsScreen(
                state = state,
                onBackButtonClicked = ::navigateBack,
                onEmailNotificationClick = viewModel::onEmailNotificationsClick,
                onPushNotificationsSwitchClicked = ::onPushNotificationsSwitchClicked,
                onEditEmailClick = ::onEmailEditClick,
                onRetryButtonClick = viewModel::onRetryClicked
            )
        }
        return view
    }

    @Suppress("DEPRECATION")
    private fun onPushNotificationsSwitchClicked() {
        val intent = Intent()
        intent.action = NotificationsFragment.INTENT_ACTION
        // The app's package name tells system settings whose notification page to open.
        intent.putExtra(INTENT_EXTRA, requireContext().packageName)
        startActivity(intent)
    }

    private fun navigateBack() {
        // findNavControllerSafely may return null, and then the back click does nothing.
        findNavControllerSafely()?.navigateUp()
    }

    private fun onEmailEditClick() {
        val deeplink = Uri.parse(getString(R.string.url_edit_email_account))
        // The nav controller passed here may be null, exactly as findNavControllerSafely returned
        // it.
        navigationRouter.navigateToDeeplink(deeplink, findNavControllerSafely())
    }

    private companion object {

        @Deprecated(
            """
            Don't use this for sure
        """
        )
        const val INTENT_EXTRA = "android.provider.extra.APP_PACKAGE"

        @Deprecated(
            """
            Don't use this for sure
        """
        )
        const val INTENT_ACTION = "android.settings.APP_NOTIFICATION_SETTINGS"
    }
}
