/*
 * Shows a full-size loading state: a progress bar centred at the top of a column, plus a spoken
 * accessibility announcement. The announcement uses a localized loading description so
 * screen-reader users hear that content is loading even though nothing else is shown.
 */
package life.league.carecore.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import life.league.carecore.R
import life.league.core.extension.announceForAccessibility
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LoadingSpinner() {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("LoadingSpinner"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // This call sits in the composable body rather than in an effect. It therefore runs again
        // on every recomposition of this column, not only on first display.
        LocalContext.current.announceForAccessibility(
            stringResource(R.string.care_core_loading_spinner_content_description)
        )

        // The column aligns its children to Start, so the bar sets its own CenterHorizontally
        // alignment.
        GenesisIntermittentProgressBar(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
        )
    }
}

/**
 * Renders the spinner inside the given GenesisTheme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun LoadingSpinnerPreview(
    theme: GDSTheme
) = GenesisTheme(theme) {
    LoadingSpinner()
}
