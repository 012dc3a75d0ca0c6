package life.league.dashboard.presentation.report

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.dashboard.domain.model.ValueOption
import life.league.dashboard.domain.model.ValueOptionList
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun RadioSelectionReportMetricViewPreview() {
    // The labels vary in length, and selectedValue equals the middle option's value of 2f rather than the
    // first or last.
    RadioSelectionReportMetricView(
        modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf),
        list = ValueOptionList(
            valueOptions = listOf(
                ValueOption(label = "Excellent: Mostly nutrient-dense foods", value = 1f),
                ValueOption(label = "Average: A mix of nutrient-dense foods and processed foods/sugary drinks", value = 2f),
                ValueOption(label = "Poor: Mostly processed foods and sugary drinks", value = 3f),
            )
        ),
        selectedValue = 2f,
        onOptionSelected = {}
    )
}
