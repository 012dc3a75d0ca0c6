/*
 * Lays out a tooltip as a top-aligned column. The title comes first as a medium heading, then the
 * description as full-width start-aligned text, then a full-width primary close button after a
 * larger gap. The caller supplies the outer modifier and the click action.
 */
@file:JvmName("ToolTipViewKt")

package life.league.rewards.achievements.presentation.tooltip

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.rewards.achievements.R
import life.league.rewards.achievements.data.model.ToolTip

/**
 * The default onClick does nothing, so the button closes something only when the caller passes an
 * action, as ToolTipBottomSheet does with dismiss.
 */
@Composable
fun ToolTipView(
    toolTip: ToolTip,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // The caller's modifier goes on the Column alone; each child starts from a fresh Modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisHeadingText(
            text = toolTip.title,
            style = GenesisHeadingTextStyle.MEDIUM,
        )
        OneVerticalSpacer()
        GenesisText(
            text = toolTip.description,
            modifier = Modifier.fillMaxWidth(),
            textStyle = TextStyle(textAlign = TextAlign.Start)
        )
        TwoVerticalSpacer()
        GenesisButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.rewards_close),
            style = ButtonStyle.Primary,
            onClick = onClick
        )
    }
}
