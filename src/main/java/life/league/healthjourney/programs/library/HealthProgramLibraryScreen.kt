/*
 * Renders the health program library screen, either as a course list for journey managers or as a
 * vertical feed of banners, program carousels, a category grid and the full program grid. The
 * public entry reads the view model's state and journey-manager flag as Compose state and maps
 * every user action to a view model call. While it stays in composition, it also keeps the view
 * model registered as a lifecycle observer and feeds the view model's events to a
 * HealthProgramLibraryEventCollector. The private overload shows a progress bar until the state
 * reports data, then picks a layout. Section composables cast their State to Loaded, so each
 * caller checks for Loaded before calling them.
 */
package life.league.healthjourney.programs.library

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavController
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.banner.BasicIconBanner
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.programs.component.CobrandingBanner
import life.league.healthjourney.programs.library.component.ActionHeader
import life.league.healthjourney.programs.library.component.HealthProgramCard
import life.league.healthjourney.programs.library.component.StackedActionCard
import life.league.healthjourney.programs.models.HealthProgram
import life.league.healthjourney.programs.models.HealthPrograms
import life.league.healthjourney.programs.models.HealthProgramsCarousel
import life.league.healthjourney.programs.models.HealthProgramsCarousels
import life.league.healthjourney.programs.models.HealthProgramsCategories
import life.league.healthjourney.programs.models.HealthProgramsCategory
import life.league.healthjourney.programs.models.Info
import life.league.healthjourney.programs.models.Modal
import life.league.healthjourney.programs.models.ProgramEnrollmentLimitDetails

/**
 * Fraction of the window width that each carousel card takes when a carousel holds more than one
 * item. For example, a 360dp window gives 240dp cards, so a second card cannot fit beside the
 * first and shows only in part.
 */
private const val CARD_WIDTH_RATIO = 2f / 3f

/**
 * Entry point that connects the view model to the stateless overload. showChallenges only decides
 * whether the top app bar is shown; the extra spacer in the feed follows the state's own
 * showChallenges field instead.
 */
@Composable
public fun HealthProgramLibraryScreen(
    viewModel: HealthProgramLibraryViewModel,
    navController: NavController?,
    fragmentManager: FragmentManager,
    showChallenges: Boolean,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // Resources are captured here so the banner message can be resolved inside the click lambda,
    // because stringResource is composable and cannot be called from a plain callback.
    val resources = LocalResources.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Each new value from either flow recomposes the screen with the latest state and role.
    val state by viewModel.state.collectAsState()
    val isJourneyManager by viewModel.isJourneyManager.collectAsState()
    val screenModifier = modifier.fillMaxSize()
    // onBack does nothing when navController is null. Curated and suggested card clicks reach the
    // same view model method and differ only in the Source they pass.
    HealthProgramLibraryScreen(
        state = state,
        isJourneyManager = isJourneyManager,
        showTopAppBar = showChallenges,
        onBack = { navController?.popBackStack() },
        onEnrollmentLimitBannerClicked = { details ->
            viewModel.onEnrollmentLimitBannerClicked(
                resources.getString(R.string.healthjourney_program_enrollment_limit_banner_message),
                details
            )
        },
        onCobrandingBannerClick = { id, modal ->
            viewModel.onCobrandingBannerClick(id, modal)
        },
        onProgramClickInAllPrograms = { program ->
            viewModel.onProgramClickInAllPrograms(program)
        },
        onCuratedProgramClick = { healthProgram, position, carouselName ->
            viewModel.onProgramCarouselItemClicked(
                healthProgram,
                position,
                carouselName,
                HealthProgramLibraryViewModel.Event.NavigateToProgram.Source.CURATED
            )
        },
        onSuggestedProgramClick = { healthProgram, position, carouselName ->
            viewModel.onProgramCarouselItemClicked(
                healthProgram,
                position,
                carouselName,
                HealthProgramLibraryViewModel.Event.NavigateToProgram.Source.SUGGESTED
            )
        },
        onCategoryClicked = { category ->
            viewModel.onCategoryClicked(category)
        },
        onCarouselActionClicked = { carousel ->
            viewModel.onCarouselActionClicked(carousel)
        },
        onSuggestedCarouselActionClicked = { carousel ->
            viewModel.onSuggestedCarouselActionClicked(carousel)
        },
        modifier = screenModifier,
    )

    // Keyed on the lifecycle, so if the lifecycle owner changes, the view model is removed from
    // the old lifecycle before it is added to the new one. Leaving composition also removes it, so
    // the lifecycle does not keep observing it.
    DisposableEffect(lifecycle) {
        lifecycle.addObserver(viewModel)
        onDispose {
            lifecycle.removeObserver(viewModel)
        }
    }

    // Collection runs in a coroutine that is cancelled when the screen leaves composition or the
    // view model instance changes. The collector gets the nav controller, context and fragment
    // manager it needs to act on each event.
    LaunchedEffect(viewModel) {
        viewModel.event.collect(HealthProgramLibraryEventCollector(navController, context, fragmentManager))
    }
}

/**
 * Stateless layout: an optional top app bar, then either the loaded content or a centered progress
 * bar. The app bar title switches to the courses string for journey managers.
 */
@Composable
private fun HealthProgramLibraryScreen(
    state: HealthProgramLibraryViewModel.HealthProgramLibraryViewState,
    isJourneyManager: Boolean,
    showTopAppBar: Boolean,
    onBack: () -> Unit,
    onEnrollmentLimitBannerClicked: (modal: ProgramEnrollmentLimitDetails) -> Unit,
    onCobrandingBannerClick: (id: String, modal: Info) -> Unit,
    onProgramClickInAllPrograms: (HealthProgram) -> Unit,
    onCuratedProgramClick: (HealthProgram, Int, String) -> Unit,
    onSuggestedProgramClick: (HealthProgram, Int, String) -> Unit,
    onCategoryClicked: (category: HealthProgramsCategory) -> Unit,
    onCarouselActionClicked: (carousel: HealthProgramsCarousel) -> Unit,
    onSuggestedCarouselActionClicked: (carousel: HealthProgramsCarousel) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        if (showTopAppBar) {
            GenesisTopAppBar(
                {
                    GenesisText(
                        text = stringResource(
                            if (isJourneyManager) R.string.healthjourney_courses else R.string.healthjourney_program_library
                        ),
                        modifier = Modifier.semantics {
                            // Marks the title as a heading so accessibility services can let users
                            // jump to it.
                            heading()
                        },
                        style = GenesisTextStyle.BASE_EMPHASIZED
                    )
                },
                Modifier.fillMaxWidth(),
                true,
                onBack,
            )
        }
        // A loading indicator is shown until the view state carries data
        state.takeIf { it.hasData() }?.let { loadedState ->
            if (isJourneyManager) {
                // Journey managers see only the all-programs grid, and every other field of the
                // state is ignored.
                JourneyManagerCourses(loadedState.allPrograms, onProgramClickInAllPrograms)
            } else {
                HealthJourneyProgramLibrary(
                    showChallenges = state.showChallenges,
                    details = state.enrollmentLimitModal,
                    subheading = state.subheading,
                    hasSuggestedActivities = state.hasSuggestedActivities,
                    suggestedCarousels = state.suggestedCarousels,
                    categories = state.categories,
                    curatedCarousels = state.curatedCarousels,
                    modal = state.disclaimer,
                    allPrograms = state.allPrograms,
                    onEnrollmentLimitClick = onEnrollmentLimitBannerClicked,
                    onCobrandingClick = onCobrandingBannerClick,
                    onProgramClick = onProgramClickInAllPrograms,
                    onCuratedProgramClick = onCuratedProgramClick,
                    onSuggestedProgramClick = onSuggestedProgramClick,
                    onCategoryClick = onCategoryClicked,
                    onCuratedCarouselAction = onCarouselActionClicked,
                    onSuggestedCarouselAction = onSuggestedCarouselActionClicked,
                )
            }
        } ?: GenesisCenteredIntermittentProgressBar()
    }
}

/**
 * Builds the lazy feed in a fixed order: top spacer, enrollment-limit banner, subheading notice,
 * suggested carousels, categories, optional spacer, curated carousels, cobranding banner and all
 * programs. Any section whose State is not Loaded, or whose value is null, is left out without its
 * own loading or error indicator.
 */
@Composable
private fun HealthJourneyProgramLibrary(
    showChallenges: Boolean,
    details: ProgramEnrollmentLimitDetails?,
    subheading: String?,
    hasSuggestedActivities: Boolean,
    suggestedCarousels: State<HealthProgramsCarousels>,
    categories: State<HealthProgramsCategories>,
    curatedCarousels: State<HealthProgramsCarousels>,
    modal: Modal?,
    allPrograms: State<HealthPrograms>,
    onEnrollmentLimitClick: (modal: ProgramEnrollmentLimitDetails) -> Unit,
    onCobrandingClick: (id: String, modal: Info) -> Unit,
    onProgramClick: (HealthProgram) -> Unit,
    onCuratedProgramClick: (HealthProgram, Int, String) -> Unit,
    onSuggestedProgramClick: (HealthProgram, Int, String) -> Unit,
    onCategoryClick: (HealthProgramsCategory) -> Unit,
    onCuratedCarouselAction: (HealthProgramsCarousel) -> Unit,
    onSuggestedCarouselAction: (HealthProgramsCarousel) -> Unit,
) {
    // The half spacing is used for the gaps between grid cells, and the one-and-a-half spacing for
    // the grids' side padding, which matches the padding of the section headers.
    val leadingSpacing = GenesisTheme.spacing.half
    val trailingSpacing = GenesisTheme.spacing.oneAndHalf

    // The navigation-bar insets pad the list so the last item can scroll clear of the system bar.
    // The two-unit spacing applies between every item, spacer items included.
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.two),
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
    ) {
        item {
            OneVerticalSpacer()
        }
        if (details != null) {
            item {
                EnrollmentLimitBanner(onClick = { onEnrollmentLimitClick(details) })
            }
        }
        // A null, empty or whitespace-only subheading shows no notice; for example, "  " is
        // skipped.
        if (subheading != null && subheading.isNotEmpty() && subheading.isNotBlank()) {
            item {
                NoticeMessage(message = subheading)
            }
        }
        // Suggested carousels need both the flag and a Loaded state. Each carousel is its own lazy
        // item. The position passed on a card click is the carousel's index in the list, not the
        // card's index within the carousel.
        if (hasSuggestedActivities && suggestedCarousels is Loaded) {
            itemsIndexed(suggestedCarousels.data.carousels) { index, carousel ->
                Carousel(
                    carousel.programs,
                    carousel.title,
                    CARD_WIDTH_RATIO,
                    carousel.actionText,
                    { onSuggestedCarouselAction(carousel) },
                ) { program ->
                    HealthProgramCard(
                        program,
                        { onSuggestedProgramClick(program, index, carousel.title) },
                        Modifier.fillMaxSize(),
                        GenesisTheme.typography.caption,
                        GenesisTheme.typography.subtitleTwo,
                    )
                }
            }
        }
        // The whole category grid lives in a single lazy item, so all its cards are composed
        // together once that item is visible.
        if (categories is Loaded) {
            item {
                CategoriesSection(
                    state = categories,
                    onCategoryClick = onCategoryClick,
                    rowSpacing = leadingSpacing,
                    columnSpacing = leadingSpacing,
                    horizontalPadding = trailingSpacing
                )
            }
        }
        // Adds another lazy item, so the gap before the curated carousels is this spacer plus two
        // list spacings.
        if (showChallenges) {
            item {
                OneVerticalSpacer()
            }
        }
        // Same layout as the suggested carousels, but clicks are reported through the curated
        // callbacks.
        if (curatedCarousels is Loaded) {
            itemsIndexed(curatedCarousels.data.carousels) { index, carousel ->
                Carousel(
                    carousel.programs,
                    carousel.title,
                    CARD_WIDTH_RATIO,
                    carousel.actionText,
                    { onCuratedCarouselAction(carousel) },
                ) { program ->
                    HealthProgramCard(
                        program,
                        { onCuratedProgramClick(program, index, carousel.title) },
                        Modifier.fillMaxSize(),
                        GenesisTheme.typography.caption,
                        GenesisTheme.typography.subtitleTwo,
                    )
                }
            }
        }
        // The button text doubles as the id passed to the click handler. When the image asset has
        // no file, the banner gets an empty icon URL.
        if (modal != null) {
            item {
                CobrandingBanner(
                    onClick = { onCobrandingClick(modal.button.text, modal.info) },
                    title = modal.button.text,
                    iconUrl = modal.button.imageAsset.fields.file?.url ?: "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                )
            }
        }
        // The all-programs grid also occupies a single lazy item, without the overline badge on
        // its cards.
        if (allPrograms is Loaded) {
            item {
                AllProgramsSection(
                    state = allPrograms,
                    rowSpacing = leadingSpacing,
                    columnSpacing = leadingSpacing,
                    horizontalPadding = trailingSpacing,
                    showBadge = false,
                    onProgramClick = onProgramClick,
                )
            }
        }
    }
}

/**
 * Renders nothing unless the programs are Loaded. It uses a plain scrolling Column rather than a
 * lazy list, so every card is composed at once. The fixed courses title replaces the data's own
 * name, and badges are shown.
 */
@Composable
private fun JourneyManagerCourses(state: State<HealthPrograms>, onProgramClick: (HealthProgram) -> Unit) {
    if (state is Loaded) {
        val spacing = GenesisTheme.spacing.one
        val horizontalPadding = GenesisTheme.spacing.oneAndHalf
        val title = stringResource(R.string.healthjourney_all_courses_section)
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            AllProgramsSection(
                state = state,
                rowSpacing = spacing,
                columnSpacing = spacing,
                horizontalPadding = horizontalPadding,
                showBadge = true,
                title = title,
                onProgramClick = onProgramClick,
            )
        }
    }
}

/**
 * Generic carousel: an action header above a horizontally scrolling row, with each item drawn by
 * content inside a Box sized to the card width. It is internal, so other screens in the module can
 * reuse it with their own card content.
 */
@Composable
internal fun <T> Carousel(
    items: List<T>,
    title: String,
    widthRatio: Float,
    actionText: String,
    onActionClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    content: @Composable BoxScope.(T) -> Unit,
) {
    // Window width converted from pixels to dp; for example, 1080px at density 3 gives 360dp. It
    // is measured from the whole window, not from the space the carousel actually gets.
    val screenWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }
    Column(modifier = modifier) {
        val horizontalPadding = GenesisTheme.spacing.oneAndHalf
        ActionHeader(
            title,
            onActionClick,
            actionText,
            Modifier.padding(horizontal = horizontalPadding),
            subtitle,
        )
        OneVerticalSpacer()
        // IntrinsicSize.Min together with fillMaxHeight on each Box makes every card as tall as
        // the tallest card in the row.
        Row(
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .horizontalScroll(rememberScrollState())
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        ) {
            items.forEach { item ->
                // A single card spans the screen width; several cards each take a share of it
                val cardWidth = if (items.size == 1) {
                    screenWidth - horizontalPadding * 2
                } else {
                    screenWidth * widthRatio
                }
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(cardWidth)
                ) {
                    content(item)
                }
            }
        }
    }
}

/**
 * Banner with the enrollment-limit message. The whole banner is clickable, and the spacer after it
 * adds space beyond the list spacing.
 */
@Composable
private fun EnrollmentLimitBanner(
    onClick: () -> Unit,
) {
    BasicIconBanner(
        null,
        stringResource(id = R.string.healthjourney_program_enrollment_limit_banner_message),
        Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        onClick,
    )
    OneVerticalSpacer()
}

/**
 * Two-column grid of category cards under the title that comes from the data.
 */
@Composable
private fun CategoriesSection(
    state: State<HealthProgramsCategories>,
    onCategoryClick: (HealthProgramsCategory) -> Unit,
    rowSpacing: Dp,
    columnSpacing: Dp,
    horizontalPadding: Dp,
) {
    Column {
        val titleModifier = Modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .semantics {
                heading()
            }
        // Throws ClassCastException if the state is not Loaded; the only caller checks Loaded
        // first.
        val loaded = state as Loaded<HealthProgramsCategories>
        GenesisText(
            text = loaded.data.title,
            modifier = titleModifier,
            style = GenesisTextStyle.BASE_EMPHASIZED
        )
        OneVerticalSpacer()
        AddRows(
            columns = 2,
            items = loaded.data.categories,
            modifier = Modifier.padding(horizontal = horizontalPadding),
            columnSpacing = columnSpacing,
            rowSpacing = rowSpacing,
            content = { category ->
                StackedActionCard(
                    onClick = { onCategoryClick(category) },
                    title = category.name,
                    iconUrl = category.iconUrl,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        )
    }
}

/**
 * Header plus a two-column program grid. A non-null title overrides the name carried by the data,
 * and showBadge controls the cards' overline.
 */
@Composable
private fun AllProgramsSection(
    state: State<HealthPrograms>,
    rowSpacing: Dp,
    columnSpacing: Dp,
    horizontalPadding: Dp,
    showBadge: Boolean,
    title: String? = null,
    onProgramClick: (HealthProgram) -> Unit,
) {
    // The cast here runs only when no title is given, but the grid below casts unconditionally, so
    // a Loaded state is required in both cases.
    val headerTitle = title ?: (state as Loaded<HealthPrograms>).data.name
    AllProgramsHeader(headerTitle)
    AddRows(
        columns = 2,
        items = (state as Loaded<HealthPrograms>).data.programs,
        modifier = Modifier.padding(horizontal = horizontalPadding),
        columnSpacing = columnSpacing,
        rowSpacing = rowSpacing,
        content = { program ->
            val subtitleTwo = GenesisTheme.typography.subtitleTwo
            val caption = GenesisTheme.typography.caption
            HealthProgramCard(
                program,
                { onProgramClick(program) },
                Modifier.fillMaxSize(),
                caption,
                subtitleTwo,
                showOverline = showBadge
            )
        }
    )
}

/** Lays the items out in rows of [columns] equally weighted cells. */
@Composable
private fun <T> AddRows(
    columns: Int,
    items: List<T>,
    modifier: Modifier = Modifier,
    columnSpacing: Dp = 0.dp,
    rowSpacing: Dp = 0.dp,
    content: @Composable (T) -> Unit
) {
    // chunked splits the items into rows; for example, 5 items with 2 columns give rows of 2, 2
    // and 1. The last lone item is the row's only weighted child, so it spans the full width. An
    // empty list draws no rows, and a columns value below 1 makes chunked throw. Every row reuses
    // the same caller modifier, so each row gets the same side padding.
    items.chunked(columns).forEach { rowItems ->
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .padding(bottom = rowSpacing),
            horizontalArrangement = Arrangement.spacedBy(columnSpacing),
        ) {
            rowItems.forEach { item ->
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                ) {
                    content(item)
                }
            }
        }
    }
}

/**
 * A null title draws nothing, not even the spacer after it.
 */
@Composable
private fun AllProgramsHeader(title: String?) {
    title?.let { heading ->
        GenesisText(
            text = heading,
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf).semantics {
                    heading()
                },
            style = GenesisTextStyle.BASE_EMPHASIZED
        )
        OneVerticalSpacer()
    }
}

/**
 * Small notice text with a half-unit gap beneath it, padded to line up with the section headers.
 */
@Composable
private fun NoticeMessage(
    message: String
) {
    GenesisText(
        text = message,
        modifier = Modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        style = GenesisTextStyle.X_SMALL
    )
    HalfVerticalSpacer()
}
