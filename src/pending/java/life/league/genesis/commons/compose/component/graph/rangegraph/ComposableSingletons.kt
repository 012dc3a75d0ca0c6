/*
 * Provides fixed sample content for the range graph tooltip as three composable lambdas. Each one
 * calls RangeGraphToolTipContent with two GenesisTheme colors, a date string and a list of
 * RangeGraphTooltipInfo rows. Every lambda builds its whole input inline, so they share no state
 * and can be invoked in any order. Together they cover several series per tooltip, a single
 * series, string values with a unit, multi-part measurements, both series icon shapes, and rows
 * with and without a range indicator. Theme colors are read when a lambda runs, not when the
 * object is created.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import life.league.genesis.commons.compose.component.graph.common.model.GenesisGraphTooltipIndicator
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeriesIcon
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphTooltipInfo
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.theme.GenesisTheme

/**
 * Keeping the lambdas as internal vals means each is created once with the object and can be
 * reused by any caller in the module.
 */
object `ComposableSingletons$GenesisRangeGraphToolTipKt` {
    /**
     * Stacks two tooltips in a centered Column, one with two rows and one with a single row, each
     * passed a different first color (defaultLight versus actionPrimary).
     */
    internal val bloodPressureTooltip: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // One row carries an Error indicator and the other a Success indicator, so both
            // indicator states appear; named arguments make the swapped icon and iconColor order
            // in the second row irrelevant.
            RangeGraphToolTipContent(
                GenesisTheme.colors.interactive.defaultLight,
                GenesisTheme.colors.surface.backgroundPrimary,
                "June 13, 2023",
                rangeGraphTooltipInfo =
                    listOf(
                        RangeGraphTooltipInfo(
                            date = "June 13, 2023",
                            label = "Systolic",
                            value = "100".withMeasureUnit("mmHg"),
                            icon = RangeGraphSeriesIcon.CIRCLE,
                            iconColor = Color(0xFF006DA3),
                            indicator = GenesisGraphTooltipIndicator("Out of Range", GenesisStatus.Error),
                        ),
                        RangeGraphTooltipInfo(
                            date = "June 14, 2023",
                            label = "Diastolic",
                            value = "70 - 75".withMeasureUnit("mmHg"),
                            iconColor = Color(0xFF00978D),
                            icon = RangeGraphSeriesIcon.DIAMOND,
                            indicator = GenesisGraphTooltipIndicator("In Range", GenesisStatus.Success),
                        ),
                    ),
            )
            // Spacer keeps the two stacked tooltips apart.
            OneVerticalSpacer()
            RangeGraphToolTipContent(
                GenesisTheme.colors.interactive.actionPrimary,
                GenesisTheme.colors.surface.backgroundPrimary,
                "June 13, 2023",
                rangeGraphTooltipInfo =
                    listOf(
                        RangeGraphTooltipInfo(
                            date = "June 13, 2023",
                            label = "Blood glucose",
                            value = "100".withMeasureUnit("mmHg"),
                            icon = RangeGraphSeriesIcon.CIRCLE,
                            iconColor = Color(0xFF006DA3),
                            indicator = GenesisGraphTooltipIndicator("Out of Range", GenesisStatus.Error),
                        ),
                    ),
            )
        }
    }

    /**
     * Values here are lists of GenesisMeasurement number and unit pairs, such as 2 hrs and 21
     * mins, instead of withMeasureUnit strings; the row list is the fourth positional argument,
     * and the REM row omits its indicator.
     */
    internal val deepSleepTooltip: @Composable () -> Unit = {
        RangeGraphToolTipContent(
            GenesisTheme.colors.interactive.defaultLight,
            GenesisTheme.colors.surface.backgroundPrimary,
            "June 13, 2023",
            listOf(
                RangeGraphTooltipInfo(
                    date = "June 13, 2023",
                    label = "Deep sleep",
                    value = listOf(GenesisMeasurement("2", "hrs"), GenesisMeasurement("21", "mins")),
                    icon = RangeGraphSeriesIcon.CIRCLE,
                    iconColor = Color(0xFF006DA3),
                    indicator = GenesisGraphTooltipIndicator("In Range", GenesisStatus.Success),
                ),
                RangeGraphTooltipInfo(
                    date = "June 14, 2023",
                    label = "REM",
                    value = listOf(GenesisMeasurement("4", "hrs"), GenesisMeasurement("55", "mins")),
                    iconColor = Color(0xFF00978D),
                    icon = RangeGraphSeriesIcon.DIAMOND,
                ),
            ),
        )
    }

    /**
     * Smallest variant: a single row without an indicator argument.
     */
    internal val heartRateTooltip: @Composable () -> Unit = {
        RangeGraphToolTipContent(
            GenesisTheme.colors.interactive.defaultLight,
            GenesisTheme.colors.surface.backgroundPrimary,
            "June 13, 2023",
            rangeGraphTooltipInfo =
                listOf(
                    RangeGraphTooltipInfo(
                        date = "June 13, 2023",
                        label = "Heart rate",
                        value = "72".withMeasureUnit("bpm"),
                        icon = RangeGraphSeriesIcon.CIRCLE,
                        iconColor = Color(0xFF006DA3),
                    ),
                ),
        )
    }
}
