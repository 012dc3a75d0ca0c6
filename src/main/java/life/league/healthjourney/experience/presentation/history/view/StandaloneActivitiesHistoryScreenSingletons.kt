/*
 * Holds three reusable composable lambdas for standalone activities: a title in emphasized base
 * text, a full-size centered progress indicator, and a centered empty-state message. Each reads
 * its string and theme values while composing, so they follow the current locale and Genesis
 * theme.
 */
package life.league.healthjourney.experience.presentation.history.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R

internal object StandaloneActivitiesHistoryScreenSingletons {
    val lambda370328728: @Composable () -> Unit = {
        GenesisText(
            text = stringResource(R.string.experience_standalone_activities_title),
            style = GenesisTextStyle.BASE_EMPHASIZED,
        )
    }

    /**
     * Uses the same centered loading layout as the progress lambda in
     * ActivitiesHistoryScreenSingletons.
     */
    val lambda411360404: @Composable () -> Unit = {
        Box(modifier = Modifier.fillMaxSize()) {
            GenesisIntermittentProgressBar(modifier = Modifier.align(Alignment.Center))
        }
    }

    /**
     * The text fills the full width with one step of theme spacing as padding, so center alignment
     * applies across the row. Its color comes from a TextStyle copied with the primary on-surface
     * text color.
     */
    val lambda704744692: @Composable () -> Unit = {
        GenesisText(
            text = stringResource(R.string.experience_empty_standalone_activities),
            modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.one),
            style = GenesisTextStyle.SMALL,
            textStyle = TextStyle().copy(color = GenesisTheme.colors.onSurface.textPrimary),
            textAlign = TextAlign.Center,
        )
    }
}
