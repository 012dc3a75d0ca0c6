/*
 * Renders the activities tab's list of active health activities inside a column.
 * HealthActivitiesListView is given an ACTIVE-only status filter, the store and an empty lambda.
 * It then calls the trailing content lambda with the loaded HealthActivities. When there are no
 * activities, the content shows an empty-state card; otherwise it draws one card per activity,
 * picking the V3 or V2 card by the HealthActivities subtype. Click callbacks pass straight through
 * to the cards and to the empty card's button.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.core.state.Store
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.experience.domain.models.HealthActivity
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityCardUiModel
import life.league.healthjourney.experience.presentation.activities.components.uimodel.HealthActivityUiModel
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.HealthActivities
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesAction
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.HealthActivitiesState
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.state.rememberHealthActivitiesListStore
import life.league.healthjourney.experience.presentation.components.EmptyActivitiesCard
import life.league.healthjourney.experience.presentation.components.healthactivitycard.HealthActivityCard
import life.league.healthjourney.experience.presentation.components.healthactivitycard.HealthActivityCardV3

/**
 * Callers may pass their own store; otherwise one is created through
 * rememberHealthActivitiesListStore.
 */
@Composable
fun ActivitiesTabCustomMasonryWidgetContent(
    onHealthActivityCardClick: (HealthActivityUiModel) -> Unit,
    onHealthActivityCardV3Click: (HealthActivityCardUiModel) -> Unit,
    onExploreLibraryButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
    store: Store<HealthActivitiesState, HealthActivitiesAction> = rememberHealthActivitiesListStore()
) {
    // Only ACTIVE activities are requested, and the fourth argument is an empty lambda, so nothing
    // runs for it here.
    HealthActivitiesListView(
        listOf(HealthActivity.Status.ACTIVE),
        modifier,
        store,
        {}
    ) { healthActivities ->
        Column {
            HalfVerticalSpacer()
            // Emptiness is checked before the subtype, so an empty list of either version shows
            // the same empty card.
            if (healthActivities.isEmpty()) {
                // The explore button is shown only when the loaded data marks the explore tab as
                // enabled.
                EmptyActivitiesCard(
                    overline = stringResource(R.string.experience_empty_activities_card_overline),
                    cardTitle = stringResource(R.string.experience_empty_activities_card_title),
                    cardDescription = stringResource(R.string.experience_empty_activities_card_description),
                    actionButtonLabel = stringResource(R.string.experience_empty_activities_action_button),
                    showActionButton = healthActivities.isExploreTabEnabled,
                    onExploreLibraryButtonClicked = onExploreLibraryButtonClicked,
                )
            } else {
                // V3 cards get horizontal padding from the theme spacing, while V2 cards are drawn
                // with no modifier.
                when (healthActivities) {
                    is HealthActivities.V3HealthActivities ->
                        healthActivities.healthActivitiesList.forEach { healthActivity ->
                            HealthActivityCardV3(healthActivityUiModel = healthActivity, onCardClicked = onHealthActivityCardV3Click, modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf))
                            // A full spacer follows every card, including the last, so the final
                            // gap is that spacer plus the closing half spacer.
                            OneVerticalSpacer()
                        }
                    is HealthActivities.V2HealthActivities -> {
                        healthActivities.healthActivitiesList.forEach { healthActivity ->
                            HealthActivityCard(
                                healthActivity = healthActivity,
                                onCardClicked = onHealthActivityCardClick
                            )
                            OneVerticalSpacer()
                        }

                    }
                }
            }
            HalfVerticalSpacer()
        }
    }
}
