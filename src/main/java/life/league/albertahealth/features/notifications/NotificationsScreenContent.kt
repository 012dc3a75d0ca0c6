/*
 * Shows NotificationsScreen in four IDE previews: light and dark backgrounds, each at font scale
 * 1.0 and 1.3. Each preview uses a non-loading State and empty callbacks, so taps do nothing
 * outside the running app.
 */
package life.league.albertahealth.features.notifications

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    name = "Default theme, light mode, 1.0 scale",
    group = "Default theme",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Preview(
    name = "Default theme, dark mode, 1.0 scale",
    group = "Default theme",
    showBackground = true,
    backgroundColor = 0xFF000000,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Preview(
    name = "Default theme, light mode, 1.3 scale",
    group = "Default theme",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    fontScale = 1.3f
)
@Preview(
    name = "Default theme, dark mode, 1.3 scale",
    group = "Default theme",
    showBackground = true,
    backgroundColor = 0xFF000000,
    fontScale = 1.3f,
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
@Composable
fun NotificationsScreenContent() {
    // Only isLoading is given, so every other State field keeps its declared default, and the
    // previews show the screen built from those defaults.
    NotificationsScreen(
        state = NotificationsViewModel.State(
            isLoading = false
        ),
        onBackButtonClicked = { },
        onEmailNotificationClick = { },
        onPushNotificationsSwitchClicked = { },
        onEditEmailClick = { },
        onRetryButtonClick = { }
    )
}
