/*
 * Renders the details part of a challenge landing page and turns the view model's one-shot events
 * into navigation. The first overload collects uiState with lifecycle awareness. In a
 * LaunchedEffect it also collects eventsFlow, which can go to journey activities, open a URL
 * through the hosting Activity, or open the create-or-join-team destination. The state then goes
 * to a second overload that draws only the Loaded case. That case goes to a third overload that
 * stacks the prize, details and rules sections, an optional achievement banner, an optional team
 * banner, an optional FAQ and a disclaimer. Clicks return to the view model through two callbacks.
 */
package life.league.healthjourney.challenges.challenge.landing.details

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import life.league.core.navigation.navigateSafely
import life.league.core.extension.navigateToDeeplink
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.status.banner.GenesisStatusBanner
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.params.LinkAnnotation
import life.league.genesis.core.component.typography.params.asLinkAnnotatedString
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingFragmentDirections
import life.league.healthjourney.challenges.components.Banner
import life.league.healthjourney.challenges.navigation.ChallengesNavigator
import life.league.healthjourney.genesis.card.AchievementsRow

/**
 * The default navController is looked up from the hosting View, so unless one is passed in, the
 * screen must sit in a view hierarchy that has a NavController.
 */
@Composable
fun ChallengeLandingDetailsScreen(
    viewModel: ChallengeLandingDetailsViewModel,
    challengesNavigator: ChallengesNavigator,
    modifier: Modifier = Modifier,
    navController: NavController = LocalView.current.findNavController()
) {
    val context = LocalContext.current
    // remember is keyed on viewModel, so recompositions keep collecting the same uiState flow
    // instead of starting a new collection on each pass.
    val state by remember(viewModel) { viewModel.uiState }.collectAsStateWithLifecycle()

    // Keyed on viewModel, so the event collector starts once and restarts only when a different
    // view model instance is passed.
    LaunchedEffect(viewModel) {

        viewModel.eventsFlow.collect { event ->

            when (event) {
                is ChallengeLandingDetailsViewModel.Event.NavigateToJourneyActivities -> challengesNavigator.navigateToJourneyActivities(
                    navController
                )
                is ChallengeLandingDetailsViewModel.Event.OpenURL -> {
                    // The URL is opened only when the Compose context is an Activity; in any other
                    // context the OpenURL event is consumed with no effect.
                    if (context is Activity)
                        context.navigateToDeeplink(
                            url = event.url,
                            openBrowserIfUnsupported = true,
                            setRootNavigation = false
                        )
                }
                is ChallengeLandingDetailsViewModel.Event.NavigateToCreateOrJoinTeam -> {
                    // The challenge nav model carried by the event becomes the argument of the
                    // generated createOrJoinTeam direction.
                    navController.navigateSafely(
                        ChallengeLandingFragmentDirections.createOrJoinTeam(
                            event.challengeDetailsNavModel
                        )
                    )
                }
            }

        }

    }

    // The lambdas wrap the view model calls, so the stateless overloads never see the view model
    // itself.
    ChallengeLandingDetailsScreen(
        state,
        onHelpCenterLinkClicked = { viewModel.onHelpCenterLinkClicked() },
        onJoinOrCreateTeamClicked = { viewModel.onJoinOrCreateTeamButtonClicked() },
        modifier
    )

}

@Composable
fun ChallengeLandingDetailsScreen(
    state: State<ChallengeLandingDetailsUiModel>,
    onHelpCenterLinkClicked: () -> Unit,
    onJoinOrCreateTeamClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only Loaded draws anything; Failed, Uninitialized and Loading all emit no UI, so the area
    // stays blank while loading or after an error.
    when (state) {
        is Loaded -> ChallengeLandingDetailsScreen(
            challengeDetailsUiModel = state.data,
            onHelpCenterLinkClicked =  onHelpCenterLinkClicked,
            onJoinOrCreateTeamClicked = onJoinOrCreateTeamClicked,
            modifier,
        )
        is Failed -> Unit
        is Uninitialized -> Unit
        is Loading -> Unit
    }
}

@Composable
fun ChallengeLandingDetailsScreen(
    challengeDetailsUiModel: ChallengeLandingDetailsUiModel,
    onHelpCenterLinkClicked: () -> Unit,
    onJoinOrCreateTeamClicked: () -> Unit,
    modifier: Modifier = Modifier
) {

    Column(modifier = modifier) {

        // addTopPadding puts one-and-a-half spacing above the first section.
        if (challengeDetailsUiModel.addTopPadding)
            OneAndHalfVerticalSpacer()

        // Each section prefers the rich text and falls back to the plain field only when the rich
        // text is null. The richText flag is true only when the rich text is non-null and
        // non-empty. For example, if prizeRichText is "" and prize is "Gift card", the elvis keeps
        // "" and DetailsSection hides the whole section.
        DetailsSection(
            title = stringResource(R.string.challenge_prize),
            (challengeDetailsUiModel.prizeRichText ?: challengeDetailsUiModel.prize),
            addBottomSpacer = true,
            richText = challengeDetailsUiModel.prizeRichText.isNotNullOrEmpty()
        )

        DetailsSection(
            title = stringResource(R.string.challenge_details),
            (challengeDetailsUiModel.detailsRichText ?: challengeDetailsUiModel.details),
            addBottomSpacer = true,
            richText = challengeDetailsUiModel.detailsRichText.isNotNullOrEmpty()
        )

        // Rules come last, so no bottom spacer is added here; any gap after it comes from the
        // spacers in the branches below.
        DetailsSection(
            title = stringResource(R.string.challenge_rules),
            (challengeDetailsUiModel.rulesRichText ?: challengeDetailsUiModel.rules),
            addBottomSpacer = false,
            richText = challengeDetailsUiModel.rulesRichText.isNotNullOrEmpty()
        )

        // The achievement banner appears only for a non-null, non-empty image string, with a
        // double spacer above it.
        if (!challengeDetailsUiModel.achievementImage.isNullOrEmpty()) {
            TwoVerticalSpacer()
            AchievementBanner(challengeDetailsUiModel.achievementImage)
        }

        // The banner button calls onJoinOrCreateTeamClicked; any navigation that follows arrives
        // through eventsFlow, not from this composable.
        if (challengeDetailsUiModel.showJoinOrCreateTeamBanner) {

            OneAndHalfVerticalSpacer()

            Banner(
                title = stringResource(R.string.challenge_clp_team_banner_title),
                message = stringResource(R.string.challenge_clp_team_banner_message),
                buttonText = stringResource(R.string.challenge_clp_team_banner_button_text),
                modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                onButtonClick = onJoinOrCreateTeamClicked
            )
        }

        // This spacer is always drawn, so the FAQ or the disclaimer is separated from whatever
        // came before.
        OneVerticalSpacer()

        if (challengeDetailsUiModel.showFaq) {

            FaqSection(
                helpCenterLink = challengeDetailsUiModel.helpCenterLink,
                onHelpCenterLinkClicked = onHelpCenterLinkClicked
            )

            // The spacer sits inside the branch, so a hidden FAQ leaves no extra gap before the
            // disclaimer.
            OneVerticalSpacer()
        }

        DisclaimerSection()

        TwoVerticalSpacer()
    }
}

@Composable
private fun AchievementBanner(image: String, modifier: Modifier = Modifier) {
    val bodyText = stringResource(R.string.challenge_achievement_banner_body)
    AchievementsRow(
        image,
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        text = bodyText,
        shape = GenesisTheme.shapes.large,
        border = BorderStroke(1.dp, GenesisTheme.colors.input.backgroundDisabled),
    )
}

/**
 * When text is null or empty the section draws nothing, not even its bottom spacer, so hidden
 * sections leave no gap.
 */
@Composable
private fun DetailsSection(
    title: String,
    text: String?,
    addBottomSpacer: Boolean,
    modifier: Modifier = Modifier,
    richText: Boolean = false
) {
    if (!text.isNullOrEmpty()) {
        Column(
            modifier = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            horizontalAlignment = Alignment.Start,
        ) {

            HeadingText(title)

            HalfVerticalSpacer()

            // Rich text is drawn by GenesisParagraphText, and plain text by BodyText in the base
            // style.
            if (richText)
                GenesisParagraphText(
                    text = text,
                    modifier = Modifier.fillMaxWidth(1f)
                )
            else BodyText(
                text,
                modifier = Modifier.fillMaxWidth(1f)
            )
        }

        if (addBottomSpacer)
            TwoVerticalSpacer()
    }
}

@Composable
private fun HeadingText(text: String, modifier: Modifier = Modifier) {
    GenesisHeadingText(
        text = text,
        style = GenesisHeadingTextStyle.LARGE,
        modifier = modifier
    )
}

@Composable
private fun BodyText(text: String, modifier: Modifier = Modifier) {
    GenesisText(
        text = text,
        modifier = modifier,
        style = GenesisTextStyle.BASE
    )
}

@Composable
private fun FaqSection(
    helpCenterLink: String,
    onHelpCenterLinkClicked: () -> Unit,
    modifier: Modifier = Modifier
) {

    Column(modifier = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)) {

        // The annotated description is built before the column's children, so the title and the
        // clickable paragraph share one composition scope.
        val text = getDisclaimerDescriptionText(helpCenterLink)

        GenesisText(
            text = stringResource(R.string.challenge_faq_title),
            style = GenesisTextStyle.BASE_EMPHASIZED
        )

        HalfVerticalSpacer()

        // onClick gets the tapped character offset but ignores it, so a tap anywhere in the
        // paragraph calls onHelpCenterLinkClicked, not just a tap on the help-center words.
        ClickableText(
            text = text,
            style = GenesisTheme.typography.bodyOne,
            onClick = { onHelpCenterLinkClicked() }
        )
    }
}

/**
 * Formats the FAQ description around the help-center label and styles that label as a link. The
 * help-center URL is attached through one LinkAnnotation.
 */
@Composable
private fun getDisclaimerDescriptionText(helpCenterLink: String): AnnotatedString {
    val helpCenterText = stringResource(R.string.challenge_help_center)
    val descriptionText = stringResource(R.string.challenge_faq_description, helpCenterText)
    // indexOf finds the first match of the label in the formatted text. For example, with the
    // label "Help Center" in "Visit the Help Center for more", startIndex is 10 and endIndex is
    // 21, an exclusive end covering the 11 characters of the label.
    val startIndex = descriptionText.indexOf(helpCenterText)
    val endIndex = startIndex + helpCenterText.length
    val helpCenterColor = GenesisTheme.colors.interactive.actionPrimary

    return buildAnnotatedString {
        // The base text comes from asLinkAnnotatedString with a single annotation pairing the
        // label, the link and the action color. addStyle then adds semibold, underline and the
        // same color over the label's range.
        append(
            descriptionText.asLinkAnnotatedString(
                listOf(LinkAnnotation(helpCenterText, helpCenterLink, helpCenterColor))
            )
        )
        // Highlights the help center text inside the description
        addStyle(
            style = SpanStyle(
                color = helpCenterColor,
                fontWeight = FontWeight.SemiBold,
                textDecoration = TextDecoration.Underline
            ),
            start = startIndex,
            end = endIndex
        )
    }
}

@Composable
private fun DisclaimerSection(modifier: Modifier = Modifier) {
    val disclaimerText = stringResource(id = R.string.challenge_disclaimer_body)
    // The disclaimer banner and its padding appear only when the body string resource is
    // non-empty. The title is looked up only in that case.
    if (disclaimerText.isNotEmpty()) {
        GenesisStatusBanner(
            status = GenesisStatus.Neutral,
            title = stringResource(id = R.string.challenge_disclaimer_title),
            modifier = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
            content = {
                Column {
                    // The spacers pad the small body text above and below inside the neutral
                    // status banner.
                    OneVerticalSpacer()
                    GenesisText(
                        text = disclaimerText,
                        style = GenesisTextStyle.SMALL
                    )
                    OneVerticalSpacer()
                }
            }
        )
    }
}
