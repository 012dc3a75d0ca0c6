/*
 * Preview composables that render ErrorScreen once with its default arguments and twice with empty
 * retry and close lambdas, so clicks do nothing.
 */
package life.league.albertahealth.ui.uicomponents

import androidx.compose.runtime.Composable

@Composable
internal fun ErrorScreenDefaultPreview() {
    ErrorScreen()
}

@Composable
internal fun ErrorScreenActionsPreview() {
    ErrorScreen(
        onRetry = {},
        onClose = {}
    )
}

@Composable
internal fun ErrorScreenRetryPreview() {
    ErrorScreen(
        onRetry = {},
        onClose = {}
    )
}
