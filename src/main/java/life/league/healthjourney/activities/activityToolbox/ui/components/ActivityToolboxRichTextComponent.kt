/*
 * Renders an HTML string as a paragraph with a chosen horizontal text alignment, followed by a
 * vertical spacer. Link taps reach the caller as a url and label pair. A preview composable stacks
 * the default alignment and the three explicit alignments under a given theme.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.activities.activityToolbox.domain.models.components.RichTextComponent
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ActivityToolboxRichTextComponent(
    richText: String,
    modifier: Modifier = Modifier,
    onLinkClick: (url: String, label: String) -> Unit = { _, _ -> },
    alignment: RichTextComponent.HorizontalAlignment? = RichTextComponent.HorizontalAlignment.START,
) {
    // Null and START both fall to the else branch, so alignment = null gives TextAlign.Start, the
    // same as the default.
    val textStyle = when (alignment) {
        RichTextComponent.HorizontalAlignment.END -> TextStyle(textAlign = TextAlign.End)
        RichTextComponent.HorizontalAlignment.CENTER -> TextStyle(textAlign = TextAlign.Center)
        else -> TextStyle(textAlign = TextAlign.Start)
    }
    // The caller's modifier goes to the paragraph, not to this Column. The Column only wraps its
    // content height and keeps children at the start.
    Column(
        modifier = Modifier.wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Heading styles and fixed spacing are turned on for every use of this component.
        // Alignment comes only through textStyle.
        GenesisParagraphText(
            htmlContent = richText,
            modifier = modifier
                .fillMaxWidth(),
            applyHeadingStyles = true,
            applyFixedSpacing = true,
            textStyle = textStyle,
            onLinkClick = { link: GenesisHtmlLink? ->
                link?.also {
                    // A null link is ignored, so the caller's callback runs only when the
                    // paragraph reports an actual link.
                    onLinkClick(it.url, it.label)
                }
            }
        )
        // Each instance adds its own spacer below the text, so stacked components stay separated
        // without extra padding from the caller.
        OneVerticalSpacer()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewActivityToolboxRichTextComponent(theme: GDSTheme) {
    val loremIpsum = """The big brown fox jumped over the lazy dog. Lorem ipsum dolor sit
 amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore
 et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation
 ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure
 dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla
 pariatur. Excepteur sint occaecat cupidatat non proident, sunt in culpa qui
 officia deserunt mollit anim id est laborum.""".trimIndent()
    GenesisTheme(theme) {
        Column {
            // This call passes no alignment, so it shows the START default next to the three
            // explicit cases below.
            ActivityToolboxRichTextComponent("Default horizontal text alignment, to the start")
            ActivityToolboxRichTextComponent(loremIpsum, alignment = RichTextComponent.HorizontalAlignment.START)
            ActivityToolboxRichTextComponent(loremIpsum, alignment = RichTextComponent.HorizontalAlignment.CENTER)
            ActivityToolboxRichTextComponent(loremIpsum, alignment = RichTextComponent.HorizontalAlignment.END)
        }
    }
}
