/*
 * Draws a card as a Surface holding a Box: a full-width Row with a weighted text-and-button column
 * and an optional 64 dp image, plus an optional dismiss button laid over the Row's top-end corner.
 * The card keeps no state of its own, so every text, colour and callback comes from the
 * parameters. Clicks leave by three paths: the main button calls onClick, description links call
 * onLinkClick with the link's URL, and the dismiss button calls onDismiss.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.GenesisToolbarButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

/**
 * Card with an optional eyebrow, a title, an HTML description whose links go to [onLinkClick], a
 * button, and an optional image at the end; a dismiss button shows when [onDismiss] is given.
 * Null text colours fall back to the theme's primary and subdued text colours.
 */
@Composable
fun TextButtonCard(
    title: String,
    description: String,
    buttonLabel: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    titleTextStyle: TextStyle = GenesisTheme.typography.subtitleOne,
    eyebrowLabel: String? = null,
    image: String? = null,
    buttonIndicator: GenesisButtonIndicator = GenesisButtonIndicator.NONE,
    backgroundColor: Color = GenesisTheme.colors.surface.cardPrimary,
    titleTextColor: Color? = null,
    descriptionTextColor: Color? = null,
    onLinkClick: ((String) -> Unit)? = null,
    enabled: Boolean = true,
    onDismiss: (() -> Unit)? = null,
) {
    // The caller's modifier sizes and places the card, and the fixed test tag "TextButtonCard" is
    // added to it so UI tests can find the card.
    Surface(
        modifier = modifier.setTestTagId("TextButtonCard"),
        shape = GenesisTheme.shapes.card,
        color = backgroundColor,
    ) {
        // The Box lets the dismiss button overlap the Row instead of taking its own space. Because
        // it is emitted after the Row, it draws on top of the content in its corner.
        Box {
            // The Row is padded by one spacing unit and centres its children vertically, so a
            // short text column and the image line up on their middles.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(GenesisTheme.spacing.one),
                horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.threeQuarters),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column all the width left after the image and the
                // spacing, so a long title wraps instead of pushing the image out.
                Column(modifier = Modifier.weight(1f)) {
                    // A blank eyebrow counts as absent. Its spacer is emitted only with it, so a
                    // card without an eyebrow starts directly at the title.
                    if (!eyebrowLabel.isNullOrBlank()) {
                        GenesisText(
                            text = eyebrowLabel,
                            style = GenesisTextStyle.EYEBROW,
                        )
                        QuarterVerticalSpacer()
                    }
                    // The title is always shown, even when blank, and uses titleTextStyle exactly
                    // as passed.
                    Text(
                        text = title,
                        style = titleTextStyle,
                        color = titleTextColor ?: GenesisTheme.colors.onSurface.textPrimary,
                    )
                    // A blank description skips both the paragraph and its spacer, leaving only
                    // the half spacer between the title and the button.
                    if (description.isNotBlank()) {
                        QuarterVerticalSpacer()
                        // The description is rendered as HTML. A link click is forwarded only when
                        // the link and its URL are non-null and onLinkClick is set; otherwise the
                        // click is dropped.
                        GenesisParagraphText(
                            htmlContent = description,
                            style = GenesisParagraphTextStyle.SMALL,
                            textStyle = TextStyle(
                                color = descriptionTextColor ?: GenesisTheme.colors.onSurface.textSubdued,
                            ),
                            onLinkClick = { link -> link?.url?.let { onLinkClick?.invoke(it) } },
                        )
                    }
                    // This half spacer always separates the text from the button, whether or not a
                    // description is shown.
                    HalfVerticalSpacer()
                    // Only this button follows enabled; the description links and the dismiss
                    // button stay active when enabled is false.
                    GenesisButton(
                        label = buttonLabel,
                        style = GenesisButtonStyle.SECONDARY,
                        size = GenesisButtonSize.Medium,
                        enabled = enabled,
                        indicator = buttonIndicator,
                        onClick = onClick,
                    )
                }
                // A null or blank image URL leaves the card text-only
                if (!image.isNullOrBlank()) {
                    // The image is a fixed 64 dp square with a null content description, so it
                    // adds nothing for screen readers.
                    RemoteImage(
                        url = image,
                        contentDescription = null,
                        modifier = Modifier.size(64.dp),
                    )
                }
            }
            // The dismiss button aligns to the Box's top end, over the Row's padded corner, and
            // shows the theme's close icon in tertiary style.
            if (onDismiss != null) {
                GenesisToolbarButton(
                    label = "Dismiss",
                    style = GenesisButtonStyle.TERTIARY,
                    iconRes = GenesisTheme.icons.`interface`.close,
                    modifier = Modifier.align(Alignment.TopEnd),
                    onClick = onDismiss,
                )
            }
        }
    }
}
