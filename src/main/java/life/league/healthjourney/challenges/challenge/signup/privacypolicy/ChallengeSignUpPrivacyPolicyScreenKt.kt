/*
 * Shows one step of a challenge sign-up flow in Jetpack Compose: a title, a description with
 * bulleted data-usage lines, a checkbox row with link text, an optional error, a continue button
 * and a footer link. A stateful entry point observes the view model's state and one-off events. It
 * turns each event into a navigation call, and in one case first passes the tracking mode to the
 * flow-level view model. It then hands plain state and callbacks to a stateless overload, which
 * the two previews also call directly. The checkbox label and the footer both build their styled
 * link text through one shared helper.
 */
package life.league.healthjourney.challenges.challenge.signup.privacypolicy

import androidx.annotation.ArrayRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import life.league.core.extension.announceForAccessibility
import life.league.core.navigation.navigateSafely
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.input.checkbox.GenesisCheckbox
import life.league.genesis.commons.compose.component.text.ClickableLinkText
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.params.LinkAnnotation
import life.league.genesis.core.component.typography.params.asLinkAnnotatedString
import life.league.genesis.core.component.typography.params.clickableWords
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.ChallengeSignUpFlowDirections
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.signup.ChallengeSignUpFlowViewModel
import life.league.healthjourney.challenges.components.ErrorText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import androidx.navigation.NavController

/**
 * Connects the view model to the stateless overload below. State is observed as Compose state, and
 * events are handled in a coroutine tied to this view model instance.
 */
@Composable
fun ChallengeSignUpPrivacyPolicyScreen(
    viewModel: ChallengeSignUpPrivacyPolicyViewModel,
    signUpFlowViewModel: ChallengeSignUpFlowViewModel,
    navController: NavController?,
    onPrivacyPolicyClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keying remember on viewModel keeps the same state flow across recompositions, and switches
    // to a new one only when a different view model is passed in.
    val uiState by remember(viewModel) { viewModel.state }.collectAsState()
    // The collecting coroutine lives while this composable is in composition with the same view
    // model. It is cancelled and restarted when viewModel changes.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect { event ->
            when (event) {
                is ChallengeSignUpPrivacyPolicyViewModel.Event.NavigateToSignUpDeviceConnectionScreen -> {
                    // navController is nullable. When it is null, every event is still consumed
                    // but nothing navigates. The event's dataPoints travel as the destination
                    // argument.
                    navController?.navigateSafely(
                        ChallengeSignUpFlowDirections.connectDevice(event.dataPoints)
                    )
                }
                // NavigateBack is matched as a single object, not with is. It navigates to the
                // finish-signup direction rather than popping the back stack.
                ChallengeSignUpPrivacyPolicyViewModel.Event.NavigateBack -> {
                    navController?.navigateSafely(ChallengeSignUpFlowDirections.finishSignup())
                }
                is ChallengeSignUpPrivacyPolicyViewModel.Event.NavigateToCompleteSignUp -> {
                    // The tracking mode is stored on the flow-level view model before the
                    // navigation call is made.
                    signUpFlowViewModel.setTrackingMode(event.trackingMode)
                    navController?.navigateSafely(ChallengeSignUpFlowDirections.completeSignup())
                }
            }
        }
    }

    // The arguments are positional, so their order must match the stateless overload: state,
    // sign-up, close, checkbox change, checkbox text, privacy policy, modifier.
    ChallengeSignUpPrivacyPolicyScreen(
        uiState,
        viewModel.onSignUpButtonClicked,
        viewModel.onCloseClicked,
        viewModel.onCheckboxChanged,
        viewModel.onCheckboxTextClicked,
        onPrivacyPolicyClicked,
        modifier
    )
}

/**
 * Holds no state of its own. Everything comes from the UI state and callbacks, which is what lets
 * the previews render it with fixed values.
 */
@Composable
fun ChallengeSignUpPrivacyPolicyScreen(
    challengeSignUpPrivacyPolicyUiState: ChallengeSignUpPrivacyPolicyUiState,
    onSignUpButtonClicked: () -> Unit,
    onCloseButtonClicked: () -> Unit,
    onCheckboxCheckChanged: (Boolean) -> Unit,
    onCheckboxTextClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    modifier: Modifier = Modifier
) {

    Column(modifier = modifier) {
        // The title is left empty. The navigation icon runs the close callback.
        GenesisTopAppBar(
            title = { },
            modifier = Modifier.fillMaxWidth(),
            onNavigationClick = onCloseButtonClicked
        )
        // Remembered so the scroll position survives recompositions, such as the error row
        // appearing.
        val scrollState = rememberScrollState()
        // navigationBarsPadding comes after verticalScroll. The inset is therefore applied inside
        // the scrolled content, so the last items can scroll clear of the navigation bar.
        Column(
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                .verticalScroll(scrollState)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            OneAndHalfVerticalSpacer()
            OneAndHalfVerticalSpacer()
            GenesisHeadingText(
                text = stringResource(R.string.challenge_sign_up_screen_title),
                style = GenesisHeadingTextStyle.XX_LARGE,
                modifier = Modifier.fillMaxWidth()
            )
            OneVerticalSpacer()
            // The state carries an array resource id, not the strings, and the strings are
            // resolved further down.
            SignUpDescription(dataUsageStringArray = challengeSignUpPrivacyPolicyUiState.dataUsageStringArray)
            TwoAndHalfVerticalSpacer()
            SignUpCheckbox(
                checked = challengeSignUpPrivacyPolicyUiState.checkboxChecked,
                onCheckedChange = onCheckboxCheckChanged,
                onCheckboxTextClicked = onCheckboxTextClicked,
                onPrivacyPolicyClicked = onPrivacyPolicyClicked,
                showError = challengeSignUpPrivacyPolicyUiState.showCheckboxError,
            )
            // With the error, a spacer, the error and another spacer are shown. Without it, a
            // single one-and-a-half spacer stands in, so the button's position shifts when the
            // error toggles.
            if (challengeSignUpPrivacyPolicyUiState.showCheckboxError) {
                OneVerticalSpacer()
                ErrorText(R.string.challenge_sign_up_checkbox_error_text, Modifier.align(Alignment.Start))
                val context = LocalContext.current
                val errorText = stringResource(id = R.string.challenge_sign_up_checkbox_error_text)
                // Keyed on the text, so the announcement runs once each time the error block
                // enters composition, for example when showCheckboxError turns from false to true.
                // It runs again only if the resolved text changes, not on every recomposition.
                LaunchedEffect(errorText) {
                    context.announceForAccessibility(errorText)
                }
                OneVerticalSpacer()
            } else {
                OneAndHalfVerticalSpacer()
            }
            // The button receives no checkbox state. The error row above is driven only by
            // showCheckboxError from the UI state.
            GenesisButton(
                text = stringResource(R.string.challenge_continue),
                onClick = onSignUpButtonClicked,
                modifier = Modifier.fillMaxWidth()
            )
            OneVerticalSpacer()
            // The footer reuses the same privacy-policy callback as the link inside the checkbox
            // label.
            SignUpFooterText(onClick = onPrivacyPolicyClicked)
            OneAndHalfVerticalSpacer()
        }
    }
}

/**
 * The whole row is toggleable with the checkbox role. Its semantics merge the children into one
 * accessibility node and expose the link as an extra action when the link text is present.
 */
@Composable
private fun SignUpCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    onCheckboxTextClicked: () -> Unit,
    onPrivacyPolicyClicked: () -> Unit,
    modifier: Modifier = Modifier,
    showError: Boolean = false
) {
    // Held in a val because it is used both to build the label and to check for the link in the
    // semantics block.
    val linkText = stringResource(R.string.challenge_sign_up_text_for_link)
    val privacyPolicyLinkString = getPrivacyPolicyLinkString(
        text = stringResource(R.string.challenge_sign_up_checkbox_text),
        linkText = linkText
    )
    Row(
        modifier = modifier
            .toggleable(
                value = checked,
                role = Role.Checkbox,
                onValueChange = { onCheckedChange(it) }
            )
            .semantics(mergeDescendants = true) {
                // The check is case-sensitive. If the label text does not contain the link text,
                // no link action is added to the merged node.
                if (privacyPolicyLinkString.contains(linkText, false)) {
                    clickableWords(privacyPolicyLinkString) { onPrivacyPolicyClicked() }
                }
            }
    ) {
        // onCheckedChange is null, so the row's toggleable is the only handler that changes the
        // checked state.
        GenesisCheckbox(
            checked = checked,
            onCheckedChange = null,
            error = showError
        )
        OneHorizontalSpacer()
        // weight(1f) gives the label all the remaining width, so it wraps beside the checkbox.
        ClickableLinkText(
            modifier = Modifier.weight(1f),
            text = privacyPolicyLinkString,
            style = GenesisTheme.typography.bodyOne,
            onClick = { link ->
                // A null link means the plain text, not the link, was tapped
                if (link != null) {
                    onPrivacyPolicyClicked()
                } else {
                    // A tap on the plain text goes to its own callback rather than to
                    // onCheckedChange. The caller decides what a text tap does.
                    onCheckboxTextClicked()
                }
            }
        )
    }
}

/**
 * Two fixed paragraphs, followed by the bulleted list indented by half a spacing unit.
 */
@Composable
private fun SignUpDescription(
    @ArrayRes dataUsageStringArray: Int,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        GenesisText(
            text = stringResource(R.string.challenge_sign_up_description_1),
            style = GenesisTextStyle.BASE
        )
        TwoVerticalSpacer()
        GenesisText(
            text = stringResource(R.string.challenge_sign_up_description_2),
            style = GenesisTextStyle.BASE
        )
        HalfVerticalSpacer()
        SignUpFormattedDescription(
            dataUsageStringArray = dataUsageStringArray,
            modifier = Modifier.padding(start = GenesisTheme.spacing.half)
        )
    }
}

@Composable
private fun SignUpFooterText(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Uses the same link word as the checkbox label but a different surrounding text.
    val privacyPolicyLinkString = getPrivacyPolicyLinkString(
        text = stringResource(R.string.challenge_sign_up_footer_text),
        linkText = stringResource(R.string.challenge_sign_up_text_for_link)
    )
    // The link argument is ignored here. Any tap on the footer, link or not, runs onClick, unlike
    // the checkbox label.
    ClickableLinkText(
        text = privacyPolicyLinkString,
        style = GenesisTheme.typography.bodyOne,
        onClick = {
            onClick()
        },
        modifier = modifier
    )
}

/**
 * Each entry of the string array becomes its own row with a bullet. An empty array gives an empty
 * column.
 */
@Composable
private fun SignUpFormattedDescription(
    @ArrayRes dataUsageStringArray: Int,
    modifier: Modifier = Modifier,
) {
    // Read directly on each recomposition, not remembered.
    val strings = LocalResources.current.getStringArray(dataUsageStringArray)

    Column(modifier = modifier) {
        strings.forEach { dataUsageDescriptor ->
            Row(verticalAlignment = Alignment.Top) {
                GenesisText(text = "•", style = GenesisTextStyle.BASE)
                Spacer(modifier = Modifier.width(6.dp))
                GenesisText(
                    text = dataUsageDescriptor,
                    style = GenesisTextStyle.BASE
                )
            }
            // This gap follows every entry, including the last one.
            Spacer(modifier = Modifier.height(GenesisTheme.spacing.quarter))
        }
    }
}

/**
 * Wraps the text with a link annotation on linkText, then copies it and styles the first match.
 * For example, with text "Read our privacy policy" and linkText "privacy policy", indexOf gives 9
 * and end gives 23, which equals the length, so characters 9 to 23 get the style. If there is no
 * match, indexOf is -1 and the text is returned unstyled.
 */
@Composable
private fun getPrivacyPolicyLinkString(text: String, linkText: String): AnnotatedString {
    // The link target is empty. The callers only check whether a tapped link is null and never
    // read a target.
    val linkAnnotatedString = text.asLinkAnnotatedString(listOf(LinkAnnotation(linkText, "")))
    return buildAnnotatedString {
        append(linkAnnotatedString)

        // The link part is styled so it stands out from the surrounding text
        val linkStartIndex = linkAnnotatedString.indexOf(linkText)
        if (linkStartIndex != -1) {
            val linkEndIndex = linkStartIndex + linkText.length
            // Keeps addStyle's end within the bounds of the built text.
            if (linkEndIndex <= linkAnnotatedString.text.length) {
                addStyle(
                    style = SpanStyle(
                        color = GenesisTheme.colors.interactive.actionPrimary,
                        fontWeight = FontWeight.SemiBold,
                        textDecoration = TextDecoration.Underline
                    ),
                    start = linkStartIndex,
                    end = linkEndIndex
                )
            }
        }
    }
}

/**
 * Preview with the checkbox unchecked and the error row and its announcement shown.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeSignUpScreenErrorPreview(theme: GDSTheme) =
    GenesisTheme(theme) {
        ChallengeSignUpPrivacyPolicyScreen(
            challengeSignUpPrivacyPolicyUiState = ChallengeSignUpPrivacyPolicyUiState(
                checkboxChecked = false,
                showCheckboxError = true,
                dataUsageStringArray = R.array.challenge_sign_up_data_usage_group_challenge,
            ),
            onSignUpButtonClicked = { },
            onCloseButtonClicked = { },
            onCheckboxTextClicked = { },
            onPrivacyPolicyClicked = { },
            onCheckboxCheckChanged = { }
        )
    }

/**
 * Same preview state as above, but with the error hidden, so the single spacer stands in for the
 * error block.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeSignUpScreenPreview(theme: GDSTheme) =
    GenesisTheme(theme) {
        ChallengeSignUpPrivacyPolicyScreen(
            challengeSignUpPrivacyPolicyUiState = ChallengeSignUpPrivacyPolicyUiState(
                checkboxChecked = false,
                showCheckboxError = false,
                dataUsageStringArray = R.array.challenge_sign_up_data_usage_group_challenge,
            ),
            onSignUpButtonClicked = { },
            onCloseButtonClicked = { },
            onCheckboxTextClicked = { },
            onPrivacyPolicyClicked = { },
            onCheckboxCheckChanged = { }
        )
    }
