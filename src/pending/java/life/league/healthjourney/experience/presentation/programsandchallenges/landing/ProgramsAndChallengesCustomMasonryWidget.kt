package life.league.healthjourney.experience.presentation.programsandchallenges.landing

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.core.state.Store
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesItem
import life.league.healthjourney.experience.domain.models.ProgramsAndChallengesStack
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.state.ProgramsAndChallengesAction
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.state.ProgramsAndChallengesState
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.state.rememberProgramsAndChallengesListStore
import life.league.healthjourney.navigation.HealthJourneyNavigation
import life.league.masonry.contract.data.CustomWidgetUseCase
import life.league.masonry.contract.data.MasonryCustomWidgetData

/**
 * Masonry custom widget that lists program and challenge progress cards, built from the widget
 * data used to create its store.
 */
class ProgramsAndChallengesCustomMasonryWidget(private val masonryCustomWidgetData: MasonryCustomWidgetData) : CustomWidgetUseCase {

    @Composable
    override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {

        ProgramsAndChallengesWidgetContent(
            content = {
                EmptyProgramsContent {
                    // The empty view's action sends the program library route through the same
                    // handler used for card taps.
                    deeplinkHandler(HealthJourneyNavigation.PROGRAM_LIBRARY.toString())
                }
            },
            deeplinkHandler = deeplinkHandler
        )
    }

    @Composable
    internal fun ProgramsAndChallengesListView(
        modifier: Modifier = Modifier,
        store: Store<ProgramsAndChallengesState, ProgramsAndChallengesAction> = rememberProgramsAndChallengesListStore(masonryCustomWidgetData),
        content: @Composable (stack: ProgramsAndChallengesStack) -> Unit
    ) {
        val state by store.state.collectAsState()
        Box(modifier = modifier) {
            // Uninitialized and Failed draw nothing inside the Box, so the widget shows no
            // heading, cards or error.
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


    @Composable
    private fun ProgramsAndChallengesWidgetContent(
        modifier: Modifier = Modifier,
        store: Store<ProgramsAndChallengesState, ProgramsAndChallengesAction> = rememberProgramsAndChallengesListStore(masonryCustomWidgetData),
        content: @Composable () -> Unit = {},
        deeplinkHandler: (String) -> Unit
    ) {
        // Passing this store makes the list view observe the same store instead of remembering a
        // second one from its own default.
        ProgramsAndChallengesListView(store = store) { stack ->
            Column {
                HalfVerticalSpacer()
                GenesisHeadingText(
                    stack.heading,
                    GenesisHeadingTextStyle.LARGE,
                    modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                )
                HalfVerticalSpacer()
                // When the stack has no items, the caller's content is shown instead; from
                // DisplayCustomWidget that is the empty-programs view.
                if (stack.items.isEmpty().not()) {
                    Column(
                        modifier = Modifier
                            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                            .weight(weight = 1f)
                    ) {
                        // Each card gets a new ProgramsAndChallengesItem copied field by field
                        // from the item, and tapping it sends that item's cta to deeplinkHandler.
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
                    content()
                }
                HalfVerticalSpacer()
            }
        }
    }
}
