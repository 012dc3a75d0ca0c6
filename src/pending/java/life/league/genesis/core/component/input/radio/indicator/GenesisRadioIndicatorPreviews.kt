package life.league.genesis.core.component.input.radio.indicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.theme.GenesisTheme

/**
 * Every row here passes isError = true; IndicatorsPreviewAlt builds the same rows without passing
 * it.
 */
@Composable
fun IndicatorsPreview() {
    Column(
        modifier = Modifier
            .background(GenesisTheme.colors.surface.backgroundPrimary)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.small)
    ) {
        // One row per GenesisInputStatus entry, so a new status value shows up here without edits.
        GenesisInputStatus.values().forEach {
            IndicatorItem(
                isError = true,
                status = it
            )
        }
        // These rows leave status at IndicatorItem's default, showing disabled and selected
        // outside the status loop.
        IndicatorItem(
            enabled = false,
            isError = true
        )
        IndicatorItem(
            selected = true,
            isError = true
        )
    }
}

@Composable
fun IndicatorsPreviewAlt() {
    Column(
        modifier = Modifier
            .background(GenesisTheme.colors.surface.backgroundPrimary)
            .padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.small)
    ) {
        GenesisInputStatus.values().forEach {
            IndicatorItem(
                status = it
            )
        }
        IndicatorItem(
            enabled = false
        )
        IndicatorItem(
            selected = true
        )
    }
}
