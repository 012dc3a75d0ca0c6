/*
 * Renders the header of a challenge landing screen from a view model and turns team-card clicks
 * into navigation. The public entry point collects the view model's uiState and passes it to an
 * internal overload. That overload draws nothing until the state is Loaded. It then hands the data
 * to a private overload that stacks the banner, image, badge, title, dates, status, progress card
 * and team card in a centered column. A team-card click calls viewModel.handleTeamCardClicked, and
 * NavigateToTeam events read from eventsFlow become a navigation to the team landing screen.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.findNavController
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingFragmentDirections
import life.league.healthjourney.challenges.components.ChallengeAvatarImage
import life.league.healthjourney.challenges.components.ChallengeActivitiesProgressCard
import life.league.healthjourney.challenges.components.ChallengeRunPeriodText
import life.league.healthjourney.challenges.components.ChallengeTypeBadge
import life.league.healthjourney.challenges.components.ActiveStatusPill
import life.league.healthjourney.challenges.components.AvailableStatusPill
import life.league.healthjourney.challenges.components.CompletedStatusPill
import life.league.healthjourney.challenges.components.EndedStatusPill
import life.league.healthjourney.challenges.components.JoinedStatusPill
import life.league.healthjourney.challenges.components.ClickableCard
import life.league.healthjourney.challenges.utils.formatChallengeDate

/**
 * Stateful entry point: it reads state and events from the view model and handles navigation
 * itself. The default navController comes from the hosting view. When it is null, navigation
 * events are still collected but nothing happens.
 */
@Composable
fun ChallengeLandingHeaderScreen(
    viewModel: ChallengeLandingHeaderViewModel,
    modifier: Modifier = Modifier,
    navController: NavController? = LocalView.current.findNavController()
) {
    // remember keyed on viewModel keeps the same flow instance across recompositions, so
    // collectAsState does not resubscribe on every pass. collectAsState with no initial value
    // needs uiState to be a StateFlow.
    val uiState by remember(viewModel) { viewModel.uiState }.collectAsState()

    // Passes a method reference, so the overload it calls depends only on a State and a callback,
    // not on the view model.
    ChallengeLandingHeaderScreen(
        state = uiState,
        onTeamCardClicked = viewModel::handleTeamCardClicked,
        modifier = modifier
    )

    // Keyed on viewModel, so collection starts when this enters composition and is cancelled when
    // it leaves. If a different view model is passed, collection restarts against the new one.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is ChallengeLandingHeaderViewModel.Event.NavigateToTeam -> {
                    // Builds the navigation direction from the ids carried by the event, so the
                    // team screen opens for that challenge and team.
                    val direction = ChallengeLandingFragmentDirections
                        .teamLandingScreen(
                            challengeId = event.challengeId,
                            teamId = event.teamId
                        )
                    // The safe call makes the event a no-op when no NavController is available.
                    navController?.navigateSafely(directions = direction)
                }
            }
        }
    }
}


/**
 * Stateless overload that can be called with any State value and no view model. Uninitialized,
 * Failed and Loading all render nothing, so the header takes no space until data arrives and shows
 * no error of its own.
 */
@Composable
internal fun ChallengeLandingHeaderScreen(
    state: State<ChallengeLandingHeaderUiModel>,
    onTeamCardClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    when (state) {
        is Uninitialized,
        is Failed,
        is Loading -> Unit // no-op
        is Loaded -> ChallengeLandingHeaderScreen(
            model = state.data,
            onTeamCardClicked = onTeamCardClicked,
            modifier = modifier
        )
    }
}

/**
 * Lays the header out top to bottom in a horizontally centered column. Each optional section also
 * adds its own trailing spacer, so hidden sections leave no extra gap.
 */
@Composable
private fun ChallengeLandingHeaderScreen(
    model: ChallengeLandingHeaderUiModel,
    onTeamCardClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null bannerText drops the wellness-and-rewards strip entirely.
        model.bannerText?.let {
            ChallengeWellnessAndRewardsBanner(text = it)
        }

        // The image area has a fixed 216dp height at full width, whatever the image's own size.
        ChallengeBanner(
            headerImageUrl = model.headerImageUrl,
            headerImageAlt = model.headerImageAlt,
            modifier = Modifier
                .fillMaxWidth()
                .height(216.dp),
        )

        TwoVerticalSpacer()

        // The badge and the spacer after it are gated together. With the flag false, the title
        // follows the two-unit spacer directly.
        if (model.showChallengeTypeBadge) {
            ChallengeTypeBadge(
                type = model.type,
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            )

            HalfVerticalSpacer()
        }

        ChallengeTitle(title = model.title)

        HalfVerticalSpacer()

        // The run-period text and its spacer are gated together in the same way as the badge.
        if (model.showRunPeriodText) {
            ChallengeRunPeriodText(
                startDate = model.startDate,
                endDate = model.endDate,
                formatDateContext = model.formatDateContext,
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            )

            HalfVerticalSpacer()
        }

        // ChallengeStatus always adds a one-unit spacer after the status, even when the status
        // draws nothing.
        ChallengeStatus(
            model = model,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )

        // A null progressCard is handled inside the helper, which then draws neither the card nor
        // its spacer.
        ChallengeProgressCard(model.progressCard)

        // A null teamCard omits the card and its trailing spacer, so the column ends after the
        // status or progress section.
        model.teamCard?.let {
            TeamCard(
                card = it,
                onTeamCardClicked = onTeamCardClicked,
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            )

            OneVerticalSpacer()
        }
    }
}

@Composable
private fun ChallengeBanner(
    headerImageUrl: String,
    modifier: Modifier = Modifier,
    headerImageAlt: String? = null
) {
    // The Box takes the caller's size (216dp tall from the header). The image fills its width, and
    // Crop scales it to cover that area.
    Box(modifier = modifier) {
        RemoteImage(
            url = headerImageUrl,
            contentDescription = headerImageAlt,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
private fun ChallengeWellnessAndRewardsBanner(
    text: String,
    modifier: Modifier = Modifier
) {
    // Full-width strip on the subdued success color; the Row centers the icon and text
    // horizontally.
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = GenesisTheme.colors.success.backgroundSubdued,
    ) {
        Row(
            modifier = Modifier.padding(vertical = GenesisTheme.spacing.half),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon is decorative, so it has no content description and the text carries the
            // meaning.
            Image(
                painter = painterResource(Challenges.drawables.clpWellnessAndRewardsHeaderIcon),
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )

            HalfHorizontalSpacer()

            GenesisText(
                text = text,
                style = GenesisTextStyle.SMALL_EMPHASIZED,
            )
        }
    }
}

@Composable
private fun ChallengeTitle(title: String, modifier: Modifier = Modifier) {
    // The title uses the largest heading style and is centered, so long titles wrap symmetrically.
    GenesisHeadingText(
        text = title,
        style = GenesisHeadingTextStyle.X_LARGE,
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        textStyle = TextStyle(textAlign = TextAlign.Center)
    )
}

@Composable
private fun ChallengeStatus(
    model: ChallengeLandingHeaderUiModel,
    modifier: Modifier = Modifier
) {
    // The status helper receives the whole model because some branches need dates and
    // formatDateContext as well as the status.
    ChallengeWellnessAndRewardsStatus(
        model = model,
        modifier = modifier
    )
    OneVerticalSpacer()
}

@Composable
private fun ChallengeWellnessAndRewardsStatus(
    model: ChallengeLandingHeaderUiModel,
    modifier: Modifier = Modifier
) {
    // Binding status to a val lets the CompletedPill and EndedPill branches smart-cast and read
    // their dates. For example, SignUpByText formats endEnrollDate with formatChallengeDate and
    // model.formatDateContext, then inserts it into the enrollment-open string.
    when (val status = model.status) {
        ChallengeLandingHeaderStatusType.ActivePill -> ActiveStatusPill(modifier)

        ChallengeLandingHeaderStatusType.AvailablePill -> AvailableStatusPill(modifier)

        is ChallengeLandingHeaderStatusType.CompletedPill -> CompletedStatusPill(
            date = status.completedDate,
            formatDateContext = model.formatDateContext,
            modifier = modifier
        )

        is ChallengeLandingHeaderStatusType.EndedPill -> EndedStatusPill(
            date = status.endedDate,
            formatDateContext = model.formatDateContext,
            modifier = modifier
        )

        ChallengeLandingHeaderStatusType.JoinedPill -> JoinedStatusPill(modifier)

        // Before enrollment opens, the text shows when sign-up begins, using startEnrollDate.
        ChallengeLandingHeaderStatusType.SignUpBeginsText -> ChallengeStatusText(
            text = stringResource(
                R.string.challenge_group_challenge_enrollment_begins_text,
                model.startEnrollDate.formatChallengeDate(model.formatDateContext)
            ),
            modifier = modifier
        )

        ChallengeLandingHeaderStatusType.SignUpByText -> ChallengeStatusText(
            text = stringResource(
                R.string.challenge_group_challenge_enrollment_open_text,
                model.endEnrollDate.formatChallengeDate(model.formatDateContext)
            ),
            modifier = modifier
        )

        // Once enrollment has closed, a fixed message is shown with no date argument.
        ChallengeLandingHeaderStatusType.SignUpDatePassedText -> ChallengeStatusText(
            text = stringResource(R.string.challenge_group_challenge_enrollment_closed_text),
            modifier = modifier
        )

        // Empty draws nothing, but the spacer added by ChallengeStatus still follows.
        ChallengeLandingHeaderStatusType.Empty -> { /* nothing to see here */ }
    }
}

@Composable
private fun ChallengeStatusText(
    text: String,
    modifier: Modifier = Modifier
) {
    // Status text uses the small subtle style, so it reads as secondary to the pills.
    GenesisText(
        text = text,
        style = GenesisTextStyle.SMALL_SUBTLE,
        modifier = modifier
    )
}

@Composable
private fun ChallengeProgressCard(card: ProgressCard?) {
    // The card and its spacer appear only for a non-null card. progress, completed and total are
    // passed through unchanged.
    card?.let {
        ChallengeActivitiesProgressCard(
            progress = card.progress,
            completed = card.completedActivities,
            total = card.totalNumberOfActivities,
            modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
        )

        OneVerticalSpacer()
    }
}

@Composable
private fun TeamCard(
    card: TeamCard,
    onTeamCardClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The title is the fixed "your team" label and the subtitle is the team name. The avatar loads
    // from a remote URL, and clicks go straight to onTeamCardClicked.
    ClickableCard(
        title = {
            GenesisText(
                text = stringResource(R.string.challenge_your_team),
                textStyle = GenesisTheme.typography.label,
            )
        },
        subtitle = {
            GenesisText(
                text = card.teamName,
                style = GenesisTextStyle.BASE_EMPHASIZED,
            )
        },
        image = ChallengeAvatarImage.RemoteContentUrlImage(card.teamAvatarUrl),
        onClick = onTeamCardClicked,
        modifier = modifier
    )
}
