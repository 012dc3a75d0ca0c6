package life.league.healthjourney.challenges.paging

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar

@Composable
internal fun centeredProgressBarContent() = GenesisCenteredIntermittentProgressBar()

/**
 * The box fills its parent and centres the bar, so the caller's size decides where it appears.
 */
@Composable
internal fun intermittentProgressBarContent() =
    Box(Modifier.fillMaxSize()) { GenesisIntermittentProgressBar(Modifier.align(Alignment.Center)) }
