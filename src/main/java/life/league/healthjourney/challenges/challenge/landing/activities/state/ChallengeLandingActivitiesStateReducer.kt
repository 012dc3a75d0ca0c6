/*
 * Builds the next view state of a challenge's activities tab from the current state and a view
 * action, always returning a copy and never changing the input list. Screen-level actions set
 * screenState to Loading, to Failed, or to a Loaded list of starting sections. Section actions
 * then rewrite one entry of that Loaded list through updateSectionContent, so they only take
 * effect after a Loaded list exists. The missed section can be absent: it is inserted or removed
 * depending on whether its new content holds an empty-state item.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.state

import androidx.annotation.StringRes
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSection
import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem
import life.league.healthjourney.challenges.challenge.landing.activities.ChallengesActivityType
import life.league.healthjourney.challenges.challenge.landing.activities.mapper.toActivityItems

/**
 * Up next keeps one row; its count comes from the rows kept, so it is at most this value.
 */
internal const val MAX_UP_NEXT_ACTIVITIES = 1
/**
 * Completed and missed show at most three rows but count every item, and a CTA appears when items
 * exceed this limit, e.g. 5 items give 3 rows, count 5 and showCTA true.
 */
internal const val MAX_COMPLETED_ACTIVITIES = 3
internal const val MAX_MISSED_ACTIVITIES = 3

// Section keys are the sections' positions in the list: 0 up next, 1 completed, 2 missed
internal class ChallengeLandingActivitiesStateReducer :
    (ChallengeLandingActivitiesViewState, ChallengeLandingActivitiesViewAction) -> ChallengeLandingActivitiesViewState {

    /**
     * Any action not matched below falls through to else and returns the state unchanged.
     */
    override fun invoke(
        state: ChallengeLandingActivitiesViewState,
        action: ChallengeLandingActivitiesViewAction
    ) = when (action) {
        is ChallengeLandingActivitiesViewAction.LoadTabData -> {
            state.copy(screenState = Loading())
        }
        is ChallengeLandingActivitiesViewAction.ShowScreenError -> {
            // No message is carried; the screen-level failure only marks that loading failed.
            state.copy(screenState = Failed(null as String?))
        }
        is ChallengeLandingActivitiesViewAction.ShowSectionsLoadingState -> {
            // Gives one loading row to each of the three sections, so the later section actions
            // have entries at keys 0, 1 and 2 to replace.
            state.copy(screenState = Loaded(makeLoadingState()))
        }
        is ChallengeLandingActivitiesViewAction.ShowUpcomingState -> {
            // Holds only the up next and completed sections, so a later missed action with real
            // content inserts the missed section at key 2 rather than replacing it.
            state.copy(screenState = Loaded(makeUpcomingState()))
        }
        is ChallengeLandingActivitiesViewAction.ShowUpNextSectionClosedState -> {
            state.handleUpNextClosedState()
        }
        is ChallengeLandingActivitiesViewAction.ShowUpNextSectionError -> {
            updateSectionContent(
                state = state,
                sectionKey = 0,
                content = listOf(
                    ActivitiesSectionItem.ErrorStateItem(R.string.challenge_activities_tab_section_error_title)
                )
            )
        }
        is ChallengeLandingActivitiesViewAction.ShowUpNextSectionData -> {
            // Unlike completed and missed, items are mapped first and truncated after, so count is
            // the size of the kept list (0 or 1), not the raw data size.
            val content = action.data.toActivityItems(
                key = 0,
                emptyStateItem = makeUpNextEmptyState(description = null), // No description here
                userTimeZone = action.userTimeZone
            ).take(MAX_UP_NEXT_ACTIVITIES)

            updateSectionContent(
                state = state,
                sectionKey = 0,
                content = content,
                count = content.size
            )
        }
        is ChallengeLandingActivitiesViewAction.ShowCompletedSectionError -> {
            updateSectionContent(
                state = state,
                sectionKey = 1,
                content = listOf(
                    ActivitiesSectionItem.ErrorStateItem(R.string.challenge_activities_tab_section_error_title)
                )
            )
        }
        is ChallengeLandingActivitiesViewAction.ShowCompletedSectionData -> {
            // Raw data is truncated before mapping while count and showCTA use the full size.
            updateSectionContent(
                state = state,
                sectionKey = 1,
                content = action.data.take(MAX_COMPLETED_ACTIVITIES).toActivityItems(
                    key = 1,
                    emptyStateItem = makeCompletedEmptyState(),
                    userTimeZone = action.userTimeZone
                ),
                count = action.data.size,
                showCTA = action.data.size > MAX_COMPLETED_ACTIVITIES
            )
        }
        is ChallengeLandingActivitiesViewAction.ShowMissedSectionError -> {
            updateSectionContent(
                state = state,
                sectionKey = 2,
                content = listOf(
                    ActivitiesSectionItem.ErrorStateItem(R.string.challenge_activities_tab_section_error_title)
                )
            )
        }
        is ChallengeLandingActivitiesViewAction.ShowMissedSectionData -> {
            // Missed data goes through handleMissedSection, which may add or drop the whole
            // section.
            updateSectionContent(
                state = state,
                sectionKey = 2,
                content = action.data.take(MAX_MISSED_ACTIVITIES).toActivityItems(
                    key = 2,
                    emptyStateItem = makeMissedEmptyState(),
                    userTimeZone = action.userTimeZone
                ),
                count = action.data.size,
                showCTA = action.data.size > MAX_MISSED_ACTIVITIES
            )
        }
        else -> state
    }

    /**
     * Replaces up next with the ended empty state; count falls to its default 0, so no CTA is
     * shown.
     */
    private fun ChallengeLandingActivitiesViewState.handleUpNextClosedState(): ChallengeLandingActivitiesViewState =
        updateSectionContent(
            state = this,
            sectionKey = 0,
            content = listOf(
                ActivitiesSectionItem.EmptyStateItem(
                    title = R.string.challenge_activities_tab_section_up_next_ended_title,
                    description = R.string.challenge_activities_tab_section_up_next_ended_desc
                )
            )
        )

    /**
     * Error and closed states rely on the defaults, resetting count to 0 and hiding the CTA. The
     * list is copied before edits so the previous state's list stays as it was.
     */
    private fun updateSectionContent(
        state: ChallengeLandingActivitiesViewState,
        sectionKey: Int,
        content: List<ActivitiesSectionItem>,
        count: Int = 0,
        showCTA: Boolean = false,
    ): ChallengeLandingActivitiesViewState {
        // If the screen is not Loaded, e.g. still Loading or Failed, section actions are ignored.
        val existingData =
            (state.screenState as? Loaded<List<ActivitiesSection>>)?.data ?: return state
        val currentData = existingData.toMutableList()

        return if (sectionKey == 2) {
            handleMissedSection(state, currentData, content, count, showCTA)
        } else {
            currentData.updateSection(state, SectionUpdate(sectionKey, content, count, showCTA))
        }
    }

    private fun handleMissedSection(
        state: ChallengeLandingActivitiesViewState,
        currentData: MutableList<ActivitiesSection>,
        content: List<ActivitiesSectionItem>,
        count: Int,
        showCTA: Boolean
    ): ChallengeLandingActivitiesViewState {

        // An empty-state item means there is nothing missed to show. With a section present it is
        // removed; with none it stays absent. Error items are not empty-state items, so an error
        // still shows the section.
        val hasEmptyState = content.any { it is ActivitiesSectionItem.EmptyStateItem }

        return if (hasEmptyState && currentData.getOrNull(2) != null) {
            currentData.removeAt(2)
            state.copy(
                screenState = Loaded(currentData.toList())
            )
        } else if (hasEmptyState) {
            state
        } else if (currentData.getOrNull(2) == null) {
            // Inserting at index 2 needs two sections before it, which both Loaded builders
            // provide.
            currentData.add(
                2,
                makeMissedSection(count, content)
                    .copy(showCTA = showCTA && count > 0)
            )

            state.copy(
                screenState = Loaded(currentData.toList())
            )
        } else {
            currentData.updateSection(
                state,
                SectionUpdate(2, content, count, showCTA)
            )
        }
    }

    /**
     * Returns the state unchanged when no section sits at the key; otherwise it writes into the
     * mutable copy and publishes a read-only snapshot.
     */
    private fun MutableList<ActivitiesSection>.updateSection(
        state: ChallengeLandingActivitiesViewState,
        update: SectionUpdate,
    ): ChallengeLandingActivitiesViewState {
        val existing = getOrNull(update.sectionKey) ?: return state

        val updated = existing.copy(
            content = update.content,
            count = update.count,
            showCTA = update.showCTA && update.count > 0
        )

        this[update.sectionKey] = updated

        return state.copy(screenState = Loaded(this.toList()))
    }

    /**
     * With the default count of 0, as in the loading state, showCTA is false.
     */
    private fun makeMissedSection(
        count: Int = 0,
        content: List<ActivitiesSectionItem>,
    ) = ActivitiesSection(
        title = R.string.challenge_activities_tab_section_missed_title,
        count = count,
        showCTA = count > MAX_MISSED_ACTIVITIES,
        type = ChallengesActivityType.MISSED,
        content = content
    )

    /**
     * Order matters: positions here are the section keys used by every later update.
     */
    private fun makeLoadingState(): List<ActivitiesSection> =
        listOf(
            makeUpNextSection(content = listOf(ActivitiesSectionItem.LoadingStateItem)),
            makeCompletedSection(content = listOf(ActivitiesSectionItem.LoadingStateItem)),
            makeMissedSection(content = listOf(ActivitiesSectionItem.LoadingStateItem))
        )

    /**
     * The default description is used by the upcoming state; up next data passes null to show the
     * title only.
     */
    private fun makeUpNextEmptyState(
        @StringRes description: Int? = R.string.challenge_activities_tab_section_up_next_empty_state_desc
    ) = ActivitiesSectionItem.EmptyStateItem(
        title = R.string.challenge_activities_tab_section_up_next_empty_state_title,
        description = description
    )

    /**
     * Up next is created without a CTA whatever its count.
     */
    private fun makeUpNextSection(
        count: Int = 0,
        content: List<ActivitiesSectionItem>,
    ) = ActivitiesSection(
        title = R.string.challenge_activities_tab_section_up_next_title,
        count = count,
        showCTA = false,
        type = ChallengesActivityType.UPCOMING,
        content = content
    )

    /**
     * Shows both sections as empty before any activity data arrives.
     */
    private fun makeUpcomingState() =
        listOf(
            makeUpNextSection(content = listOf(makeUpNextEmptyState())),
            makeCompletedSection(content = listOf(makeCompletedEmptyState()))
        )

    private fun makeCompletedEmptyState() = ActivitiesSectionItem.EmptyStateItem(
        title = R.string.challenge_activities_tab_section_completed_empty_state_title,
        description = R.string.challenge_activities_tab_section_completed_empty_state_desc
    )

    /**
     * At creation the CTA appears only when count exceeds three; later updates replace it with the
     * count > 0 rule.
     */
    private fun makeCompletedSection(
        count: Int = 0,
        content: List<ActivitiesSectionItem>,
    ) = ActivitiesSection(
        title = R.string.challenge_activities_tab_section_completed_title,
        count = count,
        showCTA = count > MAX_COMPLETED_ACTIVITIES,
        type = ChallengesActivityType.COMPLETED,
        content = content
    )

    /**
     * Used as the missed empty-state item, whose presence makes handleMissedSection drop the
     * section.
     */
    private fun makeMissedEmptyState() = ActivitiesSectionItem.EmptyStateItem(
        title = R.string.challenge_activities_tab_section_missed_empty_state_title,
        description = R.string.challenge_activities_tab_section_missed_empty_state_desc
    )
}
