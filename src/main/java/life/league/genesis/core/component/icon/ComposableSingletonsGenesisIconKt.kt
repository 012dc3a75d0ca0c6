/*
 * Lays out preview grids of theme icons. Each function asks one aggregate helper for a nested
 * collection from GenesisTheme.icons or GenesisTheme.tinyIcons. It stacks one Row per inner
 * collection inside a Column and draws every entry with GenesisIcon and 5 dp padding. The
 * functions share no state and can be called in any order within a composition.
 */
package life.league.genesis.core.component.icon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.preview.aggregateBiometric
import life.league.genesis.core.component.icon.preview.aggregateCapability
import life.league.genesis.core.component.icon.preview.aggregateDescriptive
import life.league.genesis.core.component.icon.preview.aggregateInterface
import life.league.genesis.core.component.icon.preview.aggregateStatus
import life.league.genesis.core.theme.GenesisTheme

/**
 * Reads from GenesisTheme.tinyIcons instead of icons; every other step matches the full-size
 * interface preview further down.
 */
@Composable
internal fun previewTinyInterfaceIcons() {
    // Top and Start keep the rows packed against the upper-left corner, so a shorter group leaves
    // its trailing space empty rather than being centred.
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Each element of the outer collection becomes one Row. For example, three groups of four
        // give three rows of four icons, and an empty outer collection renders an empty Column.
        GenesisTheme.tinyIcons.aggregateInterface().forEach {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The 5 dp padding on every side puts 10 dp between neighbouring icons in a row
                // and between stacked rows.
                it.forEach { id ->
                    GenesisIcon(id, "label", Modifier.padding(5.dp))
                }
            }
        }
    }
}

/**
 * Same row-per-group layout, fed by the biometric grouping of the full-size set.
 */
@Composable
internal fun previewBiometricIcons() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        GenesisTheme.icons.aggregateBiometric().forEach {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                it.forEach { id ->
                    GenesisIcon(id, "label", Modifier.padding(5.dp))
                }
            }
        }
    }
}

@Composable
internal fun previewDescriptiveIcons() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        GenesisTheme.icons.aggregateDescriptive().forEach {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Passes null where every other preview passes the fixed string "label" as the
                // second argument to GenesisIcon.
                it.forEach { id ->
                    GenesisIcon(id, null, Modifier.padding(5.dp))
                }
            }
        }
    }
}

@Composable
internal fun previewInterfaceIcons() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        GenesisTheme.icons.aggregateInterface().forEach {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                it.forEach { id ->
                    GenesisIcon(id, "label", Modifier.padding(5.dp))
                }
            }
        }
    }
}

/**
 * Same layout, fed by the capability grouping of the full-size set.
 */
@Composable
internal fun previewCapabilityIcons() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        GenesisTheme.icons.aggregateCapability().forEach {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                it.forEach { id ->
                    GenesisIcon(id, "label", Modifier.padding(5.dp))
                }
            }
        }
    }
}

/**
 * Status grouping taken from tinyIcons, paired with the full-size status preview below.
 */
@Composable
internal fun previewTinyStatusIcons() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // An empty inner collection still emits a Row, just with no children.
        GenesisTheme.tinyIcons.aggregateStatus().forEach {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                it.forEach { id ->
                    GenesisIcon(id, "label", Modifier.padding(5.dp))
                }
            }
        }
    }
}

/**
 * Full-size counterpart of the tiny status preview, built the same way.
 */
@Composable
internal fun previewStatusIcons() {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        GenesisTheme.icons.aggregateStatus().forEach {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                it.forEach { id ->
                    GenesisIcon(id, "label", Modifier.padding(5.dp))
                }
            }
        }
    }
}
