/*
 * Renders a view model's feature-highlight list as a horizontal pager, with a skip button over the
 * pages and a page indicator and page control below them. FeatureHighlightScreen collects the view
 * model's state and switches between a spinner, the pager content, or nothing.
 * FeatureHighlightScreenContent owns the pager state and turns the skip, back, next and
 * page-change events into view actions, which the screen maps to one-based screen numbers. Each
 * FeatureHighlightItem recolours the activity's status bar to the header colour on every
 * composition. The content's dispose effect puts back the caller's status bar colour and icon
 * style when the pager leaves the composition.
 */
package life.league.featurehighlights.ui

import android.app.Activity
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import kotlinx.coroutines.launch
import life.league.core.extension.fromHtml
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.featurehighlights.R
import life.league.featurehighlights.extension.clearFlagNoLimits
import life.league.featurehighlights.extension.conditionalProperty
import life.league.featurehighlights.model.FeatureHighlight
import life.league.featurehighlights.model.FakeFeatureHighlight
import life.league.featurehighlights.ui.FeatureHighlightViewModel.FeatureHighlightViewAction
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.commons.compose.component.header.PageHeader
import life.league.genesis.commons.compose.component.pager.GenesisHorizontalPagerIndicator
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.FourVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Entry point that wires view-model state to the pager content. Every callback turns a zero-based
 * pager position into a one-based screen number before sending it to the view model. For example,
 * the third of five pages sends screenNumber 3 and totalSteps 5.
 */
@Composable
internal fun FeatureHighlightScreen(
    viewModel: FeatureHighlightViewModel,
    statusBarColor: Color,
    useDarkStatusBarIcons: Boolean,
    headerColor: Color,
    hideBackOnFirstPage: Boolean,
    backgroundVisibility: Boolean,
    skipButtonType: HighlightSkipButtonType,
    skipButtonEnabled: Boolean,
    addSkipTopPadding: Boolean,
    applyHeaderSpacing: Boolean,
    weight: Float,
    skipColor: Color? = null,
    skipBackgroundColor: Color? = null,
    indicatorColor: Color? = null
) {
    // collectAsState re-composes this screen each time the view model's state flow emits.
    val uiState = viewModel.uiState.collectAsState()

    // Crossfade animates between state values, so the content reads the lambda's own parameter
    // rather than uiState.value. That way the outgoing content keeps rendering the state it was
    // built with while it fades out.
    Crossfade(targetState = uiState.value.uiState) {
        // Uninitialized and Failed draw nothing, so those states leave an empty area with no
        // message or retry.
        when (val screenUiState = it) {
            is Uninitialized -> Unit
            is Loading -> {
                // Shown alone while loading; the pager and its controls only exist once data has
                // loaded.
                GenesisCenteredIntermittentProgressBar()
            }

            is Loaded<List<FeatureHighlight>> -> {
                // The loaded list is passed straight through, and its order decides page order and
                // the numbers reported to analytics.
                FeatureHighlightScreenContent(
                    screenUiState.data,
                    statusBarColor = statusBarColor,
                    useDarkStatusBarIcons = useDarkStatusBarIcons,
                    headerColor = headerColor,
                    hideBackOnFirstPage = hideBackOnFirstPage,
                    skipButtonType = skipButtonType,
                    skipButtonEnabled = skipButtonEnabled,
                    backgroundVisibility = backgroundVisibility,
                    addSkipTopPadding = addSkipTopPadding,
                    applyHeaderSpacing = applyHeaderSpacing,
                    weight = weight,
                    onSkipClicked = { position, pageInfo, totalCount ->
                        viewModel.onViewAction(
                            FeatureHighlightViewAction.SkipClicked(
                                pageInfo.title,
                                position + 1,
                                totalCount
                            )
                        )
                    },
                    onBackClicked = { viewModel.onViewAction(FeatureHighlightViewAction.BackClicked) },
                    onDoneClicked = { viewModel.onViewAction(FeatureHighlightViewAction.DoneClicked) },
                    onPageSelected = { position, pageInfo, totalCount ->
                        viewModel.onViewAction(
                            FeatureHighlightViewAction.PageLoaded(
                                title = pageInfo.title,
                                screenNumber = position + 1,
                                totalSteps = totalCount
                            )
                        )
                    },
                    skipColor = skipColor,
                    skipBackgroundColor = skipBackgroundColor,
                    indicatorColor = indicatorColor,
                    onNextClicked = { position, pageInfo, totalCount ->
                        viewModel.onViewAction(
                            FeatureHighlightViewAction.NextClicked(
                                pageInfo.title,
                                position + 1,
                                totalCount
                            )
                        )
                    }
                )
            }

            is Failed -> {}
        }
    }
}

/**
 * Pager content and controls for a loaded list. pagerState is the single source of the current
 * page, and the skip button, page control, indicator and page-change effect all read it. The list
 * is indexed by the pager position, so positions and list indices must stay in step.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun FeatureHighlightScreenContent(
    featureHighlights: List<FeatureHighlight>,
    statusBarColor: Color,
    useDarkStatusBarIcons: Boolean,
    headerColor: Color,
    hideBackOnFirstPage: Boolean,
    skipButtonType: HighlightSkipButtonType,
    skipButtonEnabled: Boolean,
    backgroundVisibility: Boolean,
    addSkipTopPadding: Boolean,
    applyHeaderSpacing: Boolean,
    weight: Float,
    onSkipClicked: (position: Int, item: FeatureHighlight, totalCount: Int) -> Unit,
    onBackClicked: () -> Unit,
    onDoneClicked: () -> Unit,
    onPageSelected: (position: Int, item: FeatureHighlight, totalCount: Int) -> Unit,
    skipColor: Color? = null,
    skipBackgroundColor: Color? = null,
    indicatorColor: Color? = null,
    onNextClicked: (position: Int, item: FeatureHighlight, totalCount: Int) -> Unit
) {
    // Tied to this composition, so page animations launched from click handlers are cancelled when
    // the content leaves the screen. It is needed because animateScrollToPage is a suspend call.
    val scope = rememberCoroutineScope()
    // Remembered across recompositions, so the current page survives data-independent
    // recompositions.
    val pagerState = rememberPagerState()
    val context = LocalContext.current
    // LocalContext may be a non-Activity context. In that case activity is null and every window
    // and status-bar change below is skipped.
    val activity = when (context) {
        is Activity -> context
        else -> null
    }
    // Read here in composable scope, because the padding lambdas below run inside modifier
    // builders where the theme cannot be read.
    val skipTopPadding = GenesisTheme.spacing.oneAndHalf

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f) gives the pager every bit of height left after the spacer and the
        // indicator/control box below it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
        ) {
            // The item's status bar colour is the header colour, not statusBarColor. While paging,
            // the bar blends with the header, and statusBarColor is only put back on dispose.
            HorizontalPager(
                count = featureHighlights.count(),
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(),
                state = pagerState
            ) { page ->
                FeatureHighlightItem(
                    item = featureHighlights[page],
                    useDarkStatusBarIcons = useDarkStatusBarIcons,
                    statusBarColor = headerColor,
                    backgroundVisibility = backgroundVisibility,
                    applyHeaderSpacing = applyHeaderSpacing,
                    weight = weight,
                    position = page + 1,
                    totalCount = featureHighlights.count(),
                    modifier = Modifier.fillMaxHeight()
                )
            }
            // Both skip styles share the same placement and click behaviour and differ only in how
            // the button is drawn.
            if (skipButtonType == HighlightSkipButtonType.PILL) {
                // statusBarsPadding keeps the button below the system status bar when content
                // draws behind it.
                val skipButtonModifier = Modifier
                    .align(Alignment.TopEnd)
                    .statusBarsPadding()
                    .padding(end = GenesisTheme.spacing.half)
                    .conditionalProperty(addSkipTopPadding) {
                        // Uses the value captured from the enclosing composable.
                        padding(top = skipTopPadding)
                    }
                // Skip reports the page showing at click time, read from pagerState rather than a
                // captured value. It then calls clearFlagNoLimits on the activity. Any navigation
                // away is left to the view model's handling of SkipClicked.
                PillButton(
                    text = stringResource(R.string.on_feature_highlight_skip),
                    skipBackgroundColor ?: GenesisTheme.colors.input.backgroundDefault,
                    null,
                    skipButtonModifier,
                    skipColor ?: GenesisTheme.colors.interactive.actionSubdued,
                    skipButtonEnabled,
                    onClick = {
                        val page = pagerState.currentPage
                        onSkipClicked.invoke(
                            page,
                            featureHighlights[page],
                            featureHighlights.count()
                        )
                        activity?.clearFlagNoLimits()
                    }
                )
            } else {
                // Text style of skip; the background falls back to transparent so only the label
                // shows unless a colour is given.
                TextButton(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .statusBarsPadding()
                        .padding(end = GenesisTheme.spacing.half)
                        .conditionalProperty(addSkipTopPadding) {
                            padding(top = skipTopPadding)
                        },
                    colors = ButtonDefaults.textButtonColors(
                        backgroundColor = skipBackgroundColor ?: Color.Transparent
                    ),
                    onClick = {
                        val page = pagerState.currentPage
                        onSkipClicked.invoke(
                            page,
                            featureHighlights[page],
                            featureHighlights.count()
                        )
                        activity?.clearFlagNoLimits()
                    },
                ) {
                    // Label colour falls back to the theme's subdued action colour, matching the
                    // pill variant's default.
                    GenesisText(
                        text = stringResource(R.string.on_feature_highlight_skip),
                        textStyle = GenesisTheme.typography.subtitleTwo.copy(
                            color = skipColor ?: GenesisTheme.colors.interactive.actionSubdued
                        )
                    )
                }
            }
        }
        // Separates the pager area from the indicator and controls.
        OneVerticalSpacer()
        // navigationBarsPadding keeps the indicator and controls above the system navigation bar.
        Box(
            modifier = Modifier.navigationBarsPadding()
        ) {
            // Driven by the same pagerState, so dots follow both swipes and programmatic scrolls.
            GenesisHorizontalPagerIndicator(
                pagerState = pagerState,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 16.dp),
                indicatorColor ?: GenesisTheme.colors.onSurface.textPrimary
            )
            // Read during composition, so the page-control lambdas below capture the page as of
            // this composition. Because reading it subscribes to page changes, each page change
            // recomposes and re-creates those lambdas.
            val currentPage = pagerState.currentPage
            // On the first page the back control can be hidden on request
            val hideBack =
                hideBackOnFirstPage && currentPage == 0
            // The first lambda handles back and the second handles next/done. The text and boolean
            // arguments are fixed values.
            FeatureHighlightPageControl(
                Modifier,
                {
                    // Back from the first page leaves the flow through onBackClicked instead of
                    // scrolling.
                    if (currentPage == 0) {
                        onBackClicked.invoke()
                    } else {
                        // Any other page animates one page back.
                        scope.launch {
                            val previousPage = currentPage - 1
                            if (previousPage >= 0) {
                                pagerState.animateScrollToPage(previousPage)
                            }
                        }
                    }
                },
                {
                    // NextClicked is reported on every press, including the last page, before
                    // deciding whether to finish or advance.
                    onNextClicked.invoke(
                        currentPage,
                        featureHighlights[currentPage],
                        featureHighlights.count()
                    )
                    // Last page finishes the flow. With 3 items, currentPage 2 gives 2 + 1 == 3,
                    // so it clears the flag and calls onDoneClicked. At currentPage 1 it scrolls
                    // to page 2.
                    if (currentPage + 1 == featureHighlights.size) {
                        activity?.clearFlagNoLimits()
                        onDoneClicked.invoke()
                    } else {
                        // The pageCount check stops a scroll past the pager's end if the pager and
                        // the list ever disagree in size.
                        scope.launch {
                            if (currentPage + 1 < pagerState.pageCount) {
                                pagerState.animateScrollToPage(currentPage + 1)
                            }
                        }
                    }
                },
                {},
                "Done",
                false,
                false,
                hideBack
            )
        }

    }

    // Restores the status bar appearance when the screen leaves the composition
    DisposableEffect(statusBarColor, useDarkStatusBarIcons, activity) {
        // Runs when the content leaves the composition, or before the effect restarts if any key
        // changes. It undoes the header colour that each item sets on the window.
        onDispose {
            if (activity != null) {
                activity.window.statusBarColor = statusBarColor.toArgb()
                // isAppearanceLightStatusBars = true means dark icons, which is why the dark-icons
                // flag is assigned to it directly.
                WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                    .isAppearanceLightStatusBars = useDarkStatusBarIcons
            }
        }
    }

    // snapshotFlow emits the starting page once and then each distinct page change, whether from a
    // swipe or an animation, so onPageSelected fires for the first page without any interaction.
    LaunchedEffect(key1 = pagerState) {
        snapshotFlow { pagerState.currentPage }.collect {
            // getOrNull skips the report when the list is empty or the index is out of range,
            // rather than throwing.
            featureHighlights.getOrNull(it)?.let { item ->
                onPageSelected.invoke(it, item, featureHighlights.count())
            }
        }
    }

}


/**
 * One page: a header image area weighted against a scrollable title and description. The position
 * parameter is one-based and is used only in the accessibility label.
 */
@Composable
private fun FeatureHighlightItem(
    item: FeatureHighlight,
    useDarkStatusBarIcons: Boolean,
    statusBarColor: Color,
    backgroundVisibility: Boolean,
    applyHeaderSpacing: Boolean,
    weight: Float,
    position: Int,
    totalCount: Int,
    modifier: Modifier = Modifier
) {
    // Same Activity check as in the content; without an Activity the status bar is left alone.
    val context = LocalContext.current
    val activity = when (context) {
        is Activity -> context
        else -> null
    }

    // SideEffect runs after every successful composition, so the window colour is set again on
    // each recomposition of any composed page. When pages sharing the same colour are composed,
    // the last one applied wins.
    SideEffect {
        if (activity != null) {
            activity.window.statusBarColor = statusBarColor.toArgb()
            WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                .isAppearanceLightStatusBars = useDarkStatusBarIcons
        }
    }

    // Crop fills the header and may clip the image when it is a full background. Inside keeps the
    // whole image, shrinking it only if it is too large.
    val contentScale = if (backgroundVisibility) ContentScale.Crop else ContentScale.Inside

    // Header and body split height by weight. With weight 2f the header gets two thirds and the
    // body (weight 1f) one third.
    Column(modifier = modifier) {
        // The header colour passed here is the same colour pushed to the status bar, so both read
        // as one band.
        PageHeader(
            Modifier
                .weight(weight)
                .fillMaxWidth(),
            0,
            if (applyHeaderSpacing) GenesisTheme.spacing.oneAndHalf else 0.dp,
            statusBarColor
        ) {
            // Box lets the image be placed using the item's own alignment and padding.
            Box(modifier = Modifier.fillMaxSize()) {
                // A remote image is used when imageUrl is non-null, and the bundled sample
                // drawable otherwise. clearAndSetSemantics hides both from accessibility services
                // as decoration.
                item.imageUrl?.let { image ->
                    RemoteImage(
                        image,
                        null,
                        Modifier
                            .conditionalProperty(backgroundVisibility) {
                                // Only a full-background image is stretched to the header's size.
                                // Otherwise it keeps its natural size.
                                fillMaxSize()
                            }
                            .align(item.alignment)
                            .padding(item.paddingValues)
                            .clearAndSetSemantics { },
                        contentScale = contentScale
                    )
                } ?: Image(
                    painter = painterResource(R.drawable.ic_onb_highlight_sample),
                    contentDescription = null,
                    modifier = Modifier
                        .conditionalProperty(backgroundVisibility) {
                            // Same sizing rule as the remote image, so the fallback lays out
                            // identically.
                            fillMaxSize()
                        }
                        .align(item.alignment)
                        .padding(item.paddingValues)
                        .clearAndSetSemantics { },
                    contentScale = contentScale
                )
            }
        }
        // The body scrolls, so long descriptions on small screens are not cut off by the fixed
        // header share.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Gap between the header and the title.
            FourVerticalSpacer()
            // The accessibility label combines the plain-text title with the one-based position
            // and total, for example the title with 2 and 4 on the second of four pages.
            val titleDescription = stringResource(
                R.string.on_feature_highlight_title_content_description,
                item.title.fromHtml().toString(),
                position.toString(),
                totalCount.toString()
            )
            // fromHtml().toString() turns any HTML in the title into plain text, so markup tags
            // are not shown.
            GenesisHeadingText(
                item.title.fromHtml().toString(),
                GenesisHeadingTextStyle.X_LARGE,
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .semantics { contentDescription = titleDescription },
                textStyle = TextStyle(textAlign = TextAlign.Center)
            )
            // Small gap between the title and the description.
            ThreeQuartersVerticalSpacer()
            // The description is converted from HTML to plain text the same way as the title.
            GenesisText(
                item.description.fromHtml().toString(),
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                GenesisTextStyle.BASE_SUBTLE,
                textAlign = TextAlign.Center
            )
            // Bottom gap so the last line isn't flush with the body's edge.
            OneVerticalSpacer()
        }
    }
}

/**
 * Renders a single page with the first fake highlight under the given theme, as page 1 of 1.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun FeatureHighlightItemPreview(theme: GDSTheme) {
    // The theme wrapper supplies the spacing, colours and typography the item reads from
    // GenesisTheme.
    GenesisTheme(theme) {
        // Color.Unspecified is passed as the header/status-bar colour.
        FeatureHighlightItem(
            FakeFeatureHighlight.fakeHighlights.first(),
            useDarkStatusBarIcons = false,
            statusBarColor = Color.Unspecified,
            backgroundVisibility = true,
            applyHeaderSpacing = true,
            weight = 1f,
            1,
            1,
            Modifier
        )
    }
}

/**
 * Renders the pager content with an empty list and no-op callbacks under the given theme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun FeatureHighlightScreenContentPreview(theme: GDSTheme) {
    // The empty list gives a pager with zero pages. The page-change effect then finds no item and
    // reports nothing.
    GenesisTheme(theme) {
        // Uses the pill skip style with the back control hidden on the first page and the theme's
        // default colours.
        FeatureHighlightScreenContent(
            emptyList(),
            statusBarColor = Color.Unspecified,
            useDarkStatusBarIcons = false,
            headerColor = Color.Unspecified,
            hideBackOnFirstPage = true,
            skipButtonType = HighlightSkipButtonType.PILL,
            skipButtonEnabled = true,
            backgroundVisibility = true,
            addSkipTopPadding = true,
            applyHeaderSpacing = true,
            weight = 1f,
            onSkipClicked = { _, _, _ -> },
            onBackClicked = {},
            onDoneClicked = {},
            onPageSelected = { _, _, _ -> },
            skipColor = null,
            skipBackgroundColor = null,
            indicatorColor = null,
            onNextClicked = { _, _, _ -> }
        )
    }
}
