/*
 * Preview composables for the challenge landing screen and some of its parts, plus the internal
 * landingTitle composable. landingScreenPreview builds a ChallengeLandingUiState with a Loaded
 * details model and default pagination on the Overview tab. It passes no-op callbacks, along with
 * slot lambdas that render the header, details and footer screens from fixed sample data. Separate
 * previews show the settings icon and a divider on their own.
 */
package life.league.healthjourney.challenges.challenge.landing

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import java.time.ZoneId
import java.util.Date
import java.util.Locale
import life.league.core.observable.Loaded
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.landing.details.ChallengeLandingDetailsScreen
import life.league.healthjourney.challenges.challenge.landing.details.ChallengeLandingDetailsUiModel
import life.league.healthjourney.challenges.challenge.landing.footer.ChallengeLandingFooterScreen
import life.league.healthjourney.challenges.challenge.landing.footer.ChallengeLandingFooterUiState
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeLandingHeaderScreen
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeLandingHeaderStatusType
import life.league.healthjourney.challenges.challenge.landing.header.ChallengeLandingHeaderUiModel
import life.league.healthjourney.challenges.challenge.landing.header.ProgressCard
import life.league.healthjourney.challenges.challenge.landing.header.TeamCard
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.usecase.models.ChallengeDetailsUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.TabsScrollState
import life.league.healthjourney.challenges.challenge.usecase.models.WearablesData
import life.league.healthjourney.challenges.paging.PaginationData
import life.league.healthjourney.challenges.utils.FormatDateContext

@Preview
@Composable
private fun landingScreenPreview() {
    // Every argument after state is passed by position. Each lambda's place and arity ({ }, { _ ->
    // }, { _, _ -> }) must therefore follow ChallengeLandingScreen's parameter list. A reorder
    // there would either fail to compile or wire a slot to the wrong content.
    ChallengeLandingScreen(
        state = ChallengeLandingUiState(
            selectedTab = LandingPagerTab.Overview,
            challengeDetailsUiModelObserver = Loaded(
                ChallengeDetailsUiModel(
                    id = "db6752fd-c4d3-4eef-b12a-89b02f2aaf0b",
                    groupId = "af6752fd-c4d3-4eef-b12a-89b02f4eee0b",
                    title = "Challenge title",
                    status = Challenge.Status.ACTIVE,
                    timeZone = ZoneId.of("UTC"),
                    type = Challenge.Type.GROUP,
                    showHighlightsTab = false,
                    showNewHighlightIndicator = false,
                    highlightsEnabled = true,
                    pagerTab = LandingPagerTab.values().asList(),
                    isHealthJourney = true,
                    tabsScrollState = TabsScrollState.Scroll,
                )
            ),
            highlightsPaginationData = PaginationData.default,
        ),
        { },
        { },
        { _ -> },
        { },
        { },
        { _, _ -> },
        { _, _ -> },
        {
            // The header slot renders ChallengeLandingHeaderScreen from its own Loaded sample
            // model, independent of the details model in state.
            ChallengeLandingHeaderScreen(
                Loaded(
                    ChallengeLandingHeaderUiModel(
                        id = "",
                        groupImageUrl = "",
                        title = "Preview Group Challenge Name",
                        startDate = Date(1690981788077),
                        endDate = Date(1690981788077),
                        firstSubmitDate = Date(1690981788077),
                        lastSubmitDate = Date(1690981788077),
                        type = Challenge.Type.GROUP,
                        awardsPoints = true,
                        adminView = false,
                        isHealthJourney = true,
                        showHeaderImage = true,
                        teamCard = TeamCard(
                            teamName = "Preview Team Name",
                            overlayText = ""
                        ),
                        progressCard = ProgressCard(
                            percentComplete = 20f,
                            score = 2,
                            noOfSubmissions = 10
                        ),
                        null,
                        statusType = ChallengeLandingHeaderStatusType.ActivePill,
                        eligibilityText = "Eligible for 2024 Wellness & Rewards Program",
                        formatDateContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
                    )
                ),
                { },
            )
        },
        {
            // The details slot sets isLoadingDetails to true and leaves every image URL null,
            // while all three tiles are enabled.
            ChallengeLandingDetailsScreen(
                uiModel = ChallengeLandingDetailsUiModel(
                    prizesText = "Prize Preview Text",
                    prizesImageUrl = null,
                    detailsText = "Details Preview Text",
                    detailsImageUrl = null,
                    rulesText = "Rules Preview Text",
                    rulesImageUrl = null,
                    showPrizesTile = true,
                    showDetailsTile = true,
                    prizesSubtitle = "",
                    showRulesTile = true,
                    prizeExpensesNote = null,
                    isLoadingDetails = true,
                ),
                onPrizesClick = { },
                onRulesClick = { },
            )
        },
        { },
        { },
        {
            // The footer previews the SignUpButton state with an empty wearable sources array.
            ChallengeLandingFooterScreen(
                state = ChallengeLandingFooterUiState.SignUpButton(
                    wearableDevices = WearablesData(
                        sources = emptyArray()
                    )
                ),
                actionsHandler = { },
            )
        },
        { },
    )
}

@Preview
@Composable
private fun settingsIconPreview() {
    // The icon uses the shared settings drawable, with a localized string as its content
    // description.
    GenesisIcon(
        Challenges.drawables.settingsIcon,
        stringResource(id = R.string.challenge_settings),
    )
}

@Preview
@Composable
private fun dividerPreview() {
    GenesisDivider()
}

/**
 * Not a preview: this is an internal composable that shows the localized landing page title in the
 * emphasized base text style.
 */
@Composable
internal fun landingTitle() {
    GenesisText(
        text = stringResource(id = R.string.challenge_landing_page_screen_title),
        genesisTextStyle = GenesisTextStyle.BASE_EMPHASIZED,
    )
}
