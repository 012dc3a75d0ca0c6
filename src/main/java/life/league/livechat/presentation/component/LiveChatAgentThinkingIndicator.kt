/*
 * Shows a thinking animation from a raw resource next to an optional short label, and a themed
 * preview with and without the label. The label is also used as the animation's description. When
 * the label is null, the animation uses a localized string instead and no text is drawn beside it.
 */
package life.league.livechat.presentation.component

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Private, unlike the entries in LiveChatTestTags, so code outside this file cannot refer to this
 * constant.
 */
private const val THINKING_INDICATOR_TEXT = "LiveChatThinkingIndicatorText"
/**
 * A long label is cut off after two lines, so the indicator's height stays bounded.
 */
private const val MAX_LINES_MESSAGE = 2

@Composable
fun LiveChatAgentThinkingIndicator(
    label: String?,
    @RawRes rawResId: Int,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Row(
            verticalAlignment = Alignment.Top
        ) {
            // With label "Just a sec...", the animation is described by that same text. With null,
            // it gets the localized default.
            val first = label ?: stringResource(R.string.liveChat_thinking_indicator_description)
            LiveChatThinkingAnimation(
                description = first,
                rawResId = rawResId
            )
            QuarterHorizontalSpacer()
            // When the label is null this column stays empty, leaving only the animation and the
            // spacer in the row.
            Column {
                if (label != null) {
                    // The row aligns its children to the top, so the half-step top padding moves
                    // the label down beside the animation.
                    GenesisText(
                        text = label,
                        modifier = Modifier
                            .testTag(THINKING_INDICATOR_TEXT)
                            .padding(top = GenesisTheme.spacing.half),
                        style = GenesisTextStyle.BASE,
                        maxLines = MAX_LINES_MESSAGE
                    )
                }
            }
        }
    }
}

/**
 * Renders both variants under the given theme: without a label and with one.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatAgentThinkingIndicatorPreviews(theme: GDSTheme) {
    GenesisTheme(theme) {
        Column(
            modifier = Modifier
                .padding(GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LiveChatAgentThinkingIndicator(
                label = null,
                rawResId = R.raw.livechat_thinking_indicator
            )
            LiveChatAgentThinkingIndicator(
                label = "Just a sec...",
                rawResId = R.raw.livechat_thinking_indicator
            )
            GenesisText(text = "This is how it looks\n ChatWindow/Success")
        }
    }
}
