/*
 * Renders an onboarding screen: a top bar with a navigation icon, a swipeable pager of
 * informational slides, an optional page indicator and a continue button. AssessmentOnboardingView
 * only lays out the bar and hands the page list and callbacks to OnboardingContent, which owns the
 * pager state. Page changes go back to the caller through onPageSelected. A link tap reports the
 * whole page object.
 */
package life.league.health.profile.assessment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.HorizontalPagerIndicator
import com.google.accompanist.pager.rememberPagerState
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.widget.InformationalSlide
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.model.profile.OnboardingPage
import life.league.health.profile.builder.onboarding.OnboardingTopAppBar

@Composable
fun AssessmentOnboardingView(
    pages: List<OnboardingPage>,
    onToolbarNavigation: () -> Unit,
    onLinkTextClicked: (OnboardingPage) -> Unit,
    onPageSelected: (Int) -> Unit,
    onContinueClicked: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        OnboardingTopAppBar(onToolbarNavigation, isNavigationIconVisible = true)
        OneVerticalSpacer()
        OnboardingContent(pages, onLinkTextClicked, onPageSelected, onContinueClicked)
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun OnboardingContent(
    pages: List<OnboardingPage>,
    onLinkTextClicked: (OnboardingPage) -> Unit,
    onPageSelected: (Int) -> Unit,
    onContinueClicked: () -> Unit,
) {
    // The pager state is remembered across recompositions, so the current page survives
    // re-rendering; it starts on page 0.
    val pagerState = rememberPagerState()

    // Keyed on the pager state, this effect starts once and keeps collecting while the composable
    // stays on screen. snapshotFlow emits the current page at start and again each time it changes
    // to a different value, so onPageSelected first gets 0 and then each newly settled index.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { currentPage -> onPageSelected(currentPage) }
    }

    Column(
        Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the pager all height left after the indicator and button, which keeps
        // the button at the bottom. With an empty list the pager has no slides, but the button
        // still shows.
        HorizontalPager(
            count = pages.size,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            state = pagerState,
            verticalAlignment = Alignment.CenterVertically
        ) { page ->
            val pagerItem = pages[page]
            // The link callback gets the slide's own OnboardingPage, not its index. Every slide
            // uses the same title and link test tags.
            InformationalSlide(
                modifier = Modifier.fillMaxWidth(),
                image = {
                    RemoteImageContent(
                        imageContentId = pagerItem.imageId,
                        contentDescription = null,
                        modifier = Modifier.height(240.dp)
                    )
                },
                titleText = AnnotatedString(pagerItem.title),
                descriptionText = AnnotatedString(pagerItem.description),
                linkText = pagerItem.additionalInfo.title,
                onLinkTextClick = { onLinkTextClicked(pagerItem) },
                linkTag = AssessmentOnboardingViewTestTags.linkText,
                testTag = AssessmentOnboardingViewTestTags.title
            )
        }

        // With a single page no dots are drawn.
        if (pages.size > 1) {
            HorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier
                    .testTag(AssessmentOnboardingViewTestTags.pagerIndicator)
                    .padding(vertical = 32.dp),
                activeColor = GenesisTheme.colors.interactive.focusInner,
                inactiveColor = GenesisTheme.colors.interactive.focusOuter
            )
        }

        // Modifier order sets the sizes: the bottom padding sits outside the fixed 48 dp height,
        // so the total is 64 dp. The horizontal padding is applied inside that height and insets
        // the button itself.
        GenesisButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 16.dp)
                .height(48.dp)
                .padding(horizontal = GenesisTheme.spacing.one),
            text = stringResource(R.string.hp_continue_assessment),
            style = ButtonStyle.Primary,
            color = GenesisTheme.colors.primary.textDefault,
            onClick = onContinueClicked
        )
    }
}
