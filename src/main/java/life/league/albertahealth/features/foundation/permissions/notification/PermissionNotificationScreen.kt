/*
 * Draws the notification-permission prompt, with a scrollable image, heading and body above a pair
 * of buttons, and asks for POST_NOTIFICATIONS when the primary button is pressed.
 * rememberPermissionState handles the request, and its callback reports whether access was
 * granted. Only a grant reaches onPermissionGranted. The caller supplies all three callbacks, so
 * the composable holds no navigation or analytics logic of its own.
 */
package life.league.albertahealth.features.foundation.permissions.notification

import android.Manifest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.albertahealth.R
import life.league.albertahealth.features.foundation.components.OnboardingScreenBody
import life.league.albertahealth.features.foundation.components.OnboardingScreenButtons
import life.league.albertahealth.features.util.permissions.rememberPermissionState
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

@Composable
public fun PermissionNotificationScreen(
    modifier: Modifier = Modifier,
    onPermissionGranted: () -> Unit,
    onAllowClicked: () -> Unit,
    onNotNowClicked: () -> Unit,
) {
    val permissionState = rememberPermissionState(
        permission = Manifest.permission.POST_NOTIFICATIONS,
        onPermissionGranted = { granted ->
            if (granted) onPermissionGranted()
        },
    )

    Column(
        modifier = modifier.fillMaxSize()
            .systemBarsPadding()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        OnboardingScreenBody(
            modifier = Modifier.weight(1F).verticalScroll(rememberScrollState()),
            imageRes = R.drawable.im_notifications_prompt,
            headingRes = R.string.albertahealth_permission_notifications_title,
            bodyRes = R.string.albertahealth_permission_notifications_subtitle,
        )

        OnboardingScreenButtons(
            primaryTextRes = R.string.albertahealth_permission_notifications_title,
            secondaryTextRes = R.string.albertahealth_onboarding_not_now,
            onFirstButtonClick = {
                onAllowClicked()
                permissionState.launchPermissionsLauncher()
            },
            onSecondButtonClick = onNotNowClicked,
        )
    }
}

/**
 * Renders the screen in a chosen Genesis theme with no-op callbacks, so button taps have no
 * effect.
 */
@Composable
private fun PermissionNotificationScreenPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        PermissionNotificationScreen(
            onPermissionGranted = {},
            onAllowClicked = {},
            onNotNowClicked = {},
        )
    }
}
