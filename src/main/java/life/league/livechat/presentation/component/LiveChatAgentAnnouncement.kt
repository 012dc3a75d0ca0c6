/*
 * Draws a centered announcement row: a title, with an optional description under it, and a
 * horizontal divider on each side. The row shares its width out by weight, so the text column
 * takes most of it and the dividers fill the rest evenly. Both text lines use the same color and
 * style.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.presentation.LiveChatTestTags

/**
 * Weights are relative shares, not fractions: the total is 0.3 + 1.7 + 0.3 = 2.3. On a 230dp row
 * the text column gets 170dp and each divider gets 30dp.
 */
private const val AGENT_WEIGHT = 1.7f
private const val DIVIDER_WEIGHT = 0.3f

@Suppress("LongParameterList")
@Composable
fun LiveChatAgentAnnouncement(
    modifier: Modifier = Modifier,
    color: Color = GenesisTheme.colors.onSurface.textPrimary,
    style: GenesisTextStyle = GenesisTextStyle.SMALL_EMPHASIZED,
    title: String = "",
    description: String? = null
) {
    // wrapContentHeight lets the row grow to fit the title and the description when both are
    // shown.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Center
    ) {
        // CenterVertically keeps each divider at the middle of the text block, whether it has one
        // line or two.
        GenesisDivider(
            modifier = Modifier
                .weight(DIVIDER_WEIGHT, fill = true)
                .align(Alignment.CenterVertically)
        )
        Column(
            modifier = Modifier
                .weight(AGENT_WEIGHT, fill = true)
                .padding(GenesisTheme.spacing.quarter)
        ) {
            // The title is always drawn, even with the default empty string. The tagged text node
            // therefore exists for tests whenever the announcement is shown.
            GenesisText(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterHorizontally)
                    .testTag(LiveChatTestTags.AGENT_ANNOUNCEMENT_MESSAGE_TITLE),
                style = style,
                textStyle = TextStyle(color = color, textAlign = TextAlign.Center)
            )
            // A null description skips the second text and its tag entirely. An empty string still
            // draws an empty, tagged line.
            description?.let {
                GenesisText(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .testTag(LiveChatTestTags.AGENT_ANNOUNCEMENT_MESSAGE_DESCRIPTION),
                    style = style,
                    textStyle = TextStyle(color = color, textAlign = TextAlign.Center)
                )
            }
        }
        GenesisDivider(
            modifier = Modifier
                .weight(DIVIDER_WEIGHT, fill = true)
                .align(Alignment.CenterVertically)
        )
    }
}
