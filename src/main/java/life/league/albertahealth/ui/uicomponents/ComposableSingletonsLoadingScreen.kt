/*
 * Preview composable that renders LoadingScreen with its default arguments.
 */
package life.league.albertahealth.ui.uicomponents

import androidx.compose.runtime.Composable

@Composable
internal fun LoadingScreenPreview() {
    LoadingScreen()
}
