/*
 * Renders a full-screen, centered progress spinner for the loading state, plus a preview that
 * wraps it in a given Genesis theme so its colors resolve.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Set as the spinner column's test tag so UI tests can find the loading state.
 */
const val LOADING_TAG = "LOADING_TAG"

@Composable
internal fun LoadingView() {
    Column(
        modifier = Modifier.fillMaxSize().testTag(LOADING_TAG),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator(color = GenesisTheme.colors.interactive.actionPrimary)
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun LoadingViewPreview(theme: GDSTheme) {
    // Wrapping in GenesisTheme makes the spinner's color come from the passed theme.
    GenesisTheme(theme = theme) {
        LoadingView()
    }
}
