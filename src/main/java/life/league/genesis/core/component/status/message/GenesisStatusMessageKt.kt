/*
 * Draws a status row of a 10 dp icon, a quarter-width spacer, then extra-small text, with colours
 * taken from the status style. The style value feeds the whole row: the extension functions give
 * the icon resource, its tint and the text colour, and the style carries the text itself. A
 * preview function builds Error, Success and Warning samples and stacks them in a themed column.
 */
package life.league.genesis.core.component.status.message

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.component.status.message.params.getIcon
import life.league.genesis.core.component.status.message.params.getIconTint
import life.league.genesis.core.component.status.message.params.getTextColor
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * contentDescription goes only to the icon. textStyle is merged over the status colour, so a
 * colour set in textStyle wins, while the empty default leaves the status colour unchanged.
 */
@Composable
fun GenesisStatusMessage(
    status: GenesisStatusMessageStyle,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    textStyle: TextStyle = TextStyle()
) {
    Row(
        modifier = modifier.setTestTagId("GenesisFormErrorMessage").debugWithGenesisCoreInspector("GenesisFormErrorMessage"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GenesisIcon(
            resId = status.getIcon(),
            size = 10.dp,
            color = status.getIconTint(),
            contentDescription = contentDescription
        )

        QuarterHorizontalSpacer()

        GenesisText(
            text = status.text,
            style = GenesisTextStyle.X_SMALL,
            textStyle = TextStyle(
                color = status.getTextColor()
            ).merge(textStyle),
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisStatusMessage(
    theme: GDSTheme
) {
    // The three samples share the same text, so only colour and icon differ between the rows.
    val components = listOf<GenesisStatusMessageStyle>(
        GenesisStatusMessageStyle.Error(
            text = "Status message content."
        ),
        GenesisStatusMessageStyle.Success(
            text = "Status message content."
        ),
        GenesisStatusMessageStyle.Warning(
            text = "Status message content."
        )
    )
    GenesisTheme(
        theme = theme
    ) {
        // Rows are spaced half a theme spacing unit apart and centred horizontally.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            components.forEach {
                GenesisStatusMessage(status = it)
            }
        }
    }
}
