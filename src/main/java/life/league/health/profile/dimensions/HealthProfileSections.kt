/*
 * Composables for the health profile screen: the bar, the user header, the wellness station
 * banner, the error dialog, and the bodies for an unbuilt and a built profile. Whether the user
 * has a health profile is derived from the empty state, either by negating hasEmptyState or by
 * checking emptyState == null. That flag is passed to the click callbacks that take it.
 * DisplayHealthProfile stacks the private sections and reuses ShowYourInsights and
 * DisplayWellnessStationBannerView, so a change to either also changes the built profile.
 * Navigation and data loading are left to the callbacks.
 */
package life.league.health.profile.dimensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import java.util.Locale
import life.league.core.extension.displayErrorDialog
import life.league.core.model.user.User
import life.league.core.util.DateUtils
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.accompanist.RemoteImageContent
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.button.ButtonStyle
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.input.radio.GenesisRatingWidget
import life.league.genesis.commons.widget.banner.Image
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.components.HealthProfileEmptyState
import life.league.health.components.UserProfileHeader
import life.league.health.components.WellnessStationBannerView
import life.league.health.extensions.ImmutableList
import life.league.health.init.Assessments
import life.league.health.model.profile.DimensionsOfHealth
import life.league.health.model.profile.EmptyState
import life.league.health.model.profile.Feedback
import life.league.health.model.profile.FocusArea
import life.league.health.model.profile.HealthProfile
import life.league.health.model.profile.Modal
import life.league.health.model.profile.Topic

/**
 * The limit handed to the yourInsights slot as maxItems; the slot itself decides how to apply it.
 */
private const val MAX_INSIGHTS = 6

/**
 * The screen's bar: the "My health" title, a back action when [showBackNavigation], and the more
 * options action, which reports whether the user has a health profile.
 */
@Composable
fun TopAppBar(
    showBackNavigation: Boolean,
    onBackClick: () -> Unit,
    onMoreOptionsClick: (hasHealthProfile: Boolean) -> Unit,
    hasEmptyState: Boolean = false,
) {
    // The back handler is passed only when showBackNavigation is true, and null otherwise.
    GenesisTopAppBar(
        title = { MyHealthText() },
        onNavigationClick = if (showBackNavigation) onBackClick else null,
        actions = {
            IconButton(onClick = { onMoreOptionsClick(!hasEmptyState) }) {
                // The profile flag is computed at click time from hasEmptyState: an empty state
                // means no health profile, so false is reported.
                MoreOptionsIcon()
            }
        },
    )
}

/**
 * The avatar header: the user's preferred first name and avatar, with the settings button when
 * [showSettings].
 */
@Composable
fun DisplayUser(
    user: User?,
    showSettings: Boolean,
    onSettingsClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null user gives an empty name and a null avatar URL. The avatar placeholder comes from the
    // configured assessment drawables.
    UserProfileHeader(
        modifier = modifier,
        name = user?.preferredFirstName().orEmpty(),
        avatarUrl = user?.avatarImageId,
        showSettings = showSettings,
        avatarPlaceholder = Assessments.configuration.assessmentSettings.drawables.houseAvatar,
        onSettingsClick = onSettingsClick,
    )
}

/**
 * The PC health station banner, shown only when [isEnabled]. Its action reports whether the user
 * has a health profile.
 */
@Composable
fun DisplayWellnessStationBannerView(
    onWellnessStationActionClick: (hasHealthProfile: Boolean) -> Unit,
    isEnabled: Boolean,
    hasEmptyState: Boolean,
    modifier: Modifier = Modifier,
) {
    // Returning early draws nothing at all, so callers need no check of their own.
    if (!isEnabled) return
    // The action negates hasEmptyState at click time, so a user with an empty state is reported as
    // having no health profile.
    WellnessStationBannerView(
        modifier = modifier,
        image = Assessments.configuration.assessmentSettings.drawables.energyBackground?.let {
            // energyBackground is nullable, and without it the banner gets a null image.
            painterResource(it)
        },
        title = stringResource(R.string.hp_wellness_station_hp_entry_title),
        description = stringResource(R.string.hp_wellness_station_hp_entry_desc),
        actionText = stringResource(R.string.hp_wellness_station_hp_entry_cta),
        onActionClick = { onWellnessStationActionClick(!hasEmptyState) },
    )
}

/**
 * Opens the error dialog once; its try-again action runs [onRetry].
 */
@Composable
fun ShowErrorDialog(onRetry: () -> Unit) {
    val context = LocalContext.current
    val message = stringResource(R.string.hp_error)
    // Keyed on Unit, the dialog opens once when this composable enters composition and does not
    // reopen on recomposition. Leaving composition and entering it again opens it anew.
    LaunchedEffect(Unit) {
        // The lambda captures onRetry from the first composition; a different onRetry passed on a
        // later recomposition is not seen by this dialog.
        context.displayErrorDialog(message) { onRetry() }
    }
}

/**
 * A profile that is not built yet: the empty state, then the disclaimer and content provider
 * banners.
 */
@Composable
fun DisplayEmptyStateHealthProfile(
    emptyState: EmptyState,
    healthProfile: HealthProfile,
    showCompletionPoints: Boolean,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    onBuildProfileClick: (url: String) -> Unit,
    onOpenDeeplink: (url: String) -> Unit,
    onModalBannerClick: (modal: Modal, hasHealthProfile: Boolean) -> Unit,
) {
    // Both paddings wrap the empty state and the banners together.
    Column(modifier = Modifier.padding(horizontal = horizontalPadding, vertical = verticalPadding)) {
        // Building the profile and learning more both open URLs taken from the empty state itself:
        // actionUrl and learnMoreUrl.
        HealthProfileEmptyState(
            emptyState = emptyState,
            showCompletionPoints = showCompletionPoints,
            onBuildHealthProfileClick = { onBuildProfileClick(emptyState.actionUrl) },
            onLinkClick = { onOpenDeeplink(emptyState.learnMoreUrl) },
        )
        // Both banners always report hasHealthProfile as false here, unlike DisplayHealthProfile,
        // which derives it from the profile.
        healthProfile.disclaimerModal?.let { modal ->
            ModalBanner(modal) { onModalBannerClick(modal, false) }
        }
        // The content provider banner follows the disclaimer; either one may be absent, and each
        // is drawn independently.
        healthProfile.contentProvider?.let { modal ->
            ModalBanner(modal) { onModalBannerClick(modal, false) }
        }
    }
}

/**
 * The "My health" heading with its more options action, the insights, and, when enabled, the
 * wellness station insights, banner and learn more link.
 */
@Composable
fun ShowYourInsights(
    yourInsights: @Composable (modifier: Modifier, maxItems: Int) -> Unit,
    wellnessStationEnabled: Boolean,
    wellnessstationInsights: @Composable (modifier: Modifier) -> Unit,
    showWellnessstationInsights: Boolean,
    hasHealthProfile: Boolean,
    headingSpacing: Dp,
    contentSpacing: Dp,
    headingStyle: GenesisHeadingTextStyle,
    onMoreOptionsClick: (hasHealthProfile: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onWellnessStationActionClick: ((hasHealthProfile: Boolean) -> Unit)? = null,
    onLearnMoreActionClick: (() -> Unit)? = null,
    learnMoreText: AnnotatedString? = null,
) {
    // Spacing inside this column comes from headingSpacing and contentSpacing, so each caller sets
    // its own rhythm.
    Column(modifier = modifier) {
        // The heading takes the remaining width through weight(1f), which keeps the more options
        // button at the end of the row.
        Row(verticalAlignment = Alignment.CenterVertically) {
            GenesisHeadingText(
                text = stringResource(R.string.hp_my_health),
                style = headingStyle,
                modifier = Modifier.weight(1f),
            )
            // Unlike TopAppBar, this action reports hasHealthProfile as given rather than deriving
            // it from an empty state.
            IconButton(onClick = { onMoreOptionsClick(hasHealthProfile) }) {
                MoreOptionsIconSecond()
            }
        }
        Spacer(modifier = Modifier.height(headingSpacing))
        // The insights slot always receives MAX_INSIGHTS, 6, as its limit, and the full width.
        yourInsights(Modifier.fillMaxWidth(), MAX_INSIGHTS)
        // Wellness station insights need both the feature flag and showWellnessstationInsights;
        // the spacer is drawn only with them.
        if (wellnessStationEnabled && showWellnessstationInsights) {
            Spacer(modifier = Modifier.height(contentSpacing))
            wellnessstationInsights(Modifier.fillMaxWidth())
        }
        // A non-null handler is what turns the banner on here. The spacer is drawn even when
        // DisplayWellnessStationBannerView then draws nothing because the feature is disabled.
        // hasHealthProfile is negated back into that function's hasEmptyState parameter.
        onWellnessStationActionClick?.let {
            OneVerticalSpacer()
            DisplayWellnessStationBannerView(it, wellnessStationEnabled, !hasHealthProfile)
        }
        // The learn more link needs the flag, the text and the handler; if any one is missing, the
        // link and its spacer are hidden.
        if (wellnessStationEnabled && learnMoreText != null && onLearnMoreActionClick != null) {
            OneVerticalSpacer()
            GenesisText(
                text = learnMoreText,
                modifier = Modifier.clickable { onLearnMoreActionClick() },
                style = GenesisTextStyle.SMALL_EMPHASIZED,
            )
        }
    }
}

/**
 * A built profile, top to bottom: title and content, focus areas, the disclaimer banner, the
 * update banner, the dimensions of health, the insights and the experience rating.
 */
@Composable
fun DisplayHealthProfile(
    healthProfile: HealthProfile,
    showFocusAreas: Boolean,
    wellnessStationEnabled: Boolean,
    horizontalPadding: Dp,
    showWellnessStationBanner: Boolean,
    showLearnMore: Boolean,
    onWellnessStationActionClick: (hasHealthProfile: Boolean) -> Unit,
    onFocusAreaClick: (hasHealthProfile: Boolean, focusArea: FocusArea) -> Unit,
    locale: Locale,
    onUpdateHealthProfileClick: (HealthProfile) -> Unit,
    ratingsBarEnabled: Boolean,
    onDimensionsOfHealthClick: (HealthProfile, Topic) -> Unit,
    onRatingSelected: (rating: Int, feedback: Feedback) -> Unit,
    onModalBannerClick: (modal: Modal, hasHealthProfile: Boolean) -> Unit,
    yourInsights: @Composable (modifier: Modifier, maxItems: Int) -> Unit,
    focusAreas: ImmutableList<FocusArea>,
    wellnessstationInsights: @Composable (modifier: Modifier) -> Unit,
    showWellnessstationInsights: Boolean,
    onMoreOptionsClick: (hasHealthProfile: Boolean) -> Unit,
    showTitle: Boolean,
    showContent: Boolean,
    onLearnMoreActionClick: (() -> Unit)? = null,
    learnMoreText: AnnotatedString? = null,
) {
    // A profile without an emptyState counts as built, and this flag goes to every callback below
    // that takes hasHealthProfile.
    val hasHealthProfile = healthProfile.emptyState == null
    Column(modifier = Modifier.padding(horizontal = horizontalPadding)) {
        if (showTitle) {
            GenesisHeadingText(text = healthProfile.title, style = GenesisHeadingTextStyle.LARGE)
        }
        // The half spacer is drawn only with the content, so when showTitle is false the content
        // still starts after a small gap.
        if (showContent) {
            HalfVerticalSpacer()
            GenesisText(text = healthProfile.content, style = GenesisTextStyle.BASE_SUBTLE)
        }
        // The summary section needs both a summary and showFocusAreas. takeIf turns a false flag
        // into null, so the whole section, focus area cards included, is skipped.
        healthProfile.healthNeedSummary?.takeIf { showFocusAreas }?.let { summary ->
            OneVerticalSpacer()
            GenesisHeadingText(text = summary.title, style = GenesisHeadingTextStyle.LARGE)
            GenesisText(text = summary.content, style = GenesisTextStyle.BASE_SUBTLE)
            // The cards come from the separate focusAreas list, not from the summary. Only the
            // first card, at index 0, gets the top focus area eyebrow.
            focusAreas.items.forEachIndexed { index, focusArea ->
                OneVerticalSpacer()
                FocusAreaCard(focusArea, isTopFocusArea = index == 0) {
                    onFocusAreaClick(hasHealthProfile, focusArea)
                }
            }
        }
        // Here the disclaimer click reports the derived hasHealthProfile, which is true in this
        // body unless the profile still carries an empty state.
        healthProfile.disclaimerModal?.let { modal ->
            ModalBanner(modal) { onModalBannerClick(modal, hasHealthProfile) }
        }
        OneVerticalSpacer()
        // The update banner is always shown, with LastUpdatedDate formatted for the given locale.
        UpdateHealthProfileBanner(healthProfile, locale) { onUpdateHealthProfileClick(healthProfile) }
        // A missing or empty dimensions list hides the section. It also hides the content provider
        // banner, which in this body is shown only after the dimensions.
        healthProfile.dimensionsOfHealth?.takeIf { it.topics.isNotEmpty() }?.let { dimensions ->
            DimensionsOfHealthSection(dimensions) { topic -> onDimensionsOfHealthClick(healthProfile, topic) }
            healthProfile.contentProvider?.let { modal ->
                ModalBanner(modal) { onModalBannerClick(modal, hasHealthProfile) }
            }
        }
        OneVerticalSpacer()
        // Each of the two handlers becomes null when its show flag is false, which hides the
        // wellness banner or the learn more link inside ShowYourInsights.
        ShowYourInsights(
            yourInsights = yourInsights,
            wellnessStationEnabled = wellnessStationEnabled,
            wellnessstationInsights = wellnessstationInsights,
            showWellnessstationInsights = showWellnessstationInsights,
            hasHealthProfile = hasHealthProfile,
            headingSpacing = GenesisTheme.spacing.half,
            contentSpacing = GenesisTheme.spacing.one,
            headingStyle = GenesisHeadingTextStyle.LARGE,
            onMoreOptionsClick = onMoreOptionsClick,
            onWellnessStationActionClick = onWellnessStationActionClick.takeIf { showWellnessStationBanner },
            onLearnMoreActionClick = onLearnMoreActionClick.takeIf { showLearnMore },
            learnMoreText = learnMoreText,
        )
        // The rating widget needs both ratingsBarEnabled and feedback on the profile.
        if (ratingsBarEnabled) {
            healthProfile.feedback?.let { feedback ->
                OneVerticalSpacer()
                // The rating starts at 0 and lives only in this composition. It resets to 0
                // whenever the widget leaves composition, for example when feedback becomes null
                // and later returns.
                var rating by remember { mutableIntStateOf(0) }
                GenesisRatingWidget(
                    rating = rating,
                    onClick = {
                        rating = it
                        onRatingSelected(it, feedback)
                    },
                    // The legacy list's feedbackView sets no title either.
                    title = "",
                    lowerRatingLabel = stringResource(R.string.genesis_unhelpful),
                    higherRatingLabel = stringResource(R.string.genesis_helpful),
                )
            }
        }
    }
}

/**
 * One focus area as a clickable column padded by 16dp: an optional top eyebrow, a row of 32dp
 * icons, the title, and a learn more label. The label is plain text; the whole card takes the
 * click.
 */
@Composable
private fun FocusAreaCard(focusArea: FocusArea, isTopFocusArea: Boolean, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(GenesisTheme.spacing.one),
    ) {
        if (isTopFocusArea) {
            GenesisText(text = stringResource(R.string.hp_top_focus_area), style = GenesisTextStyle.EYEBROW)
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Each icon is loaded by content id or by URL, depending on its Image kind, at a fixed
            // 32dp.
            focusArea.icons.forEach { icon ->
                when (icon) {
                    is Image.ContentIdImage -> RemoteImageContent(
                        imageContentId = icon.id,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                    )
                    is Image.UrlImage -> RemoteImage(
                        url = icon.url,
                        contentDescription = null,
                        modifier = Modifier.size(32.dp),
                    )
                }
            }
        }
        GenesisText(text = focusArea.title, style = GenesisTextStyle.BASE_EMPHASIZED)
        GenesisText(text = stringResource(R.string.hp_learn_more), style = GenesisTextStyle.SMALL_EMPHASIZED)
    }
}

/**
 * A full-width clickable row: the modal button's 40dp icon, a 16dp gap, then its text. clickable
 * comes before padding, so the vertical padding is part of the tap area.
 */
@Composable
private fun ModalBanner(modal: Modal, onClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = GenesisTheme.spacing.one),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RemoteImageContent(
            imageContentId = modal.button.iconId,
            contentDescription = null,
            modifier = Modifier.size(40.dp),
        )
        Spacer(modifier = Modifier.width(GenesisTheme.spacing.one))
        GenesisText(text = modal.button.text, style = GenesisTextStyle.BASE_EMPHASIZED)
    }
}

/**
 * Shows the recent changes heading, then the last updated date formatted for the locale into the
 * hp_last_updated string. Below them, after a half spacer, a full-width secondary button runs
 * onClick.
 */
@Composable
private fun UpdateHealthProfileBanner(healthProfile: HealthProfile, locale: Locale, onClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        GenesisText(
            text = stringResource(R.string.hp_recent_changes_health_profile),
            style = GenesisTextStyle.BASE_EMPHASIZED,
        )
        GenesisText(
            text = stringResource(
                R.string.hp_last_updated,
                DateUtils.formatDatePolicyFullMonth(locale, healthProfile.LastUpdatedDate),
            ),
            style = GenesisTextStyle.SMALL_SUBTLE,
        )
        HalfVerticalSpacer()
        GenesisButton(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.hp_update_your_health_profile),
            onClick = onClick,
            style = ButtonStyle.Secondary,
        )
    }
}

/**
 * Emits its items straight into the caller's layout with no container of its own, so in
 * DisplayHealthProfile they stack in that column.
 */
@Composable
private fun DimensionsOfHealthSection(dimensions: DimensionsOfHealth, onTopicClick: (Topic) -> Unit) {
    OneVerticalSpacer()
    GenesisHeadingText(text = dimensions.title, style = GenesisHeadingTextStyle.MEDIUM)
    GenesisText(text = dimensions.subtitle, style = GenesisTextStyle.BASE_SUBTLE)
    HalfVerticalSpacer()
    // Topics scroll horizontally, 16dp apart with 24dp above and below. Each topic's id is its
    // item key, so ids must be unique within the list.
    LazyRow(
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
        contentPadding = PaddingValues(vertical = GenesisTheme.spacing.oneAndHalf),
    ) {
        items(dimensions.topics, key = { it.id }) { topic ->
            Column(
                modifier = Modifier
                    .width(140.dp)
                    .clickable { onTopicClick(topic) },
            ) {
                // Each topic card is 140dp wide, with a 100dp-high image across that width and the
                // topic name below it.
                RemoteImageContent(
                    imageContentId = topic.imageId,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp),
                )
                GenesisText(text = topic.name, style = GenesisTextStyle.SMALL_EMPHASIZED)
            }
        }
    }
}
