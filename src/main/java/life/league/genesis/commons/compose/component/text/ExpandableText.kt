package life.league.genesis.commons.compose.component.text

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

private const val COLLAPSED_MAX_LINES = 3

/**
 * Text shown on three lines at most, with [seeMoreText] under it while it is cut; tapping that
 * shows the whole text, as ExpandableTextView does for views.
 */
@Composable
fun ExpandableText(
    text: String,
    seeMoreText: String,
    modifier: Modifier = Modifier,
) {
    var collapsed by rememberSaveable(text) { mutableStateOf(true) }
    // Set from the layout result: true only while the collapsed text does not fit
    var cut by remember(text) { mutableStateOf(false) }
    Column(modifier = modifier) {
        GenesisText(
            text = text,
            style = GenesisTextStyle.SMALL,
            maxLines = if (collapsed) COLLAPSED_MAX_LINES else Int.MAX_VALUE,
            overflow = TextOverflow.Ellipsis,
            onTextLayout = { if (collapsed) cut = it.hasVisualOverflow },
        )
        if (collapsed && cut) {
            GenesisText(
                text = seeMoreText,
                modifier = Modifier.clickable(role = Role.Button) { collapsed = false },
                style = GenesisTextStyle.SMALL_EMPHASIZED,
                textStyle = TextStyle(color = GenesisTheme.colors.interactive.actionPrimary),
            )
        }
    }
}
