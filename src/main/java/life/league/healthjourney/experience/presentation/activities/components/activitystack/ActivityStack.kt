/*
 * Renders a titled group of health activity cards. ActivityStack passes the heading, button label,
 * subheading and link handling from an ActivityStackData to ActivityStackWidget. It then fills the
 * widget's content slot with one HealthActivityCardV3 per item. Each item's HealthJourneyItem is
 * converted to a HealthActivityCardUiModel by two mappers before it is drawn, and the card click
 * callback receives that model. The preview functions render the same composable with one header
 * field blanked or lengthened, all built from the sample data above.
 */
package life.league.healthjourney.experience.presentation.activities.components.activitystack

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.data.mapper.toHealthActivity
import life.league.healthjourney.experience.data.models.response.HealthJourneyItem
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.mapper.toHealthActivityCardUiModel
import life.league.healthjourney.experience.presentation.components.healthactivitycard.HealthActivityCardV3
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.util.Date

/**
 * This list is sample data used only by the previews. endDate is the moment the list is first
 * initialised.
 */
internal val stackCardItems = listOf(
    ActivityStackCardData(
        attributes = HealthJourneyItem(
            status = "active",
            name = "Get Moving Challenge",
            priority = "High",
            endDate = Date(),
        )
    )
)

/**
 * Header sample for the previews; each preview swaps in stackCardItems and blanks one field.
 */
internal fun randomActivityStackData() = ActivityStackData(
    heading = "Your activities",
    headerButtonLabel = "View all",
    headerLinkUrl = "/member/health-journey",
    subheading = "Keep up the good work",
    items = emptyList(),
)

/**
 * Both header actions go to onHeaderLinkClick. The button sends data.headerLinkUrl, while a link
 * in the body text sends the url the widget reports, so callers get one navigation hook for both.
 * Its default does nothing, which lets the previews leave it out.
 */
@Composable
fun ActivityStack(
    data: ActivityStackData,
    modifier: Modifier = Modifier,
    onHeaderLinkClick: (String) -> Unit = {},
    onActivityCardClick: (HealthActivityCardUiModel) -> Unit,
) {
    ActivityStackWidget(
        modifier = modifier.testTag("activity_stack"),
        headline = data.heading,
        buttonText = data.headerButtonLabel,
        onButtonClick = { onHeaderLinkClick(data.headerLinkUrl) },
        bodyText = data.subheading,
        onLinkClick = { onHeaderLinkClick(it.url) },
        spacing = GenesisTheme.spacing.one
    ) {
        // The two mappers run for every item each time this content is composed, with no caching.
        // An empty items list adds no cards.
        data.items.forEach { cardData ->
            val cardModel = cardData.attributes
                .toHealthActivity()
                .toHealthActivityCardUiModel()
            // Every card carries the same test tag, so UI tests find the cards as a group. The
            // caller's modifier goes only on the outer widget, never on the cards.
            HealthActivityCardV3(
                healthActivityUiModel = cardModel,
                onCardClicked = onActivityCardClick,
                modifier = Modifier.testTag("activity_stack_card"),
            )
        }
    }
}

/**
 * Baseline preview with heading, button label, link URL and subheading all set; each later preview
 * changes one field from this setup.
 */
@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun ActivityStackWithAllHeaderContentPreview() {
    GenesisTheme {
        ActivityStack(
            data = randomActivityStackData().copy(items = stackCardItems),
            onActivityCardClick = {}
        )
    }
}

@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun ActivityStackWithHeadingAndButtonPreview() {
    GenesisTheme {
        ActivityStack(
            data = randomActivityStackData().copy(
                items = stackCardItems,
                subheading = "",
            ),
            onActivityCardClick = {}
        )
    }
}

/**
 * Clears only the button label, while the heading and subheading keep their sample values.
 */
@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun ActivityStackWithOnlySubHeadingPreview() {
    GenesisTheme {
        ActivityStack(
            data = randomActivityStackData().copy(
                items = stackCardItems,
                headerButtonLabel = "",
            ),
            onActivityCardClick = {}
        )
    }
}

@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun ActivityStackWithSubHeadingAndButtonPreview() {
    GenesisTheme {
        ActivityStack(
            data = randomActivityStackData().copy(
                items = stackCardItems,
                heading = "",
            ),
            onActivityCardClick = {}
        )
    }
}

/**
 * Uses a heading long enough to test the header layout with long text next to the button label.
 */
@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun ActivityStackWithLongHeadingAndButtonPreview() {
    GenesisTheme {
        ActivityStack(
            data = randomActivityStackData().copy(
                items = stackCardItems,
                heading = "Some really really really really really really really long heading copy.",
            ),
            onActivityCardClick = {}
        )
    }
}
