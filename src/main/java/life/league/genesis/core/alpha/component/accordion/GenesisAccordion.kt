package life.league.genesis.core.alpha.component.accordion

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import life.league.genesis.core.alpha.component.accordion.params.GenesisAccordionDividerPosition
import life.league.genesis.core.alpha.semantics.expandable
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Accordion that groups heading with a corresponding composable items.
 * Expansion happens when the heading of the item is clicked.
 *
 * You have 2 options to toggle the accordion state. Let’s name Exclusive(default) and Event Driven(startExpanded!=null)
 * If startExpanded == null, The accordion will automatically manage its own open/close animations.
 * If startExpanded is passed in, The accordion is event driven and requires you to hook up your own state.
 *
 *
 * @param heading Genesis accordion's heading
 * @param modifier Genesis accordion's modifier.
 * @param collapsedIcon closed accordion heading icon. If not provided default one will be used
 * @param expandedIcon opened accordion heading icon. If not provided default one will be used
 * @param style heading style. Uses Genesis Heading Text component.
 * Large - used for differencing accordions from other content.
 * Medium - used for nesting accordions within other accordions.
 * @param isExpanded true to show the content right after initial composition when [startExpanded] is null.
 * @param startExpanded when not null, the expanded state follows this value and heading clicks only
 * report the requested state through [onExpandedChange].
 * @param dividerPosition Genesis divider position. If not provided then bottom position will be used.
 * @param interactionSource interaction source of the clickable heading.
 * @param onExpandedChange Callback with the new expanded state when the heading is clicked
 * @param items a content desired to be placed inside accordion
 */
@Suppress("ComposableLambdaParameterNaming")
@Composable
fun GenesisAccordion(
    heading: String,
    modifier: Modifier = Modifier,
    collapsedIcon: Int = GenesisTheme.icons.`interface`.chevronDown,
    expandedIcon: Int = GenesisTheme.icons.`interface`.chevronUp,
    style: GenesisHeadingTextStyle = GenesisHeadingTextStyle.LARGE,
    isExpanded: Boolean = false,
    startExpanded: Boolean? = null,
    dividerPosition: GenesisAccordionDividerPosition = GenesisAccordionDividerPosition.BOTTOM,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onExpandedChange: ((Boolean) -> Unit)? = null,
    items: @Composable () -> Unit
) {
    // Keyed on startExpanded and isExpanded, so a change to either discards the saved value and
    // restarts from the new one. In event-driven mode this is how the caller's value reaches the
    // screen: with startExpanded = true, a click reports false, and the content stays open until
    // the caller passes false.
    var expanded by rememberSaveable(startExpanded, isExpanded) { mutableStateOf(startExpanded ?: isExpanded) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .setTestTagId("GenesisAccordion")
    ) {
        // The Box stacks its children, so this divider overlays the top edge of the Column instead
        // of pushing it down. BOTH draws this one and the bottom one.
        if (dividerPosition == GenesisAccordionDividerPosition.TOP || dividerPosition == GenesisAccordionDividerPosition.BOTH) {
            GenesisDivider(
                modifier = Modifier.background(GenesisTheme.colors.onSurface.borderDefault, RectangleShape)
            )
        }

        Column {
            AccordionHeader(
                heading = heading,
                style = style,
                isExpanded = expanded,
                collapsedIcon = collapsedIcon,
                expandedIcon = expandedIcon,
                interactionSource = interactionSource,
                onClick = {
                    val newExpandedValue = !expanded
                    if (startExpanded == null) {
                        // Only the self-managed mode flips the local state. With startExpanded
                        // set, the click just reports the requested value and the visible state
                        // waits for the caller.
                        expanded = newExpandedValue
                    }
                    onExpandedChange?.invoke(newExpandedValue)
                },
            )

            // Collapsing runs the exit animation and then removes items from composition, so state
            // held inside items is not kept while closed.
            AnimatedVisibility(visible = expanded) {
                // The bottom gap belongs to the animated block, so a collapsed accordion has no
                // extra space before the bottom divider.
                Column(modifier = Modifier.padding(bottom = GenesisTheme.spacing.oneAndHalf)) {
                    items()
                }
            }

            if (dividerPosition == GenesisAccordionDividerPosition.BOTTOM || dividerPosition == GenesisAccordionDividerPosition.BOTH) {
                GenesisDivider(
                    modifier = Modifier.background(GenesisTheme.colors.onSurface.borderDefault, RectangleShape)
                )
            }
        }
    }
}

@Composable
private fun AccordionHeader(
    heading: String,
    style: GenesisHeadingTextStyle,
    isExpanded: Boolean,
    collapsedIcon: Int,
    expandedIcon: Int,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit
) {
    // The whole row is the click target, with no ripple. Role.Button and the expandable semantics
    // give accessibility services both the action and the current state.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                role = Role.Button,
                onClick = onClick
            )
            .semantics { expandable(isExpanded) },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 takes the remaining width, keeping the icon at the end even with a long
        // heading.
        GenesisHeadingText(
            text = heading,
            style = style,
            modifier = Modifier
                .padding(vertical = GenesisTheme.spacing.oneAndHalf)
                .weight(1F)
        )
        // No content description; the row's expandable semantics already report the state.
        GenesisIcon(
            if (isExpanded) {
                expandedIcon
            } else {
                collapsedIcon
            },
            null,
            modifier = Modifier.padding(start = GenesisTheme.spacing.half)
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun GenesisAccordionDefaultExpandedPreview() = GenesisTheme {
    // isExpanded only sets the first state. Clicks still toggle it here.
    GenesisAccordion(heading = "Accordion heading", isExpanded = true) {
        GenesisHeadingText(text = "Accordion content", style = GenesisHeadingTextStyle.LARGE)
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun GenesisAccordionDividerPositionPreview() = GenesisTheme {
    Column {
        // Renders one accordion per enum value, so new positions show up here without edits.
        GenesisAccordionDividerPosition.values().forEach { position ->
            GenesisAccordion(heading = position.name, dividerPosition = position) {
                GenesisHeadingText(text = "Accordion content", style = GenesisHeadingTextStyle.LARGE)
            }
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun GenesisAccordionIsExpandedPreview() = GenesisTheme {
    // No onExpandedChange is passed, so clicks report nothing and this preview stays open.
    GenesisAccordion(heading = "Accordion heading", startExpanded = true) {
        GenesisHeadingText(text = "Accordion content", style = GenesisHeadingTextStyle.LARGE)
    }
}
