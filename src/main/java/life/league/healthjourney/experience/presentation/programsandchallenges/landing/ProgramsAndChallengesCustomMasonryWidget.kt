/*
 * Renders a Masonry custom widget that lists programs and challenges read from a store, with
 * separate loading and empty states. DisplayCustomWidget calls ProgramsAndChallengesWidgetContent,
 * which hands its store to ProgramsAndChallengesListView. That view collects the store's state and
 * passes the stack to its slot only once it is Loaded. Each item becomes a progress card whose
 * click sends the item's cta to the host's deeplinkHandler. An empty item list shows a card whose
 * button opens the program library route instead.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.landing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesItem
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesStack
import life.league.healthjourney.experience.presentation.components.LoadingCard
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.state.ProgramsAndChallengesAction
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.state.ProgramsAndChallengesState
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.state.rememberProgramsAndChallengesListStore
import life.league.healthjourney.navigation.HealthJourneyNavigation
import life.league.masonry.contract.data.CustomWidgetUseCase
import life.league.masonry.contract.data.MasonryCustomWidgetData

/**
 * The constructor data is used only as the argument to rememberProgramsAndChallengesListStore, in
 * the default store of both composables.
 */
class ProgramsAndChallengesCustomMasonryWidget(private val masonryCustomWidgetData: MasonryCustomWidgetData) : CustomWidgetUseCase {

    /**
     * Two kinds of click reach deeplinkHandler: the empty-state button sends the program library
     * route, and each item card sends its own cta string.
     */
    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {

        ProgramsAndChallengesWidgetContent(
            content = {
                EmptyProgramsContent {
                    // The navigation entry is passed as its toString() form, so the host receives
                    // it as a plain deeplink string.
                    deeplinkHandler(HealthJourneyNavigation.PROGRAM_LIBRARY.toString())
                }
            },
            deeplinkHandler = deeplinkHandler
        )
    }

    /**
     * Chooses what to render from the loading state of the stack, so callers only handle the
     * loaded case.
     */
    @Composable
    internal fun ProgramsAndChallengesListView(
        modifier: Modifier = Modifier,
        store: Store<ProgramsAndChallengesState, ProgramsAndChallengesAction> = rememberProgramsAndChallengesListStore(masonryCustomWidgetData),
        content: @Composable (stack: ProgramsAndChallengesStack) -> Unit
    ) {
        // collectAsState makes this composable recompose on every new state the store emits.
        val state by store.state.collectAsState()
        Box(modifier = modifier) {
            // Uninitialized and Failed both render an empty Box, so the widget shows no error UI
            // and takes up no visible content.
            when (val stack = state.programsAndChallengesStack) {
                is Loaded -> {
                    content(stack.data)
                }
                is Loading -> {
                    ProgramAndChallengesLoadingView()
                }
                is Uninitialized, is Failed -> {
                }
            }
        }
    }


    /**
     * If a caller omits content, the default empty lambda means an empty item list shows only the
     * heading and spacers.
     */
    @Composable
    private fun ProgramsAndChallengesWidgetContent(
        modifier: Modifier = Modifier,
        store: Store<ProgramsAndChallengesState, ProgramsAndChallengesAction> = rememberProgramsAndChallengesListStore(masonryCustomWidgetData),
        content: @Composable () -> Unit = {},
        deeplinkHandler: (String) -> Unit
    ) {
        // The store is passed explicitly, so ListView's default store expression is not evaluated
        // and only one store is created for this widget.
        ProgramsAndChallengesListView(store = store) { stack ->
            Column {
                HalfVerticalSpacer()
                // The modifier parameter is applied only to the heading, not to the surrounding
                // Column.
                GenesisHeadingText(
                    stack.heading,
                    GenesisHeadingTextStyle.LARGE,
                    modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                )
                HalfVerticalSpacer()
                if (stack.items.isEmpty().not()) {
                    // weight(1f) is resolved in the enclosing Column's scope and makes the item
                    // list take the remaining vertical space there.
                    Column(
                        modifier = Modifier
                            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                            .weight(weight = 1f)
                    ) {
                        // Each item is copied field by field into a new ProgramsAndChallengesItem
                        // with the same six values. Every card gets half-spacing vertical padding,
                        // so three items produce three cards, each separated by that padding.
                        stack.items.forEach { item ->
                            ProgramAndChallengesProgressCard(
                                ProgramsAndChallengesItem(
                                    item.badge,
                                    item.heading,
                                    item.percentageProgress,
                                    item.content,
                                    item.progressCardPoints,
                                    item.cta
                                ),
                                { deeplinkHandler(item.cta) },
                                Modifier.padding(vertical = GenesisTheme.spacing.half)
                            )
                        }
                    }
                } else {
                    // This slot runs only when the loaded stack has no items. DisplayCustomWidget
                    // supplies EmptyProgramsContent here.
                    content()
                }
                HalfVerticalSpacer()
            }
        }
    }
}

/**
 * This is the fraction of the available width that the Spacer takes inside the loading card.
 */
private const val MAX_WIDTH_FRACTION = 0.4f

/**
 * The placeholder card spans the full width with the same horizontal padding as the item cards.
 * Its content is a Spacer 40% of that width wide.
 */
@Composable
internal fun ProgramAndChallengesLoadingView(modifier: Modifier = Modifier) {
    LoadingCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        content = {
            Spacer(modifier = Modifier.fillMaxWidth(MAX_WIDTH_FRACTION))
        },
    )
}

/**
 * The test tags on the card and on its button let UI tests find the empty state. The text comes
 * from string resources, and the caller supplies the click action.
 */
@Composable
internal fun EmptyProgramsContent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The card's main padding is zero, so its spacing comes from the inner Column's horizontal
    // padding and spacers.
    GenesisCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .testTag("campaign_empty_card"),
        mainPadding = PaddingValues(0.dp),
        elevation = GenesisTheme.shadows.card,
        color = GenesisCardColor.HighLight,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            OneAndHalfVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.experience_empty_activities_card_title),
                style = GenesisTextStyle.BASE_EMPHASIZED,
                textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary),
            )
            HalfVerticalSpacer()
            GenesisText(
                text = stringResource(R.string.experience_empty_activities_card_description),
                style = GenesisTextStyle.SMALL,
                textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textPrimary),
            )
            OneVerticalSpacer()
            // The button fills the Column's width and calls the caller's onClick directly.
            GenesisButton(
                onClick = onClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("campaign_empty_card_button"),
                text = stringResource(R.string.experience_empty_activities_action_button),
            )
            OneAndHalfVerticalSpacer()
        }
    }
}
