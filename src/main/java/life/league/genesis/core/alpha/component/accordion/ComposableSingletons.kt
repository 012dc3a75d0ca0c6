/*
 * Supplies sample accordion bodies and three demo screens that stack GenesisAccordion instances
 * with different headings, expansion flags and divider positions. Each small content composable
 * emits fixed text, and each demo passes one of them as an accordion's items lambda, so it becomes
 * that accordion's body. accordionImageContent nests nurseAccordionContent inside a
 * GenesisImageMessage as its main content, giving a body with several parts and an image. No state
 * is held here; expansion is set only by the arguments each demo passes to GenesisAccordion.
 */
package life.league.genesis.core.alpha.component.accordion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.R
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.alpha.component.accordion.params.GenesisAccordionDividerPosition
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Short one-sentence body used by the first accordion in accordionsBasic.
 */
@Composable
fun accordion1Content() {
    GenesisText("This is the content of Accordion 1.")
}

@Composable
fun accordion2Content() {
    GenesisText("This is the content of Accordion 2. It has more text.")
}

/**
 * A long paragraph that wraps over several lines, giving the third accordion in accordionsBasic a
 * taller expanded height than the others.
 */
@Composable
fun accordion3Content() {
    GenesisText(
        "This is the content of Accordion 3. Even more text here to test dynamic height. This is a very long text, that will show how the scrollview will function with many accordions. I am adding more text to test the scrollview functionality."
    )
}

/**
 * Same paragraph as accordion3Content; accordionDividerDemo shows it under the NONE divider
 * position.
 */
@Composable
fun accordion3Text() {
    GenesisText(
        "This is the content of Accordion 3. Even more text here to test dynamic height. This is a very long text, that will show how the scrollview will function with many accordions. I am adding more text to test the scrollview functionality."
    )
}


/**
 * Same paragraph again, shown under the TOP divider position in accordionDividerDemo.
 */
@Composable
fun accordion3LongContent() {
    GenesisText(
        "This is the content of Accordion 3. Even more text here to test dynamic height. This is a very long text, that will show how the scrollview will function with many accordions. I am adding more text to test the scrollview functionality."
    )
}

@Composable
fun accordion4Content() {
    GenesisText("This is the content of Accordion 4")
}

@Composable
fun accordion5Content() {
    GenesisText("This is the content of Accordion 5")
}

/**
 * Mixed body of two padded text lines followed by an image message whose main content is
 * nurseAccordionContent; used by the last accordion in longHeadingAccordions.
 */
@Composable
fun accordionImageContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisText(
            text = "This is a text component inside accordion.",
            modifier = Modifier.padding(bottom = GenesisTheme.spacing.one),
        )
        GenesisText(
            text = "This is another component inside accordion.",
            modifier = Modifier.padding(bottom = GenesisTheme.spacing.one),
        )
        GenesisImageMessage(
            imageRes = R.drawable.league_genesis_core_preview_img_placeholder,
            modifier = Modifier.padding(top = GenesisTheme.spacing.one),
            contentDescription = "Content Description",
            imageSize = DpSize(64.dp, Dp.Infinity),
            position = GenesisImagePosition.END,
            mainContent = {
                nurseAccordionContent()
            }
        )
    }
}

/**
 * Title and description pair placed inside the image message in accordionImageContent, with a
 * HalfVerticalSpacer between them.
 */
@Composable
fun nurseAccordionContent() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GenesisText(
            text = "Registered Nurse",
            style = GenesisTextStyle.SMALL_EMPHASIZED
        )
        HalfVerticalSpacer()
        GenesisText(
            text = "Get answers and support for health and well-being topics.",
            style = GenesisTextStyle.SMALL,
        )
    }
}


//==============================================================
// Demo Functions ==============================================
//==============================================================

@Composable
fun accordionsBasic() {
    // The 10 dp horizontal padding keeps the accordions off the screen edges. SpaceBetween only
    // spreads them out when the Column gets more height than its children need; otherwise they
    // stack directly.
    Column(
        modifier = Modifier.padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // Accordions 1 and 3 pass isExpanded = true and the long-heading one passes false, so the
        // demo shows open and closed states side by side.
        GenesisAccordion(
            heading = "Accordion 1",
            isExpanded = true,
            items = {
                accordion1Content()
            })

        GenesisAccordion(
            heading = "This is a long heading for an accordion.",
            isExpanded = false,
            items = {
                accordion2Content()
            }
        )

        GenesisAccordion(
            heading = "Accordion 3",
            isExpanded = true,
            items = {
                accordion3Content()
            }
        )
    }
}

@Composable
fun longHeadingAccordions() {
    // This demo mostly sets startExpanded instead of isExpanded, so its two variants can be
    // compared with accordionsBasic.
    Column(
        modifier = Modifier.padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        GenesisAccordion(
            heading = "This is a long heading for an accordion. Extra long long long",
            startExpanded = true,
            items = {
                accordion4Content()
            })

        // Both startExpanded and isExpanded are passed here with opposite values, so whatever
        // rule GenesisAccordion uses to reconcile them decides whether this one opens expanded.
        GenesisAccordion(
            heading = "Accordion 5",
            startExpanded = false,
            isExpanded = true,
            items = {
                accordion5Content()
            }
        )

        GenesisAccordion(
            heading = "A more complex accordion content",
            startExpanded = false,
            items = {
                accordionImageContent()
            }
        )
    }
}


@Composable
fun accordionDividerDemo() {
    Column(
        modifier = Modifier.padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        // A TwoVerticalSpacer before each accordion adds a fixed gap, so each divider placement
        // can be seen apart from its neighbours.
        TwoVerticalSpacer()
        // The four accordions cover BOTH, BOTTOM, NONE and TOP in that order, and only the BOTTOM
        // one passes isExpanded = false.
        GenesisAccordion(
            heading = "Both divider position",
            isExpanded = true,
            dividerPosition = GenesisAccordionDividerPosition.BOTH,
            items = {
                accordion1AltContent()
            })

        TwoVerticalSpacer()
        GenesisAccordion(
            heading = "Bottom divider position",
            isExpanded = false,
            dividerPosition = GenesisAccordionDividerPosition.BOTTOM,
            items = {
                accordion2AltContent()
            })

        TwoVerticalSpacer()
        GenesisAccordion(
            heading = "None divider position",
            isExpanded = true,
            dividerPosition = GenesisAccordionDividerPosition.NONE,
            items = {
                accordion3Text()
            })

        TwoVerticalSpacer()
        GenesisAccordion(
            heading = "Top divider position",
            isExpanded = true,
            dividerPosition = GenesisAccordionDividerPosition.TOP,
            items = {
                accordion3LongContent()
            })
    }
}

/**
 * Alternate copies of the first two bodies with the same text; in this code they are used only by
 * accordionDividerDemo.
 */
@Composable
fun accordion1AltContent() {
    GenesisText("This is the content of Accordion 1.")
}

@Composable
fun accordion2AltContent() {
    GenesisText("This is the content of Accordion 2. It has more text.")
}
