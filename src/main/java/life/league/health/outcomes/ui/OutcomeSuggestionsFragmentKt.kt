/*
 * Compose UI for an outcome-suggestions screen. OutcomesScreen watches a view model's load state
 * and a friction-timer flag, and crossfades between a loading screen (FrictionScreen), the
 * suggestions view and an error view. Loaded data reaches OutcomesView only when the state is
 * Loaded and the timer flag is false; in the Loading state, or while the timer still runs,
 * FrictionScreen is shown instead. OutcomesView lays out primary and secondary suggestion banners
 * in a scrolling area above two fixed buttons. Its taps go to caller-supplied lambdas, each
 * carrying the model's totalSuggestions, so navigation and analytics stay outside these
 * composables.
 */
package life.league.health.outcomes.ui

import android.annotation.SuppressLint
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.R as commonsR
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.banner.ImageBanner
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.widget.ErrorStateView
import life.league.genesis.commons.compose.component.widget.attrPainterResource
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.init.Assessments
import life.league.health.outcomes.analytics.ResourceCLickDataModel
import life.league.health.outcomes.data.OutcomesScreenDataModel
import life.league.health.outcomes.data.Suggestion
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Full-screen, centred loading screen with a title and description under an animation. The
 * animation comes from the assessment configuration when one is set; otherwise a brand-coloured
 * spinner of the same 120dp size is used, so the text below sits in the same place either way.
 */
@SuppressLint("PrivateResource")
@Composable
fun FrictionScreen(title: String, description: String) {
    // This is read from the global Assessments configuration on each composition; a null value
    // selects the spinner branch below.
    val outcomesLoading = Assessments.configuration.assessmentSettings.assets.loadingAnimation
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (outcomesLoading != null) {
            // The composition loads asynchronously from the raw resource, so the first frames may
            // have a null composition, which LottieAnimation draws as empty.
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(outcomesLoading))
            // IterateForever makes the progress loop without end, so the animation keeps playing
            // for as long as this screen is in the composition.
            val progress by animateLottieCompositionAsState(
                composition,
                iterations = LottieConstants.IterateForever
            )
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.size(120.dp)
            )
        } else {
            CircularProgressIndicator(
                modifier = Modifier.size(120.dp),
                color = GenesisTheme.colors.decorative.brandPrimaryDefault
            )
        }
        // Title and description share start, top and end padding but no bottom padding, so the
        // Column's centred arrangement positions the whole group vertically.
        Text(
            text = title,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf
            ),
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.headingTwo
        )

        Text(
            text = description,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.oneAndHalf,
                top = GenesisTheme.spacing.oneAndHalf,
                end = GenesisTheme.spacing.oneAndHalf
            ),
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.bodyTwo
        )
    }
}

/**
 * Preview of FrictionScreen under the given theme, with fixed sample text in place of string
 * resources.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun FrictionScreenPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        FrictionScreen(
            title = "Personalizing suggestions",
            description = "Helpful resources"
        )
    }
}


/**
 * Preview of OutcomesView with one primary and three secondary suggestions, so both the full-width
 * banner list and the horizontal row appear. All callbacks do nothing.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun OutcomeScreenPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        OutcomesView(
            OutcomesScreenDataModel(
                "Suggestions for you",
                "Here’s some extra support, ",
                "Here are a few resources to continue working on managing stress.",
                "Other suggestions",
                "See all programs",
                "Close",
                listOf(
                    Suggestion("test", "Enroll in the Stress Management program to learn additional strategies to conquer your stress.", title = "Stress Management")
                ),
                listOf(
                    Suggestion("test", "Enroll in the Stress Management program to learn additional strategies to conquer your stress.", title = "Stress Management"),
                    Suggestion("test", "Enroll in the Stress Management program to learn additional strategies to conquer your stress.", title = "Stress Management"),
                    Suggestion("test", "Enroll in the Stress Management program to learn additional strategies to conquer your stress.", title = "Stress Management")
                )
            ),
            itemClick = {},
            onPrimaryButtonClick = { _, _ -> },
            onSecondaryButtonClick = {},
        )
    }
}

/**
 * Entry point that maps the view model's state to one of three screens. Navigation, reloading and
 * closing are delegated to the caller's lambdas; this function only forwards them, passing
 * moduleId to the reload callback so the caller knows which module to fetch again.
 */
@SuppressLint("PrivateResource")
@Composable
fun OutcomesScreen(
    viewModel: OutcomesSuggestionsViewModel,
    moduleId: String,
    itemClick: (ResourceCLickDataModel) -> Unit,
    onReloadErrorScreen: (String) -> Unit,
    onCloseErrorScreen: () -> Unit,
    onPrimaryButtonClick: (totalCount: Int, cta: String) -> Unit,
    onSecondaryButtonClick: (totalCount: Int) -> Unit,
    onCloseClick: (finalSuggestionCount: Int) -> Unit = {}
) {
    // remember with no keys keeps the first State object handed back by the view model for as long
    // as this call stays in the composition; the by delegate then reads its current value, so
    // state changes still trigger recomposition.
    val state by remember { viewModel.state }
    // Read outside the Crossfade, so when this flag changes the Loaded branch recomposes without a
    // crossfade, because targetState is unchanged.
    val frictionScreenTimerRunning by remember { viewModel.frictionScreenTimerRunning }
    // Crossfade animates only when targetState changes, for example from Loading to Loaded or from
    // Loaded to Failed.
    Crossfade(
        targetState = state,
        modifier = Modifier.fillMaxSize()
    ) { outcomeState ->
        when (outcomeState) {
            is Loaded -> {
                // Even with data ready, the friction screen stays up while the timer flag is true.
                // When it turns false, the suggestions replace the friction screen in place.
                if (frictionScreenTimerRunning) {
                    FrictionScreen(
                        title = stringResource(R.string.hp_outcomes_personalizing_sugesstions),
                        description = stringResource(R.string.hp_outcomes_helpful_resource)
                    )
                } else {
                    // The type argument of the cast is not checked at run time; the data is used
                    // as an OutcomesScreenDataModel as it stands.
                    OutcomesView(
                        outcomesScreenDataModel = (outcomeState as Loaded<OutcomesScreenDataModel>).data,
                        itemClick = itemClick,
                        onPrimaryButtonClick = onPrimaryButtonClick,
                        onSecondaryButtonClick = onSecondaryButtonClick,
                        onCloseClick = onCloseClick
                    )
                }
            }

            is Loading -> {
                // Uses the same strings as the timer branch above, so moving from Loading to
                // Loaded with the timer still running looks like one continuous screen.
                FrictionScreen(
                    title = stringResource(R.string.hp_outcomes_personalizing_sugesstions),
                    description = stringResource(R.string.hp_outcomes_helpful_resource)
                )
            }

            is Failed -> {
                // Arguments are positional: error message, offline illustration taken from a theme
                // attribute, retry label, then the retry and close actions.
                ErrorStateView(
                    stringResource(R.string.hp_outcomes_error_text),
                    attrPainterResource(commonsR.attr.drawable_offline_error),
                    stringResource(R.string.hp_outcomes_error_cta),
                    {
                        // Retry passes moduleId back to the caller; the Uninitialized branch below
                        // renders nothing.
                        onReloadErrorScreen(moduleId)
                    },
                    { onCloseErrorScreen() }
                )
            }

            is Uninitialized -> {}
        }
    }
}

/**
 * Shows loaded suggestions. Every tap is reported through a callback, never acted on here. Close,
 * primary and secondary buttons pass totalSuggestions; primary passes primaryCtaDeeplink as well.
 * Banner taps build a ResourceCLickDataModel describing which card was tapped.
 */
@Composable
fun OutcomesView(
    outcomesScreenDataModel: OutcomesScreenDataModel,
    itemClick: (ResourceCLickDataModel) -> Unit,
    onPrimaryButtonClick:
        (totalCount: Int, cta: String) -> Unit,
    onSecondaryButtonClick: (totalCount: Int) -> Unit,
    onCloseClick: (finalSuggestionCount: Int) -> Unit = {}
) {
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The scrolling Column is the only weighted child, so it takes whatever height is left
        // after the unweighted button Column is measured. This keeps the buttons pinned at the
        // bottom while the content above scrolls; with a single weighted child the value 5f has no
        // effect on its own.
        Column {
            // Scrollable content above the fixed action buttons
            Column(
                modifier = Modifier
                    .weight(5f)
                    .verticalScroll(rememberScrollState())
            ) {
                // The top bar scrolls away with the content. Its navigation action reports
                // totalSuggestions through onCloseClick, whose default does nothing.
                GenesisTopAppBar(
                    title = {
                        Text(
                            text = outcomesScreenDataModel.toolbarText,
                            modifier = Modifier.fillMaxWidth(),
                            textAlign = TextAlign.Center,
                            style = GenesisTheme.typography.subtitleOne
                        )
                    },
                    onNavigationClick = { onCloseClick(outcomesScreenDataModel.totalSuggestions) },
                    elevation = 0.dp
                )
                // Title uses a larger top spacing (twoAndHalf) than the other blocks to set it
                // apart from the app bar.
                Text(
                    text = outcomesScreenDataModel.title,
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        top = GenesisTheme.spacing.twoAndHalf,
                        end = GenesisTheme.spacing.oneAndHalf
                    ),
                    style = GenesisTheme.typography.headingThree
                )

                Text(
                    text = outcomesScreenDataModel.subtitle,
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        top = GenesisTheme.spacing.oneAndHalf,
                        end = GenesisTheme.spacing.oneAndHalf
                    ),
                    style = GenesisTheme.typography.bodyTwo
                )

                // Each primary suggestion becomes a full-width banner with a 184dp image clipped
                // to the medium shape. The background colour is the placeholder until the image
                // loads. Its click passes true with null index, section text and section size,
                // since primary cards are not part of an indexed row.
                outcomesScreenDataModel.primarySuggestions.forEach { suggestion ->
                    ImageBanner(
                        url = suggestion.imageUrl,
                        imageContentDescription = "",
                        title = suggestion.title,
                        description = suggestion.description,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = GenesisTheme.spacing.oneAndHalf,
                                top = GenesisTheme.spacing.oneAndHalf,
                                end = GenesisTheme.spacing.oneAndHalf
                            ),
                        imageModifier = Modifier
                            .clip(GenesisTheme.shapes.medium)
                            .height(184.dp)
                            .fillMaxWidth(),
                        placeholder = ColorPainter(GenesisTheme.colors.surface.backgroundPrimary),
                        action = {
                            itemClick(
                                ResourceCLickDataModel(
                                    suggestion.title,
                                    true,
                                    null,
                                    null,
                                    outcomesScreenDataModel.totalSuggestions,
                                    null,
                                    suggestion.actionUrl
                                )
                            )
                        }
                    )
                }
                // The heading and the row are skipped entirely when there are no secondary
                // suggestions, so an empty list leaves no blank heading.
                if (outcomesScreenDataModel.secondarySuggestions.isNotEmpty()) {
                    Text(
                        text = outcomesScreenDataModel.secondarySuggestionText,
                        modifier = Modifier.padding(
                            start = GenesisTheme.spacing.oneAndHalf,
                            top = GenesisTheme.spacing.oneAndHalf,
                            end = GenesisTheme.spacing.oneAndHalf
                        ),
                        style = GenesisTheme.typography.headingFour
                    )
                    // Horizontal, lazily composed row. Its side padding (spacing.one) is narrower
                    // than the oneAndHalf used for the rest of the page, and each card adds its
                    // own half spacing at the end.
                    LazyRow(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(
                            start = GenesisTheme.spacing.one,
                            top = GenesisTheme.spacing.oneAndHalf,
                            end = GenesisTheme.spacing.one,
                            bottom = GenesisTheme.spacing.oneAndHalf
                        ),
                    ) {
                        // itemsIndexed supplies the zero-based position used in the click event.
                        // For example, tapping the third of three cards reports index 2 with a
                        // size of 3.
                        itemsIndexed(outcomesScreenDataModel.secondarySuggestions) { index, suggestion ->
                            val itemWidth = 201.dp
                            // Fixed 201dp width for both card and image keeps every card the same
                            // width whatever its text, so part of the next card stays visible at
                            // the edge of the row.
                            ImageBanner(
                                url = suggestion.imageUrl,
                                imageContentDescription = "",
                                title = suggestion.title,
                                description = suggestion.description,
                                modifier = Modifier
                                    .width(itemWidth)
                                    .padding(end = GenesisTheme.spacing.half),
                                imageModifier = Modifier
                                    .clip(GenesisTheme.shapes.medium)
                                    .height(115.dp)
                                    .width(itemWidth),
                                placeholder = ColorPainter(GenesisTheme.colors.surface.backgroundPrimary),
                                action = {
                                    itemClick(
                                        ResourceCLickDataModel(
                                            suggestion.title,
                                            false,
                                            index,
                                            outcomesScreenDataModel.secondarySuggestionText,
                                            outcomesScreenDataModel.totalSuggestions,
                                            outcomesScreenDataModel.secondarySuggestions.size,
                                            suggestion.actionUrl
                                        )
                                    )
                                }
                            )
                        }
                    }
                }
            }
            // Fixed action area below the scroll region. The divider separates it from the content
            // scrolling behind it.
            Column(
                modifier = Modifier.fillMaxWidth()
            ) {
                HorizontalDivider()
                // Primary action passes the total count and the deeplink string from the model,
                // leaving navigation to the caller.
                GenesisButton(
                    modifier = Modifier
                        .padding(
                            start = GenesisTheme.spacing.one,
                            top = GenesisTheme.spacing.oneAndHalf,
                            end = GenesisTheme.spacing.one
                        )
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    text = outcomesScreenDataModel.primaryCtaText,
                    style = ButtonStyle.Primary,
                    onClick = {
                        onPrimaryButtonClick(
                            outcomesScreenDataModel.totalSuggestions,
                            outcomesScreenDataModel.primaryCtaDeeplink
                        )
                    }
                )
                // Secondary minimal-style button. Only bottom padding on this button separates the
                // actions from the bottom edge of the screen.
                GenesisButton(
                    modifier = Modifier
                        .padding(
                            start = GenesisTheme.spacing.one,
                            top = GenesisTheme.spacing.half,
                            end = GenesisTheme.spacing.one,
                            bottom = GenesisTheme.spacing.half
                        )
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    text = outcomesScreenDataModel.secondaryCtaText,
                    style = ButtonStyle.Minimal,
                    onClick = { onSecondaryButtonClick(outcomesScreenDataModel.totalSuggestions) }
                )
            }
        }
    }
}
