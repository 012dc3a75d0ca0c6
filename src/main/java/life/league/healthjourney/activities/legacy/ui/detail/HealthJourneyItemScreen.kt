/*
 * Renders the detail screen of one legacy health journey activity in Compose and drives what
 * happens after the activity is completed. HealthJourneyItemScreen switches on the item's load
 * state. A loaded item gets a top bar, a scrolling header and body, and a footer chosen by the
 * item's status string. Each user action leaves through a callback that carries the item and,
 * where needed, the device data type taken from the verified progress. DelightDialogAlso and
 * ActivityCompletedWithShouldDisplay watch view model flows to open the delight dialog and to pop
 * the screen. Two view model flags, hasAlreadyShownDelightDialog and hasAlreadyDismissedScreen,
 * make each of those happen at most once.
 */
package life.league.healthjourney.activities.legacy.ui.detail

import android.content.Context
import android.widget.ImageView
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import life.league.core.navigation.navigateSafely
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.util.DateUtils
import life.league.core.util.LocaleUtils
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.banner.BasicIconBanner
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.footer.PageFooter
import life.league.genesis.commons.compose.component.header.PageHeader
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.commons.extension.getColorFromAttr
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.widget.text.RichText
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.extension.loadContent
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.legacy.ActivityLegacy
import life.league.healthjourney.activities.legacy.domain.models.CTA
import life.league.healthjourney.activities.legacy.domain.models.CampaignInfo
import life.league.healthjourney.activities.legacy.domain.models.CompletionMethod
import life.league.healthjourney.activities.legacy.domain.models.Counter
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemCompletionScreen
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.activities.legacy.domain.models.HelpfulTip
import life.league.healthjourney.activities.legacy.domain.models.VerifiableActivityProgressDetail
import life.league.healthjourney.activities.legacy.domain.models.ext.getPointsString
import life.league.healthjourney.activities.legacy.domain.models.ext.getTokens
import life.league.healthjourney.activities.legacy.domain.models.ext.getTokensString
import life.league.healthjourney.activities.legacy.domain.models.ext.getUpcomingSubtitleString
import life.league.healthjourney.activities.legacy.domain.models.ext.isCompleted
import life.league.healthjourney.activities.legacy.ui.component.GoalProgressUi
import life.league.healthjourney.activities.legacy.ui.component.MultiStepGoalProgress
import life.league.healthjourney.activities.legacy.ui.component.MultiStepProgressPlusMinusListener
import life.league.healthjourney.activities.legacy.ui.component.ext.GoalProgressUtil
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Draws the line under the page header, and its content depends on whether the item is assigned.
 * An assigned item shows who assigned it and when. Any other item shows its tokens text and token
 * count. PageHeader drops the points overline for assigned items, so the two never show together.
 */
@Composable
private fun HeaderUnderline(detail: HealthJourneyItemDetail, context: Context) {
    val campaignInfo = detail.campaignInfo
    // The check is `== true`, so a null campaignInfo counts as not assigned and falls through to
    // the tokens branch.
    if (campaignInfo?.assigned == true) {
        val assignedByTitle = campaignInfo.assignedByTitle
        // An assigned item whose assignedByTitle is empty draws nothing at all: no date line and
        // no tokens.
        if (assignedByTitle.isNotEmpty()) {
            CompositionLocalProvider(
                LocalTextStyle provides GenesisTheme.typography.bodyTwo,
                LocalContentColor provides GenesisTheme.colors.onSurface.textSubdued
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(R.drawable.league_health_journey_activity_legacy_assigned_activity_calendar),
                        contentDescription = null,
                        modifier = Modifier.size(GenesisTheme.spacing.threeQuarters),
                        colorFilter = ColorFilter.tint(GenesisTheme.colors.onSurface.textSubdued)
                    )
                    QuarterHorizontalSpacer()
                    // A start date earlier today gives 0 and the "today" text. A start date
                    // yesterday at 23:00, seen today at 00:30, gives 1 and the "on <month day>"
                    // text with the date formatted in the current locale. A future start date
                    // gives a negative count, so it also takes the "on" text.
                    Text(
                        text = if (daysSince(detail.startDate) == 0L) {
                            stringResource(R.string.healthjourney_assigned_by_today, assignedByTitle)
                        } else {
                            stringResource(
                                R.string.healthjourney_assigned_by_on,
                                assignedByTitle,
                                DateUtils.formatDateFullMonthDay(LocaleUtils.getCurrentLocale(context), detail.startDate)
                            )
                        }
                    )
                }
            }
        }
    } else {
        // getTokensString returns null when there is nothing to show, and then the whole row is
        // skipped.
        val tokensString = detail.getTokensString(context)
        if (tokensString != null) {
            CompositionLocalProvider(
                LocalTextStyle provides GenesisTheme.typography.bodyTwo,
                LocalContentColor provides GenesisTheme.colors.onSurface.textSubdued
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = tokensString)
                    QuarterHorizontalSpacer()
                    // The icon is tinted only once the item is completed.
                    ActivityTokensText(detail.getTokens(), detail.isCompleted())
                }
            }
        }
    }
}

/** Whole days from the start of [date]'s day to the start of today; a future date gives a negative count. */
private fun daysSince(date: Date): Long {
    // Moves a date to 00:00:00.000 of its own day in the default calendar and time zone, so that
    // only calendar days are compared, not times of day.
    fun Date.midnight(): Long = Calendar.getInstance().apply {
        time = this@midnight
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
    // Both ends are at midnight, so the difference is a whole number of days before truncation.
    // For example, midnight three days ago gives 3.
    return TimeUnit.MILLISECONDS.toDays(Date().midnight() - date.midnight())
}

/**
 * Entry point for the screen. A null state renders nothing. For a loaded item it composes the
 * delight dialog logic and then the full screen. While the item loads it shows a skeleton with a
 * spinner. On failure it reports a localized error through onError. Any other state renders
 * nothing.
 */
@Composable
fun HealthJourneyItemScreen(
    state: HealthJourneyItemViewModel.HealthJourneyItemViewState?,
    enabled: Boolean,
    lifecycleOwner: LifecycleOwner?,
    onCloseClick: (HealthJourneyItemDetail) -> Unit,
    onUpdateAppBannerClicked: (HealthJourneyItemDetail) -> Unit,
    onMissingPointsBannerClicked: (HealthJourneyItemDetail) -> Unit,
    onViewActivityClicked: (HealthJourneyItemDetail, DevicesDataType) -> Unit,
    onCloseActivityClicked: () -> Unit,
    onCompleteActivityClicked: (HealthJourneyItemDetail, DevicesDataType) -> Unit,
    onRemoveActivityClicked: (HealthJourneyItemDetail) -> Unit,
    onHelpfulTipClicked: (HealthJourneyItemDetail, String) -> Unit,
    onErrorClick: (HealthJourneyItemDetail, String) -> Unit,
    onMultiStepEditStateClick: (HealthJourneyItemDetail, DevicesDataType, Boolean, Boolean) -> Unit,
    onLinkClicked: (HealthJourneyItemDetail, String, String) -> Unit,
    multiStepProgress: Float?,
    multiStepProgressPlusMinusListener: MultiStepProgressPlusMinusListener,
    editGoalErrorText: String,
    markAsDoneErrorText: String,
    onError: (String) -> Unit,
    delightViewModel: DelightViewModel,
    controller: NavController?,
    viewModel: HealthJourneyItemViewModel,
    modifier: Modifier = Modifier
) {
    // The item itself must be loaded before any of the other state fields are read by the UI
    // below.
    if (state != null) {
        when (val healthJourneyItem = state.healthJourneyItem) {
            is Loaded -> {
                // The delight dialog is composed first, in the same scope as the screen. Only the
                // dialog receives the delight view model, the controller and the view model.
                DelightDialogAlso(controller, delightViewModel, viewModel)
                HealthJourneyItemScreenUi(
                    state = state,
                    detail = healthJourneyItem.data,
                    enabled = enabled,
                    lifecycleOwner = lifecycleOwner,
                    onCloseClick = onCloseClick,
                    onUpdateAppBannerClicked = onUpdateAppBannerClicked,
                    onMissingPointsBannerClicked = onMissingPointsBannerClicked,
                    onViewActivityClicked = onViewActivityClicked,
                    onCloseActivityClicked = onCloseActivityClicked,
                    onCompleteActivityClicked = onCompleteActivityClicked,
                    onRemoveActivityClicked = onRemoveActivityClicked,
                    onHelpfulTipClicked = onHelpfulTipClicked,
                    onErrorClick = onErrorClick,
                    onMultiStepEditStateClick = onMultiStepEditStateClick,
                    onLinkClicked = onLinkClicked,
                    multiStepProgress = multiStepProgress,
                    multiStepProgressPlusMinusListener = multiStepProgressPlusMinusListener,
                    editGoalErrorText = editGoalErrorText,
                    markAsDoneErrorText = markAsDoneErrorText,
                    modifier = modifier,
                )
            }
            is Loading -> {
                // Uses the same background as the loaded header, so the skeleton lines up with the
                // screen that replaces it.
                LoadingState(GenesisTheme.colors.surface.backgroundSecondary, Modifier.fillMaxSize())
            }
            is Failed -> {
                // This runs during composition, so onError is called each time this branch
                // recomposes while the item stays failed. Nothing else is drawn here.
                onError(stringResource(R.string.genesis_something_went_wrong))
            }
            else -> {}
        }
    }
}

/**
 * Preview of the loaded screen for a given theme. It uses a counter multi-step CTA with a target
 * of 8 and a challenge campaign. multiStepProgress is 1.0f, so the counter shows 1, whatever the
 * detail's own verification progress holds.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun HealthJourneyItemScreenPreview(theme: GDSTheme) {
    // A CounterMultiStep method makes Body show MultiStepUi instead of the verified goal progress.
    val cta = CTA(completionMethod = CompletionMethod.CounterMultiStep(
        "Title", "type",
        Counter("Cups", 8f, listOf("single", "multi"))
    ))

    val detail = HealthJourneyItemDetail(
        name = "All About Check-ins and Check-ups",
        iconUrl = "https://www.google.ca/images/branding/googlelogo/2x/googlelogo_color_272x92dp.png",
        cta = cta,
        activityPoints = 5000,
        status = "active",
        campaignInfo = CampaignInfo(campaignType = CampaignInfo.CampaignType.CHALLENGE.text),
    )

    // Every state handed to the view state is already Loaded, so no section of the preview waits
    // on data.
    val viewState = HealthJourneyItemViewModel.HealthJourneyItemViewState(
        Loaded(detail),
        false,
        Loaded(HealthJourneyItemCompletionScreen()),
        Loaded(VerifiableActivityProgressDetail(errorReceivingData = null)),
        true,
    )
    GenesisTheme(theme) {
        Surface {
            // This calls the screen UI directly, so no delight dialog or view model is needed.
            // There is no lifecycle owner, and every callback is a no-op.
            HealthJourneyItemScreenUi(
                state = viewState,
                detail = detail,
                enabled = true,
                lifecycleOwner = null,
                onCloseClick = {},
                onUpdateAppBannerClicked = {},
                onMissingPointsBannerClicked = {},
                onViewActivityClicked = { _, _ -> },
                onCloseActivityClicked = {},
                onCompleteActivityClicked = { _, _ -> },
                onRemoveActivityClicked = {},
                onHelpfulTipClicked = { _, _ -> },
                onErrorClick = { _, _ -> },
                onMultiStepEditStateClick = { _, _, _, _ -> },
                onLinkClicked = { _, _, _ -> },
                multiStepProgress = 1.0f,
                multiStepProgressPlusMinusListener = HealthJourneyItemScreenPreviewListener(),
                editGoalErrorText = "This is the error text.",
                markAsDoneErrorText = "",
            )
        }
    }
}

/**
 * Builds the loaded screen. The top bar sits first and the footer sits last, outside the scroll.
 * The header and body scroll in the space between them. The body and the footer both receive the
 * same dataType, so a completion and a view action report the data type shown in the progress
 * section.
 */
@Composable
private fun HealthJourneyItemScreenUi(
    state: HealthJourneyItemViewModel.HealthJourneyItemViewState,
    detail: HealthJourneyItemDetail,
    enabled: Boolean,
    lifecycleOwner: LifecycleOwner?,
    onCloseClick: (HealthJourneyItemDetail) -> Unit,
    onUpdateAppBannerClicked: (HealthJourneyItemDetail) -> Unit,
    onMissingPointsBannerClicked: (HealthJourneyItemDetail) -> Unit,
    onViewActivityClicked: (HealthJourneyItemDetail, DevicesDataType) -> Unit,
    onCloseActivityClicked: () -> Unit,
    onCompleteActivityClicked: (HealthJourneyItemDetail, DevicesDataType) -> Unit,
    onRemoveActivityClicked: (HealthJourneyItemDetail) -> Unit,
    onHelpfulTipClicked: (HealthJourneyItemDetail, String) -> Unit,
    onErrorClick: (HealthJourneyItemDetail, String) -> Unit,
    onMultiStepEditStateClick: (HealthJourneyItemDetail, DevicesDataType, Boolean, Boolean) -> Unit,
    onLinkClicked: (HealthJourneyItemDetail, String, String) -> Unit,
    multiStepProgress: Float?,
    multiStepProgressPlusMinusListener: MultiStepProgressPlusMinusListener,
    editGoalErrorText: String,
    markAsDoneErrorText: String,
    modifier: Modifier = Modifier
) {
    // Read once here and passed down, so the header line and points string use the composition's
    // context.
    val context = LocalContext.current
    val scrollState = rememberScrollState()
    // The data type of the activity's verified progress; steps when the progress names none.
    val dataType = (state.verifiableActivityProgressDetail as? Loaded)?.data?.toDevicesDataType()
        ?: DevicesDataType.STEPS_TYPE

    // Example for the dataType above: while the progress is Loading, or if its dataTypeString
    // matches no DevicesDataType value, the screen uses STEPS_TYPE. If it matches one, that type
    // is used everywhere below.
    Column(modifier = modifier.fillMaxSize()) {
        TopAppBar(GenesisTheme.colors.surface.backgroundSecondary, detail, onCloseClick)
        // weight(1f) gives the scrolling area all the height the top bar and footer leave. This
        // keeps the footer pinned at the bottom however long the body is.
        Box(modifier = Modifier.weight(1f)) {
            Column(modifier = Modifier.verticalScroll(scrollState)) {
                // An empty tagline or iconUrl becomes null, so PageHeader gets no subtitle or
                // badge rather than an empty one.
                PageHeader(
                    titleText = detail.name,
                    subtitle = detail.tagline.takeIf { it.isNotEmpty() },
                    overline = if (detail.campaignInfo?.assigned == true) null else detail.getPointsString(context),
                    backgroundColor = GenesisTheme.colors.surface.backgroundSecondary,
                    content = { HeaderUnderline(detail, context) },
                    badgeIcon = detail.iconUrl.takeIf { it.isNotEmpty() }?.let { iconUrl ->
                        { RemoteImage(iconUrl, null, Modifier.size(GenesisTheme.spacing.two)) }
                    },
                )
                // The horizontal padding is applied here once, so every section inside Body lines
                // up with the same inset.
                Body(
                    detail = detail,
                    state = state,
                    lifecycleOwner = lifecycleOwner,
                    dataType = dataType,
                    onUpdateAppBannerClicked = onUpdateAppBannerClicked,
                    onMissingPointsBannerClicked = onMissingPointsBannerClicked,
                    onRemoveActivityClicked = onRemoveActivityClicked,
                    onHelpfulTipClicked = onHelpfulTipClicked,
                    onErrorClick = onErrorClick,
                    onMultiStepEditStateClick = onMultiStepEditStateClick,
                    onLinkClicked = onLinkClicked,
                    multiStepProgress = multiStepProgress,
                    multiStepProgressPlusMinusListener = multiStepProgressPlusMinusListener,
                    editGoalErrorText = editGoalErrorText,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                        .padding(bottom = GenesisTheme.spacing.one)
                )
            }
        }
        // navigationBarsPadding keeps the footer buttons clear of the system navigation bar.
        Footer(
            detail = detail,
            state = state,
            enabled = enabled,
            dataType = dataType,
            onViewActivityClicked = onViewActivityClicked,
            onCloseActivityClicked = onCloseActivityClicked,
            onCompleteActivityClicked = onCompleteActivityClicked,
            onRemoveActivityClicked = onRemoveActivityClicked,
            onMultiStepEditStateClick = onMultiStepEditStateClick,
            markAsDoneErrorText = markAsDoneErrorText,
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
        )
    }
}

/** The data type the progress names, or null when it names none this app knows. */
private fun VerifiableActivityProgressDetail.toDevicesDataType(): DevicesDataType? =
    DevicesDataType.values().firstOrNull { it.value == dataTypeString }

/**
 * Lists the item's helpful tips, reporting a tap on a tip through onTip with the item and that
 * tip's id.
 */
@Composable
private fun HelpfulTips(
    detail: HealthJourneyItemDetail,
    showStatus: Boolean,
    onTip: (HealthJourneyItemDetail, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Draws one ActionRow per tip in list order. An empty list draws nothing. The same modifier,
    // with its top padding, is applied to every row.
    detail.helpfulTips.forEach { tip ->
        ActionRow(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = GenesisTheme.spacing.oneAndHalf),
            contentPadding = PaddingValues(horizontal = 0.dp),
            leadingContent = {
                // Use the remote image when there is one, else load the tip's content into an ImageView
                if (tip.imageUrl.isNotEmpty()) {
                    // Remote images are fixed at 80dp.
                    RemoteImage(tip.imageUrl, null, Modifier.size(80.dp))
                } else {
                    // The factory builds the ImageView once. update loads the tip's content again
                    // on each recomposition that reaches it.
                    AndroidView(
                        factory = { context -> ImageView(context) },
                        update = { it.loadContent(tip.imageContentId) }
                    )
                }
            },
            onClick = { onTip(detail, tip.id.ifEmpty { tip.url }) }
        ) {
            // Type and title are each optional. The quarter spacer follows the type only when a
            // type is shown.
            if (tip.type.isNotNullOrEmpty()) {
                Text(
                    text = tip.type.uppercase(Locale.ROOT),
                    color = GenesisTheme.colors.onSurface.textSubdued,
                    style = GenesisTheme.typography.overline
                )
                QuarterVerticalSpacer()
            }
            if (tip.title.isNotNullOrEmpty()) {
                Text(
                    text = tip.title,
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    style = GenesisTheme.typography.subtitleTwo
                )
            }
            // The status line appears only when showStatus is set, and reads done or open to
            // continue depending on whether this tip is complete.
            if (showStatus) {
                // Example: with showStatus set and the tip's id mapped to true in
                // helpfulTipsCompletedStatus, this reads "done". A missing map, a missing entry or
                // false reads "open to continue".
                Text(
                    text = if (detail.helpfulTipComplete(tip)) stringResource(id = R.string.healthjourney_done) else stringResource(id = R.string.healthjourney_open_to_continue),
                    color = GenesisTheme.colors.onSurface.textSubdued
                )
            }
        }
    }
}

/** Whether the verification progress marks [tip] as read. */
private fun HealthJourneyItemDetail.helpfulTipComplete(tip: HelpfulTip): Boolean =
    activityVerificationProgress?.helpfulTipsCompletedStatus?.get(tip.id) == true

/**
 * Token icon followed by the number of tokens; the icon is tinted with the success colour
 * when [isCompleted] is set.
 */
@Composable
public fun ActivityTokensText(
    tokens: Int,
    isCompleted: Boolean,
    modifier: Modifier = Modifier,
) {
    // The icon and the count are centred vertically against each other in one row.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Surface(
            modifier = Modifier.size(GenesisTheme.spacing.threeQuarters),
            shape = CircleShape,
            color = Color.Transparent,
        ) {
            val painter = painterResource(R.drawable.league_health_journey_ic_tokens)
            // The success tint is built on every call but is applied only when isCompleted is
            // true. Otherwise the drawable keeps its own colours.
            val tint = ColorFilter.tint(GenesisTheme.colors.onSurface.textSuccess)
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                colorFilter = if (isCompleted) tint else null,
            )
        }
        QuarterHorizontalSpacer()
        // The token count is formatted into the localized string, so the wording around the number
        // comes from resources.
        Text(text = stringResource(R.string.healthjourney_tokens_text, tokens))
    }
}

/**
 * Stacks the body sections in a fixed order: status pill, goal progress, unsupported banner,
 * suggestion banner, description, counter UI, information banner, tips, disclaimer, missing points
 * banner and references. Each section decides for itself whether it appears, so leaving one out
 * never moves the others out of order.
 */
@Composable
private fun Body(
    detail: HealthJourneyItemDetail,
    state: HealthJourneyItemViewModel.HealthJourneyItemViewState,
    lifecycleOwner: LifecycleOwner?,
    dataType: DevicesDataType,
    onUpdateAppBannerClicked: (HealthJourneyItemDetail) -> Unit,
    onMissingPointsBannerClicked: (HealthJourneyItemDetail) -> Unit,
    onRemoveActivityClicked: (HealthJourneyItemDetail) -> Unit,
    onHelpfulTipClicked: (HealthJourneyItemDetail, String) -> Unit,
    onErrorClick: (HealthJourneyItemDetail, String) -> Unit,
    onMultiStepEditStateClick: (HealthJourneyItemDetail, DevicesDataType, Boolean, Boolean) -> Unit,
    onLinkClicked: (HealthJourneyItemDetail, String, String) -> Unit,
    multiStepProgress: Float?,
    multiStepProgressPlusMinusListener: MultiStepProgressPlusMinusListener,
    editGoalErrorText: String,
    modifier: Modifier = Modifier,
) {
    // True only for CounterMultiStep items. These show MultiStepUi after the description instead
    // of the verified goal progress.
    val isCounterActivity = detail.cta.completionMethod is CompletionMethod.CounterMultiStep
    // Shared top spacing for the sections that take it. HelpfulTips gets no modifier and pads its
    // own rows instead.
    val sectionModifier = Modifier
        .fillMaxWidth()
        .padding(top = GenesisTheme.spacing.oneAndHalf)
    Column(modifier = modifier) {
        // Draws nothing for active items, so an active item's body starts directly with the next
        // section.
        PillStatus(
            detail = detail,
            modifier = Modifier.padding(top = GenesisTheme.spacing.oneAndHalf),
        )
        // Verified progress belongs to verifiable activities only.
        if (!isCounterActivity && detail.isVerifiableActivity) {
            GoalProgress(
                state = state.verifiableActivityProgressDetail,
                dataType = dataType,
                detail = detail,
                onRemoveActivityClicked = onRemoveActivityClicked,
                onErrorClick = onErrorClick,
                modifier = sectionModifier,
            )
        }
        // show unsupported update banner
        if (detail.cta.completionMethod is CompletionMethod.Unsupported) {
            // Shown whenever the completion method is Unsupported. A tap reports the item through
            // onUpdateAppBannerClicked.
            BasicIconBanner(
                title = stringResource(R.string.healthjourney_update_app_to_continue),
                body = stringResource(R.string.healthjourney_incompatible_app_version),
                modifier = sectionModifier,
                onClick = { onUpdateAppBannerClicked(detail) },
            )
        }

        // Example: a non-verifiable item with a suggestion banner always shows it. A verifiable
        // item shows it only in automatic mode. A null banner shows nothing.
        detail.suggestionBanner
            // hide the suggestion banner for verifiable activities that are not in automatic mode
            ?.takeIf {
                detail.isVerifiableActivity.not() || detail.isAutomaticMode
            }
            ?.let { suggestionBanner ->
                ActivityBannerView(
                    iconUrl = suggestionBanner.iconUrl,
                    title = suggestionBanner.title,
                    description = suggestionBanner.description,
                    modifier = sectionModifier,
                )
            }
        // Rich text is used when there is any; otherwise the plain description text is shown.
        ActivityDescription(
            detail = detail,
            lifecycleOwner = lifecycleOwner,
            onLinkClick = onLinkClicked,
            modifier = sectionModifier,
        )
        // Placed after the description, so the counter appears below the instructions it refers
        // to.
        if (isCounterActivity) {
            MultiStepUi(
                detail = detail,
                progressCount = multiStepProgress,
                errorText = editGoalErrorText,
                onMultiStepEditStateClick = onMultiStepEditStateClick,
                stepGoalProgressListener = multiStepProgressPlusMinusListener,
            )
        }
        // Drawn whenever present, with the default card background.
        detail.informationBanner?.let { informationBanner ->
            ActivityBannerView(
                iconUrl = informationBanner.iconUrl,
                title = informationBanner.title,
                description = informationBanner.description,
                modifier = sectionModifier,
            )
        }
        // Tip statuses are shown only when verification progress exists, since that is where
        // helpfulTipComplete looks up each tip.
        HelpfulTips(
            detail = detail,
            showStatus = detail.activityVerificationProgress != null,
            onTip = onHelpfulTipClicked,
        )
        // The disclaimer uses the screen background colour, unlike the other banners, which keep
        // the banner default.
        detail.disclaimerBanner?.let { disclaimer ->
            ActivityBannerView(
                iconUrl = disclaimer.iconUrl,
                title = disclaimer.title,
                description = disclaimer.description,
                modifier = sectionModifier,
                backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
            )
        }
        // if valid points and points disabled, show missing points banner
        if (detail.activityPoints > 0 &&
            ActivityLegacy.component.pointsSystem.canEarnPoints.not()
        ) {
            // Example: an item worth 5000 points shows this banner when the points system reports
            // that points can't be earned. An item worth 0 points never shows it.
            MissingPointsBanner(
                modifier = sectionModifier,
                onClick = { onMissingPointsBannerClicked(detail) }
            )
        }
        // Last in the body, and drawn only when references exist.
        ActivityReferences(
            detail = detail,
            lifecycleOwner = lifecycleOwner,
            onLinkClick = onLinkClicked,
            modifier = sectionModifier,
        )
    }
}

/** A banner of the activity (suggestion, information or disclaimer): its icon, title and text. */
@Composable
private fun ActivityBannerView(
    iconUrl: String,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = GenesisTheme.colors.surface.cardPrimary,
) {
    // An empty title or iconUrl is passed as null, so the banner drops that part instead of
    // showing an empty slot. The description is always passed as given.
    BasicIconBanner(
        title = title.takeIf { it.isNotEmpty() },
        body = description,
        modifier = modifier,
        backgroundColor = backgroundColor,
        icon = iconUrl.takeIf { it.isNotEmpty() }?.let { url ->
            { RemoteImage(url, null, Modifier.size(GenesisTheme.spacing.two)) }
        },
    )
}

/**
 * Footer for a completed item. A MultiStep item gets a primary button that calls
 * onMultiStepEditStateClick with the flags true, false. Any other method gets a secondary
 * "completed" button that runs onClick; Footer passes onCloseActivityClicked there.
 */
@Composable
private fun CompletedItemFooter(
    detail: HealthJourneyItemDetail,
    dataType: DevicesDataType,
    onMultiStepEditStateClick: (HealthJourneyItemDetail, DevicesDataType, Boolean, Boolean) -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val modifierLocal = modifier
        .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
    // Only MultiStep items get the steps CTA, which opens the completed steps again. Every other
    // method falls through to the plain completed button and its onClick.
    val completionMethod = detail.cta.completionMethod
    if (completionMethod is CompletionMethod.MultiStep) {
        // The padding is added on top of the caller's modifier plus the horizontal inset, so both
        // buttons get the same spacing.
        GenesisButton(
            modifier = modifierLocal.padding(
                vertical = GenesisTheme.spacing.one,
            ),
            onClick = { onMultiStepEditStateClick(detail, dataType, true, false) },
        ) {
            // An empty method text falls back to the generic "completed" string.
            Text(text = completionMethod.text.ifEmpty { stringResource(R.string.healthjourney_completed) })
        }
    } else {
        // The Secondary style sets this button apart from the primary MultiStep button above.
        GenesisButton(
            modifier = modifierLocal.padding(
                vertical = GenesisTheme.spacing.one,
            ),
            style = ButtonStyle.Secondary,
            onClick = { onClick() },
        ) {
            Text(text = stringResource(R.string.healthjourney_completed))
        }
    }
}

/**
 * Footer for an active item: an error line, the CTA button and a remove button. The CTA label
 * comes from the completion method. If the method yields no label, the whole footer, including the
 * remove button, is left out.
 */
@Composable
private fun ActiveItemFooter(
    state: HealthJourneyItemViewModel.HealthJourneyItemViewState,
    detail: HealthJourneyItemDetail,
    enabled: Boolean,
    onCtaClick: (HealthJourneyItemDetail) -> Unit,
    onRemoveClick: (HealthJourneyItemDetail) -> Unit,
    errorMessage: String,
    modifier: Modifier = Modifier
) {
    val buttonModifier = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf)
    // The CTA is enabled only when both this and the caller's enabled flag are true.
    val availableToComplete: Boolean = state.availableToComplete

    // While the completion celebration is loading, the primary button shows progress and remove is disabled
    val isLoading = state.itemCompleteCelebration is Loading

    // Example: a Base method with text "Mark as done" labels the button with that text. A
    // CounterMultiStep method uses the CTA's own text instead of the method's. Any other method
    // gives null.
    val text: String? = when (val completionMethod = detail.cta.completionMethod) {
        is CompletionMethod.Base -> completionMethod.text
        is CompletionMethod.MultiStep -> completionMethod.text
        is CompletionMethod.CounterMultiStep -> detail.cta.text
        else -> null
    }

    // Everything below depends on a label existing. Example: an Unsupported method gets no footer
    // buttons here; Body shows its update banner instead.
    if (text != null) {
        Column(modifier = modifier.padding(vertical = GenesisTheme.spacing.one)) {
            // ErrorText draws nothing for a blank message, and the spacer below is skipped in the
            // same case, so no gap is left.
            ErrorText(errorMessage, buttonModifier)
            if (errorMessage.isNotBlank()) {
                ThreeQuartersVerticalSpacer()
            }
            // Verifiable activities in automatic mode are completed without the CTA button
            if (!(detail.isVerifiableActivity && detail.isAutomaticMode)) {
                // The click is ignored while loading, even though the button also shows its
                // loading look then.
                GenesisButton(
                    modifier = buttonModifier,
                    isLoading = isLoading,
                    enabled = enabled && availableToComplete,
                    onClick = {
                        if (!isLoading) {
                            onCtaClick(detail)
                        }
                    }
                ) {
                    Text(text = text)
                }
            }
            QuarterVerticalSpacer()
            // Remove stays available in automatic mode, where the CTA is hidden, but is disabled
            // while the celebration loads.
            GenesisButton(
                modifier = buttonModifier,
                style = ButtonStyle.Minimal,
                enabled = !isLoading,
                onClick = { onRemoveClick(detail) }
            ) {
                Text(text = stringResource(R.string.healthjourney_remove_activity))
            }
        }
    }
}

// Reacts to the completion result: dismisses the delight dialog, or closes the screen once the celebration was handled
@Composable
private fun ActivityCompletedWithShouldDisplay(
    navController: NavController?,
    delightViewModel: DelightViewModel,
    itemDetailViewModel: HealthJourneyItemViewModel
) {
    // The flow pairs a flag with the completion result. Until it emits, the pair is (false,
    // Loading), which matches no branch below, so nothing happens on first composition.
    val activityCompletedWithShouldDisplay by itemDetailViewModel.activityCompletedWithShouldDisplay
        .collectAsState(Pair(false, Loading()))
    val completionState = activityCompletedWithShouldDisplay.second
    // When the flag is set, a finished result, Loaded or Failed, only asks the delight dialog to
    // dismiss. Popping the screen is then left to the dismissal handling in DelightDialogAlso.
    if (activityCompletedWithShouldDisplay.first) {
        if (completionState is Loaded || completionState is Failed) {
            delightViewModel.requestToDismiss()
        }
    } else if (completionState is Loaded) {
        // The flag is set before popping. A recomposition, or another handler that reads the same
        // flag, then skips the pop, so the back stack is popped only once and
        // completionCelebrationShown runs once.
        if (!itemDetailViewModel.hasAlreadyDismissedScreen.value) {
            itemDetailViewModel.hasAlreadyDismissedScreen.value = true
            navController?.popBackStack()
            itemDetailViewModel.completionCelebrationShown()
        }
    } else if (completionState is Failed) {
        if (!itemDetailViewModel.hasAlreadyDismissedScreen.value) {
            itemDetailViewModel.hasAlreadyDismissedScreen.value = true
            navController?.popBackStack()
            itemDetailViewModel.completionCelebrationShown()
        }
    }
}

/**
 * Shows the description as rich text when richTextDescription has content; otherwise it shows
 * plain description text. Links in the rich text report the item, the link's name and its target
 * through onLinkClick.
 */
@Composable
private fun ActivityDescription(
    detail: HealthJourneyItemDetail,
    lifecycleOwner: LifecycleOwner?,
    onLinkClick: (HealthJourneyItemDetail, String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    val richTextDescription = detail.richTextDescription
    if (!richTextDescription.isNullOrEmpty()) {
        // The RichText view is created once. update sets the HTML and the link listener again on
        // each recomposition, so the listener always captures the current detail and callback.
        // Without a lifecycle owner, the view gets a null scope.
        AndroidView(
            factory = { context: Context -> RichText(context, lifecycleOwner?.lifecycleScope) },
            modifier = modifier,
            update = { richTextView ->
                richTextView.setTextFromHtmlModeLegacy(richTextDescription)
                richTextView.setOnLinkClickListener({ name: String, link: String ->
                    onLinkClick(detail, name, link)
                })
            }
        )
    } else {
        // The plain fallback has no link handling.
        Text(text = detail.description, modifier = modifier)
    }
}

/**
 * Adds a "references" heading and the references as HTML rich text. Null or empty references draw
 * nothing, not even the heading. Link taps reach onLinkClick the same way as in the description.
 */
@Composable
private fun ActivityReferences(
    detail: HealthJourneyItemDetail,
    lifecycleOwner: LifecycleOwner?,
    onLinkClick: (HealthJourneyItemDetail, String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    val references = detail.references
    if (!references.isNullOrEmpty()) {
        Column(modifier = modifier) {
            GenesisHeadingText(
                stringResource(R.string.healthjourney_references),
                GenesisHeadingTextStyle.MEDIUM,
                textStyle = GenesisTheme.typography.subtitleTwo
            )
            // Uses setTextFromHtml, not the legacy mode call that the description uses.
            AndroidView(
                factory = { context: Context -> RichText(context, lifecycleOwner?.lifecycleScope) },
                modifier = Modifier,
                update = { referenceTextView ->
                    referenceTextView.setTextFromHtml(references)
                    referenceTextView.setOnLinkClickListener({ name: String, link: String ->
                        onLinkClick(detail, name, link)
                    })
                }
            )
        }
    }
}

/**
 * Banner shown when the item carries points the user can't earn. Its background colour comes from
 * a theme attribute supplied by the component and resolved against the current context.
 */
@Composable
private fun MissingPointsBanner(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    // The attribute resolves to a colour int, which is wrapped in a Compose Color.
    val backgroundColor = Color(
        context.getColorFromAttr(ActivityLegacy.component.attributes.healthJourneyMissingPointsBannerBgColor)
    )
    BasicIconBanner(
        modifier = modifier,
        title = stringResource(id = R.string.healthjourney_missing_points_banner_title),
        body = stringResource(id = R.string.healthjourney_missing_points_banner_body),
        backgroundColor = backgroundColor,
        onClick = onClick,
        icon = {},
    )
}

/**
 * Counter UI for CounterMultiStep items. It shows the current count and forwards plus and minus
 * presses to the given listener.
 */
@Composable
private fun MultiStepUi(
    detail: HealthJourneyItemDetail,
    progressCount: Float?,
    errorText: String,
    onMultiStepEditStateClick: (HealthJourneyItemDetail, DevicesDataType, Boolean, Boolean) -> Unit,
    stepGoalProgressListener: MultiStepProgressPlusMinusListener,
) {
    // A given progress count takes precedence over the detail's verification progress
    val progress = progressCount ?: detail.activityVerificationProgress?.countProgress ?: 0f

    // Example for the progress value: a progressCount of 2f shows 2. A null progressCount with a
    // countProgress of 3f shows 3. Both null shows 0.
    MultiStepGoalProgress(
        currentValue = progress,
        onMultiStepEditStateClick = { _, _, _, item ->
            onMultiStepEditStateClick(item, DevicesDataType.STEPS_TYPE, false, true)
        },
        errorText = errorText,
        multiStepProgressPlusMinusListener = stepGoalProgressListener,
        healthJourneyItemDetail = detail,
    )
}

/**
 * App bar with an empty title and no shadow, so it blends into the header background below it. The
 * navigation click reports the item through onBackClick.
 */
@Composable
private fun TopAppBar(
    backgroundColor: Color,
    detail: HealthJourneyItemDetail,
    onBackClick: (HealthJourneyItemDetail) -> Unit,
    modifier: Modifier = Modifier,
) {
    GenesisTopAppBar(
        title = {},
        modifier = modifier,
        onNavigationClick = { onBackClick.invoke(detail) },
        backgroundColor = backgroundColor,
        elevation = 0.dp,
    )
}

/**
 * Footer for a removed item: a title and description from resources, with no actions.
 */
@Composable
private fun RemovedItemFooter(
    modifier: Modifier = Modifier,
) {
    // The parameter is shadowed here, so the top padding is added on top of whatever the caller
    // passed.
    val modifier = modifier.padding(top = GenesisTheme.spacing.one)

    PageFooter(
        modifier = modifier,
        titleText = stringResource(id = R.string.healthjourney_skipped_activity_footer_title),
        subtitleText = stringResource(id = R.string.healthjourney_skipped_activity_footer_description),
    )
}

/**
 * Footer for an upcoming item: a single subdued text, padded on all sides, with no buttons.
 */
@Composable
private fun UpcomingItemFooter(
    detail: HealthJourneyItemDetail,
    modifier: Modifier = Modifier,
) {
    // When the item starts (or that it never expires) is all an upcoming item offers.
    Text(
        text = detail.getUpcomingSubtitleString(LocalContext.current),
        modifier = modifier.padding(GenesisTheme.spacing.oneAndHalf),
        color = GenesisTheme.colors.onSurface.textSubdued,
        style = GenesisTheme.typography.bodyTwo,
    )
}

/**
 * Skeleton shown while the item loads. It has an app bar with no navigation click and an empty
 * header in the loaded screen's colours, and a spinner centred in the remaining height.
 */
@Composable
private fun LoadingState(
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        GenesisTopAppBar(title = {}, backgroundColor = backgroundColor, elevation = 0.dp)
        // An empty title keeps the header's height and colour without any text.
        PageHeader(titleText = "", backgroundColor = backgroundColor)

        // weight(1f) lets the box take all the height left below the header, so the spinner is
        // centred in that space.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = GenesisTheme.colors.primary.backgroundDefault)
        }
    }
}

/**
 * Draws a pill naming the item's status. Completed uses the success colour, expired the critical
 * colour and removed a tertiary surface colour. An active item, or any other status, draws no
 * pill.
 */
@Composable
private fun PillStatus(detail: HealthJourneyItemDetail, modifier: Modifier = Modifier) {
    // The status is compared as a string against each enum's text, so a status string outside
    // these values simply matches nothing.
    if (detail.status != HealthJourneyItemDetail.Status.ACTIVE.text) {
        // A status that has no label (upcoming, or one this app doesn't know) renders nothing.
        val (statusText, backgroundColor) = when (detail.status) {
            HealthJourneyItemDetail.Status.COMPLETED.text ->
                stringResource(R.string.healthjourney_completed) to GenesisTheme.colors.success.backgroundSubdued
            HealthJourneyItemDetail.Status.EXPIRED.text ->
                stringResource(R.string.healthjourney_expired_activity_footer_title) to GenesisTheme.colors.critical.backgroundSubdued
            HealthJourneyItemDetail.Status.REMOVED.text ->
                stringResource(R.string.healthjourney_activity_removed) to GenesisTheme.colors.surface.backgroundTertiary
            else -> return
        }
        // The pill only wraps its text; its width is not filled.
        Surface(
            modifier = modifier,
            shape = GenesisTheme.shapes.pill,
            color = backgroundColor,
        ) {
            Text(
                text = statusText,
                modifier = Modifier.padding(
                    horizontal = GenesisTheme.spacing.half,
                    vertical = GenesisTheme.spacing.quarter,
                ),
                color = GenesisTheme.colors.onSurface.textPrimary,
                style = GenesisTheme.typography.subtitleTwo,
            )
        }
    }
}

/**
 * Runs the completion side effects on the loaded screen, in a fixed order. First the completion
 * result is handled. Then a dialog dismissal that came with a completion result. Then opening the
 * delight dialog. Finally a plain dismissal of the dialog. Each pop goes through
 * hasAlreadyDismissedScreen, so whichever path comes first pops the screen and the others do
 * nothing.
 */
@Composable
private fun DelightDialogAlso(
    navController: NavController?,
    delightViewModel: DelightViewModel,
    viewModel: HealthJourneyItemViewModel,
) {
    val context = LocalContext.current

    // Composed first, so a finished completion can request the dialog's dismissal or pop the
    // screen before the navigation check below runs.
    ActivityCompletedWithShouldDisplay(
        navController = navController,
        delightViewModel = delightViewModel,
        itemDetailViewModel = viewModel,
    )

    // Starts as (false, Loading), so nothing is popped until the flow reports a dismissal.
    val dismissedWithActivityCompleted by viewModel
        .delightDialogDismissedWithActivityCompleted
        .collectAsState(initial = false to Loading())
    val (dismissedWith, dismissedWithState) = dismissedWithActivityCompleted
    // Once the dialog was dismissed with a finished result, Loaded or Failed, the screen pops once
    // and the celebration is marked as shown. A result that is still loading waits.
    if (dismissedWith) {
        when (dismissedWithState) {
            is Loaded<*> -> {
                if (!viewModel.hasAlreadyDismissedScreen.value) {
                    viewModel.hasAlreadyDismissedScreen.value = true
                    navController?.popBackStack()
                    viewModel.completionCelebrationShown()
                }
            }
            is Failed<*> -> {
                if (!viewModel.hasAlreadyDismissedScreen.value) {
                    viewModel.hasAlreadyDismissedScreen.value = true
                    navController?.popBackStack()
                    viewModel.completionCelebrationShown()
                }
            }
            else -> Unit
        }
    }

    // Starts false, so the dialog is never opened before the delight view model asks for it.
    val shouldDisplay = delightViewModel.shouldDisplay
        .collectAsState(initial = false).value
    // Three conditions must hold: the dialog is requested, it hasn't been opened yet, and the
    // screen hasn't already been dismissed. The flag is set before navigating, so later
    // recompositions don't open the dialog again.
    if (shouldDisplay && !viewModel.hasAlreadyShownDelightDialog.value && !viewModel.hasAlreadyDismissedScreen.value) {
        viewModel.hasAlreadyShownDelightDialog.value = true

        // navigateSafely is used for the move to the delight dialog. The title comes from
        // getDelightDialogTitleFromList for this context, together with the view model's animation
        // id.
        navController?.navigateSafely(
            HealthJourneyItemFragmentDirections.actionHealthJourneyActivityFragmentToDelightDialog(
                DelightViewModel.getDelightDialogTitleFromList(context),
                DelightViewModel.applicationAnimationId,
            )
        )
    }

    // A plain dismissal of the dialog also closes the screen, unless an earlier path already did.
    val dismissedDialog = delightViewModel.dialogDismissed.collectAsState().value
    if (dismissedDialog && !viewModel.hasAlreadyDismissedScreen.value) {
        viewModel.hasAlreadyDismissedScreen.value = true
        navController?.popBackStack()
        viewModel.completionCelebrationShown()
    }
}

/**
 * Centred error block: an alert icon over critical-coloured text. A blank message renders an empty
 * column, so callers can always include it.
 */
@Composable
fun ErrorText(
    errorText: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // isNotBlank means a message of only spaces counts as no error and draws nothing.
        if (errorText.isNotBlank()) {
            OneVerticalSpacer()
            val errorIcon = painterResource(R.drawable.league_health_journey_ic_alert)
            Image(
                painter = errorIcon,
                contentDescription = null,
                modifier = Modifier.padding(top = GenesisTheme.spacing.quarter)
            )
            HalfHorizontalSpacer()
            Text(
                text = errorText,
                color = GenesisTheme.colors.onSurface.textCritical,
                style = GenesisTheme.typography.subtitleTwo
            )
        }
    }
}

/**
 * Footer for an expired item. Its description contains the item's end date, formatted as month and
 * day in the current locale.
 */
@Composable
private fun ExpiredItemFooter(
    detail: HealthJourneyItemDetail,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    val expiredFooterModifier = modifier.padding(top = GenesisTheme.spacing.one)

    // The top padding is added to the caller's modifier.
    PageFooter(
        titleText = stringResource(id = R.string.healthjourney_expired_activity_footer_title),
        subtitleText = stringResource(
            id = R.string.healthjourney_expired_activity_footer_description,
            DateUtils.formatDateFullMonthDay(LocaleUtils.getCurrentLocale(context), detail.endDate)
        ),
        modifier = expiredFooterModifier
    )
}

/**
 * Chooses the footer by the item's status string: completed, upcoming, expired, removed or active.
 * A status that matches none of these gets no footer, while the body above still renders.
 */
@Composable
private fun Footer(
    detail: HealthJourneyItemDetail,
    state: HealthJourneyItemViewModel.HealthJourneyItemViewState,
    enabled: Boolean,
    dataType: DevicesDataType,
    onViewActivityClicked: (HealthJourneyItemDetail, DevicesDataType) -> Unit,
    onCloseActivityClicked: () -> Unit,
    onCompleteActivityClicked: (HealthJourneyItemDetail, DevicesDataType) -> Unit,
    onRemoveActivityClicked: (HealthJourneyItemDetail) -> Unit,
    onMultiStepEditStateClick: (HealthJourneyItemDetail, DevicesDataType, Boolean, Boolean) -> Unit,
    markAsDoneErrorText: String,
    modifier: Modifier = Modifier
) {
    val status = detail.status

    // Compared by string, so this footer and PillStatus agree on which status values they
    // recognise.
    when (status) {
        HealthJourneyItemDetail.Status.COMPLETED.text -> {
            // The completed footer's plain button runs onCloseActivityClicked.
            CompletedItemFooter(detail, dataType, onMultiStepEditStateClick, onCloseActivityClicked, modifier)
        }
        HealthJourneyItemDetail.Status.UPCOMING.text -> {
            UpcomingItemFooter(detail, modifier)
        }
        HealthJourneyItemDetail.Status.EXPIRED.text -> {
            ExpiredItemFooter(detail, modifier)
        }
        HealthJourneyItemDetail.Status.REMOVED.text -> {
            RemovedItemFooter(modifier)
        }
        HealthJourneyItemDetail.Status.ACTIVE.text -> {
            // Example for the CTA choice: a CTA with markAsComplete false and url "" calls
            // onCompleteActivityClicked. A CTA with markAsComplete false and a non-blank url calls
            // onViewActivityClicked. Both receive the screen's dataType.
            ActiveItemFooter(
                state = state,
                detail = detail,
                enabled = enabled,
                // A CTA that marks the item done, or that has nowhere to go, completes it; any
                // other CTA opens the activity's content.
                onCtaClick = { item ->
                    if (item.cta.markAsComplete || item.cta.url.isBlank()) {
                        onCompleteActivityClicked(item, dataType)
                    } else {
                        onViewActivityClicked(item, dataType)
                    }
                },
                onRemoveClick = onRemoveActivityClicked,
                errorMessage = markAsDoneErrorText,
                modifier = modifier,
            )
        }
    }
}

/**
 * Shows the verified goal progress for the given data type. A loaded progress gives real numbers.
 * A loading progress gives an empty bar. A failed progress gives an empty bar flagged for the sync
 * warning. Any other state draws nothing.
 */
@Composable
private fun GoalProgress(
    state: State<VerifiableActivityProgressDetail>,
    dataType: DevicesDataType,
    detail: HealthJourneyItemDetail,
    onRemoveActivityClicked: (HealthJourneyItemDetail) -> Unit,
    onErrorClick: (HealthJourneyItemDetail, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // A failed data type check is reported with the data type's value.
    val onDataTypeError = remember(onErrorClick) {
        { item: HealthJourneyItemDetail, type: DevicesDataType -> onErrorClick(item, type.value) }
    }
    // remember keyed on onErrorClick keeps the same adapter lambda across recompositions and
    // builds a new one only when the callback itself changes.
    when (state) {
        is Loaded -> {
            val progressDetail = state()
            // The percentage comes from GoalProgressUtil, using the current progress and the grand
            // total. The loaded unit is shown, and errorReceivingData is passed through as
            // isConnected.
            GoalProgressUi(
                dataPoint = dataType,
                currentValue = progressDetail.currentProgress,
                goalValue = progressDetail.grandTotal,
                progressValue = GoalProgressUtil.getProgressPercentage(progressDetail.currentProgress, progressDetail.grandTotal),
                healthJourneyItemDetail = detail,
                onRemoveActivityClicked = onRemoveActivityClicked,
                onErrorClicked = onDataTypeError,
                modifier = modifier,
                unit = progressDetail.unit,
                isConnected = progressDetail.errorReceivingData,
            )
        }
        is Loading -> {
            // Progress is not available yet, so the bar starts empty
            GoalProgressUi(
                dataPoint = dataType,
                currentValue = 0f,
                goalValue = 0f,
                progressValue = 0f,
                healthJourneyItemDetail = detail,
                onRemoveActivityClicked = onRemoveActivityClicked,
                onErrorClicked = onDataTypeError,
                modifier = modifier,
            )
        }
        is Failed -> {
            // Progress could not be loaded: the sync warning shows in place of the numbers.
            GoalProgressUi(
                dataPoint = dataType,
                currentValue = 0f,
                goalValue = 0f,
                progressValue = 0f,
                healthJourneyItemDetail = detail,
                onRemoveActivityClicked = onRemoveActivityClicked,
                onErrorClicked = onDataTypeError,
                modifier = modifier,
                isConnected = true,
            )
        }
        else -> Unit
    }
}
