package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Displays a time stamp label in the Live Chat component.
 *
 * This composable renders a single centered time indicator using the Genesis
 * X-SMALL text style.
 *
 * The [date] parameter provides the text value to display.
 *
 * @param date The formatted time or date string to display.
 */
@Composable
fun LiveChatTimeStampComponent(date: String) {
    // Filling the width is what lets TextAlign.Center center the label across the whole row, not
    // just within the text's own bounds. The test tag lets UI tests locate this label.
    GenesisText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(GenesisTheme.spacing.half)
            .testTag("TimeStampComponent"),
        text = date,
        style = GenesisTextStyle.X_SMALL,
        textStyle = TextStyle(
            color = GenesisTheme.colors.onSurface.textSubdued,
            textAlign = TextAlign.Center
        )
    )
}
