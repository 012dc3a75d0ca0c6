/*
 * Draws the header of a team's landing page in a challenge with Compose: the team avatar, the
 * name, an optional joined badge, a member and spots line, an optional invite link and a card that
 * opens the challenge. The entry point that takes the view model collects its uiState and passes
 * it to a private overload that draws the header only once the state is Loaded. Clicks go back to
 * view model methods, and a separate LaunchedEffect turns the view model's events into navigation.
 * A public overload takes a plain TeamLandingHeaderUiModel, so the layout can be drawn without a
 * view model.
 */
package life.league.healthjourney.challenges.challenge.team.landing.header

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.team.TeamLandingFragmentDirections
import life.league.healthjourney.challenges.components.AvatarImage
import life.league.healthjourney.challenges.components.ChallengeAvatarImage
import life.league.healthjourney.challenges.components.ClickableCard
import life.league.healthjourney.challenges.navigation.navigateToChallenge

@Composable
fun TeamLandingHeaderScreen(
    viewModel: TeamLandingHeaderViewModel,
    navController: NavController?,
    modifier: Modifier = Modifier
) {
    // remember is keyed on viewModel, so uiState is read again only when a different view model is
    // passed. collectAsState then recomposes the header on each new value.
    val state by remember(viewModel) { viewModel.uiState }.collectAsState()
    TeamLandingHeaderScreen(
        state = state,
        onChallengeCardClicked = viewModel::onChallengeCardClicked,
        onInviteFriendClicked = viewModel::onInviteFriendsClicked,
        modifier = modifier
    )

    // Events are handled apart from the drawing, so navigation runs once per collected event and
    // not on every recomposition.
    TeamLandingHeaderScreenEvents(
        eventsFlow = viewModel.events,
        navController = navController
    )
}

// region Events
@Composable
private fun TeamLandingHeaderScreenEvents(
    eventsFlow: Flow<TeamLandingHeaderViewModel.Event>,
    navController: NavController?
) {
    // Keyed on eventsFlow, collection starts when this enters composition, restarts if a different
    // flow instance is passed and is cancelled when it leaves composition.
    LaunchedEffect(eventsFlow) {
        // With a null navController, events are still collected but lead to no navigation.
        eventsFlow.collect { event ->
            when (event) {
                is TeamLandingHeaderViewModel.Event.NavigateToChallenge ->
                    navController?.navigateToChallenge(event.challengeId)

                is TeamLandingHeaderViewModel.Event.NavigateToInviteFriends ->
                    navController?.navigateSafely(
                        TeamLandingFragmentDirections.teamInviteFriendsBottomSheetDialogFragment(
                            inviteLink = event.inviteFriendsLink,
                            isModalScreen = event.isModalScreen
                        )
                    )
            }
        }
    }
}
// endregion

// region Presentation
@Composable
private fun TeamLandingHeaderScreen(
    state: State<TeamLandingHeaderUiModel>,
    onChallengeCardClicked: () -> Unit,
    onInviteFriendClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only Loaded draws anything. Loading, Uninitialized and Failed emit nothing, so the header
    // takes no space until data arrives.
    when (state) {
        is Loaded -> {
            TeamLandingHeaderScreen(
                teamLandingHeaderUiModel = state.data,
                onChallengeCardClicked = onChallengeCardClicked,
                onInviteFriendClicked = onInviteFriendClicked,
                modifier = modifier
            )
        }

        is Loading -> {
        }

        is Uninitialized -> {

        }

        is Failed -> {
        }
    }
}

/**
 * Stateless overload: every value comes from the UI model and both callbacks are supplied by the
 * caller.
 */
@Composable
fun TeamLandingHeaderScreen(
    teamLandingHeaderUiModel: TeamLandingHeaderUiModel,
    onChallengeCardClicked: () -> Unit,
    onInviteFriendClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The avatar size comes from the theme spacing scale (spacing.five), so it follows
            // GenesisTheme.
            AvatarImage(
                challengeAvatarImage = ChallengeAvatarImage.RemoteContentUrlImage(
                    contentUrl = teamLandingHeaderUiModel.avatarUrl,
                    placeholder = Challenges.drawables.defaultUserProfilePicture
                ),
                modifier = Modifier.size(GenesisTheme.spacing.five)
            )

            Spacer(modifier = Modifier.width(GenesisTheme.spacing.one))

            Column {
                GenesisHeadingText(
                    text = teamLandingHeaderUiModel.name,
                    style = GenesisHeadingTextStyle.LARGE
                )
                // The half spacer sits inside the same condition as the badge, so no gap is left
                // under the name when the badge is hidden.
                if (teamLandingHeaderUiModel.showJoinedTeamPill){
                    HalfVerticalSpacer()
                    JoinedTeamPill()
                }
            }
        }
        OneVerticalSpacer()
        // The context is read from LocalContext, because the helper below needs resources to pick
        // plural strings.
        GenesisParagraphText(
            text = getMembersAndSpotsString(
                context = LocalContext.current,
                members = teamLandingHeaderUiModel.numOfMembers,
                spotsAvailable = teamLandingHeaderUiModel.spotsAvailable,
                showAvailableSpots = teamLandingHeaderUiModel.showAvailableSpots
            ),
            style = GenesisParagraphTextStyle.BASE
        )
        QuarterVerticalSpacer()
        // This if has no braces, so it covers only the GenesisText. The spacer after it is always
        // emitted.
        if (teamLandingHeaderUiModel.showInviteFriendsText)
            GenesisText(
                stringResource(id = R.string.challenge_team_invite_friends),
                modifier = Modifier.clickable(role = Role.Button, onClick = onInviteFriendClicked),
                style = GenesisTextStyle.BASE_EMPHASIZED
            )

        OneAndHalfVerticalSpacer()
        // The card shows a fixed label above the challenge name, and the whole card calls
        // onChallengeCardClicked when tapped.
        ChallengeCard(
            eyebrow = stringResource(id = R.string.challenge_challenge),
            challengeName = teamLandingHeaderUiModel.challengeName,
            onClick = onChallengeCardClicked
        )
    }
}

@Composable
private fun JoinedTeamPill(modifier: Modifier = Modifier) {
    // showIcon is false, so the success badge shows only its label.
    GenesisStatusBadge(
        status = GenesisStatus.Success,
        label = stringResource(id = R.string.challenge_team_joined),
        modifier = modifier,
        showIcon = false
    )
}

@Composable
private fun ChallengeCard(
    eyebrow: String,
    challengeName: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {

    ClickableCard(
        title = {
            GenesisText(
                text = eyebrow,
                style = GenesisTextStyle.EYEBROW_EMPHASIZED
            )
        },
        subtitle = {
            GenesisText(
                text = challengeName,
                style = GenesisTextStyle.BASE_EMPHASIZED
            )
        },
        image = null,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * @return the member count text, followed by the dot separator and the available spots
 * when [showAvailableSpots] is set.
 */
private fun getMembersAndSpotsString(
    context: Context,
    members: Int,
    spotsAvailable: Int,
    showAvailableSpots: Boolean
)= with(context) {
    // The separator comes from a string resource, so it can differ by locale.
    val dot = getString(R.string.challenge_dot_separator)
    // This local shadows the members parameter: from here on, members is the formatted text. The
    // count is passed twice, once to pick the plural form and once as the format argument.
    val members = resources.getQuantityString(
        R.plurals.challenge_team_x_member, members, members
    )
    // The spots string is built even when showAvailableSpots is false. It is then unused.
    val spots = resources.getQuantityString(
        R.plurals.challenge_team_x_spot_available, spotsAvailable, spotsAvailable
    )
    // With members = 3, spotsAvailable = 2 and showAvailableSpots = true, the result is the plural
    // text for 3 members, a space, the dot, a space, then the plural text for 2 spots. With the
    // flag false, the result is only the member text.
    return@with if(showAvailableSpots) "$members $dot $spots" else "$members"
}
// endregion
