/*
 * Draws a small sample block: a padded column, filled with the theme's highlight icon color,
 * holding one row with a home icon and an extra-large heading. A preview wrapper applies a chosen
 * theme first.
 */
package life.league.genesis.core.alpha.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewSampleComponent(theme: GDSTheme) {
    // SampleComponent is wrapped so the GenesisTheme colors and icons it reads come from the
    // passed theme.
    GenesisTheme(theme) {
        SampleComponent()
    }
}

@Composable
fun SampleComponent() {
    // Background comes before padding, so the color also fills the 10 dp padding; the test tag
    // lets UI tests find this column.
    Column(
        modifier = Modifier
            .setTestTagId("SampleComponent")
            .background(GenesisTheme.colors.highlight.icon)
            .padding(10.dp),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GenesisIcon(
                resId = GenesisTheme.icons.descriptive.home2,
                contentDescription = null
            )
            // Keeps a gap between the icon and the heading.
            OneHorizontalSpacer()
            GenesisHeadingText(
                text = "Sample Component",
                style = GenesisHeadingTextStyle.X_LARGE
            )
        }
    }
}
