/*
 * Builds a vertical stack widget: StackWidget hands VerticalList a header slot, a footer slot and
 * the caller's content. The header is composed only when hasHeaderContent finds a non-blank title,
 * subtitle or body text. Header then shows the body text either as the section header's link
 * subtitle or as plain subtle text, depending on isLink. The footer is a full-width secondary
 * button, shown only for non-blank footer text.
 */
package life.league.masonry.engine.ui.stack

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import life.league.genesis.commons.compose.component.carousel.VerticalList
import life.league.genesis.core.alpha.component.sectionheader.GenesisSectionHeader
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * The top padding adds oneAndHalf theme spacing above the button.
 */
@Composable
private fun FooterButton(text: String, onClick: () -> Unit) {
    GenesisButton(
        label = text,
        style = GenesisButtonStyle.SECONDARY,
        modifier = Modifier.fillMaxWidth()
            .padding(top = GenesisTheme.spacing.oneAndHalf),
        onClick = onClick
    )
}

/**
 * subtitle feeds the section header's action text and onButtonClick its action. linkText is the
 * body text, which appears through exactly one of the two paths below, or through neither when
 * blank.
 */
@Composable
private fun Header(
    title: String,
    subtitle: String,
    onButtonClick: () -> Unit,
    linkText: String,
    isLink: Boolean,
    onLinkClick: ((String) -> Unit)?,
    padding: PaddingValues = PaddingValues(bottom = GenesisTheme.spacing.one)
) {
    Column(
        modifier = Modifier.padding(padding),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
    ) {
        // Link clicks do nothing when onLinkClick is null.
        GenesisSectionHeader(
            title = title,
            enabled = true,
            actionText = subtitle,
            onAction = onButtonClick,
            // Body text is only rendered as a link when it is flagged as one
            subtitle = linkText.takeIf { isLink && it.isNotBlank() },
            onLinkClick = { link ->
                onLinkClick?.invoke(link.url)
            },
        )
        // This is the counterpart of the subtitle condition: with isLink false, non-blank body
        // text shows as plain subtle text instead. For example, isLink=false with "Terms" gives a
        // null subtitle plus this text.
        if (!isLink && linkText.isNotBlank()) {
            GenesisText(
                text = linkText,
                style = GenesisTextStyle.BASE_SUBTLE,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * All text parameters default to empty, so with only content supplied neither the header nor the
 * footer is composed. padding applies only to the header column.
 */
@Composable
fun StackWidget(
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    headerTitle: String = "",
    headerSubtitle: String = "",
    onHeaderButtonClick: () -> Unit = {},
    padding: PaddingValues = PaddingValues(bottom = GenesisTheme.spacing.one),
    bodyText: String = "",
    isLink: Boolean = false,
    footerButtonText: String = "",
    onLinkClick: ((String) -> Unit)? = null,
    onFooterButtonClick: () -> Unit = {},
    spacing: Dp = GenesisTheme.spacing.one,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Arguments are passed by position, so their order here must match VerticalList's parameter
    // order.
    VerticalList(
        modifier,
        contentModifier,
        spacing,
        {
            if (hasHeaderContent(headerTitle, headerSubtitle, bodyText)) {
                Header(headerTitle, headerSubtitle, onHeaderButtonClick, bodyText, isLink, onLinkClick, padding)
            }
        },
        {
            if (footerButtonText.isNotBlank()) {
                FooterButton(footerButtonText, onFooterButtonClick)
            }
        },
        content,
    )
}

/**
 * Whitespace-only strings count as blank, so a title of "  " alone keeps the header hidden.
 */
private fun hasHeaderContent(
    headerText: String,
    headerButtonText: String,
    bodyText: String,
) = headerText.isNotBlank() ||
    headerButtonText.isNotBlank() ||
    bodyText.isNotBlank()
