/*
 * Holds composable lambdas that build preview content for flat cards. previewCardsColumn stacks
 * three preview composables on a fixed white, padded background. The other lambdas build sample
 * content blocks. imageMessagePreview wraps nurseMessageContent in an image message,
 * emptyStateContent builds a centered message with a button, and creditBalanceContent lays out a
 * balance summary. The lambdas are vals, so each is created once with the object and reused
 * wherever it is invoked.
 */
package life.league.genesis.core.component.card.flat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.R
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Composable content shared by the flat card previews.
 */
public object ComposableSingletonsGenesisFlatCardKt {

    /**
     * The previews appear in the order written here, each followed by a one-unit spacer except the
     * last.
     */
    internal val previewCardsColumn: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .background(Color.White)
                .padding(8.dp)
        ) {
            PreviewListItemWithImage()
            OneVerticalSpacer()
            PreviewEmptyStateMessage()
            OneVerticalSpacer()
            PreviewBackgroundImageCard()
        }
    }

    /**
     * A title over a description with a half spacer between them. imageMessagePreview passes this
     * block as mainContent.
     */
    internal val nurseMessageContent: @Composable () -> Unit = {
        Column {
            GenesisText("Registered Nurse", style = GenesisTextStyle.SMALL_EMPHASIZED)
            HalfVerticalSpacer()
            GenesisText(
                "Get answers and support for health and well-being topics.",
                style = GenesisTextStyle.SMALL
            )
        }
    }

    /**
     * The image sits at the END position next to the nurse text. Its size fixes the width at 64.dp
     * and passes Dp.Infinity as the height.
     */
    internal val imageMessagePreview: @Composable () -> Unit = {
        GenesisImageMessage(
            R.drawable.league_genesis_core_preview_img_placeholder,
            "Content Description",
            imageSize = DpSize(64.dp, Dp.Infinity),
            position = GenesisImagePosition.END,
            mainContent = nurseMessageContent
        )
    }

    /**
     * The column centers its children horizontally. Because the description also sets
     * TextAlign.Center, wrapped lines stay centered as well as the block.
     */
    internal val emptyStateContent: @Composable () -> Unit = {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            GenesisText("No achievements (yet!)", style = GenesisTextStyle.BASE_EMPHASIZED)
            QuarterVerticalSpacer()
            GenesisText(
                "Complete activities in your Journey to start earning achievements.",
                style = GenesisTextStyle.BASE_SUBTLE,
                textStyle = TextStyle(
                    color = GenesisTheme.colors.onSurface.textSubdued,
                    textAlign = TextAlign.Center
                )
            )
            OneAndHalfVerticalSpacer()
            // The trailing onClick lambda is empty, so tapping the button does nothing in the
            // preview.
            GenesisButton("View Activities", GenesisButtonStyle.PRIMARY, Modifier.fillMaxWidth()) {}
        }
    }

    /**
     * Heading, label, amount and footnote are separated by two-and-a-half and half spacers.
     */
    internal val creditBalanceContent: @Composable () -> Unit = {
        Column {
            GenesisHeadingText("Wellness Credit", GenesisHeadingTextStyle.LARGE)
            TwoAndHalfVerticalSpacer()
            GenesisText("Balance", style = GenesisTextStyle.X_SMALL)
            HalfVerticalSpacer()
            // The dollar sign is escaped so Kotlin reads it as a literal character, not a string
            // template.
            GenesisHeadingText("\$25.00", GenesisHeadingTextStyle.XX_LARGE)
            TwoAndHalfVerticalSpacer()
            GenesisText("Can only be used in Rewards Store", style = GenesisTextStyle.X_SMALL)
        }
    }
}
