/*
 * Preview composables, each taking a GDSTheme and drawing GenesisProgressBar inside
 * GenesisTheme(theme), so the same sample can be shown under whichever theme the caller passes.
 * Each function varies one setting: the label, the secondary label, the secondary label alignment,
 * the height, the progress value, or a narrow bar that combines both labels. The functions share
 * no state and can be called in any order. All of them carry ExcludeFromGeneratedCoverageReport,
 * which keeps them out of the generated coverage report.
 */
package life.league.genesis.core.component.progressbar.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.progressbar.GenesisProgressBar
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisProgressBarLabel(theme: GDSTheme) {
    // The bar is built inside GenesisTheme(theme), so its look follows the GDSTheme passed in
    // rather than a fixed theme.
    GenesisTheme(theme) {
        GenesisProgressBar(
            label = { BasicText(text = "Label") },
            progress = 0.40f,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisProgressBarSecondaryLabel(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisProgressBar(
            secondaryLabel = { BasicText(text = "Secondary label") },
            progress = 0.40f,
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisProgressBarSecondaryLabelVariants(theme: GDSTheme) {
    GenesisTheme(theme) {
        // The Column stacks three bars with identical progress and text, so only the alignment
        // differs between them: Start, then CenterHorizontally, then End.
        Column {
            GenesisProgressBar(
                secondaryLabelAlignment = Alignment.Start,
                secondaryLabel = { BasicText(text = "Secondary label") },
                progress = 0.40f,
            )
            GenesisProgressBar(
                secondaryLabelAlignment = Alignment.CenterHorizontally,
                secondaryLabel = { BasicText(text = "Secondary label") },
                progress = 0.40f,
            )
            GenesisProgressBar(
                secondaryLabelAlignment = Alignment.End,
                secondaryLabel = { BasicText(text = "Secondary label") },
                progress = 0.40f,
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisProgressBarSizes(theme: GDSTheme) {
    GenesisTheme(theme) {
        Column {
            // Height comes from the modifier alone, at 4.dp and then 8.dp, with progress held at
            // 0.40f so only the thickness changes.
            GenesisProgressBar(
                progress = 0.40f,
                modifier = Modifier.height(4.dp),
            )
            GenesisProgressBar(
                progress = 0.40f,
                modifier = Modifier.height(8.dp),
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisProgressBarValue(theme: GDSTheme) {
    GenesisTheme(theme) {
        Column {
            // The bars show the two ends of the range and its midpoint: 0f, 0.5f and 1f.
            GenesisProgressBar(progress = 0f)
            GenesisProgressBar(progress = 0.5f)
            GenesisProgressBar(progress = 1f)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisProgressBarWidth(theme: GDSTheme) {
    GenesisTheme(theme) {
        // The modifier applies padding before width, so the bar gets 100.dp inside a 16.dp margin
        // on each side, 132.dp overall, which tests both labels in a narrow space with secondary =
        // true.
        GenesisProgressBar(
            secondary = true,
            secondaryLabelAlignment = Alignment.CenterHorizontally,
            secondaryLabel = {
                BasicText(text = "links saved")
            },
            label = {
                BasicText(text = "helo")
            },
            progress = 0.40f,
            modifier = Modifier
                .padding(16.dp)
                .width(100.dp)
        )
    }
}
