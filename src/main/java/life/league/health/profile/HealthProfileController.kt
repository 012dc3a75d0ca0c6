/*
 * Builds the health profile screen as an Epoxy model list from the current user and health
 * profile. Assigning either property schedules a rebuild, and buildModels reads both once per
 * pass. The list always starts with an avatar header and, when enabled, a digital pharmacy button.
 * After that, a profile whose emptyState is an EmptyState gets the setup prompt and exits early,
 * while a completed profile gets headers, focus areas, banners, a dimensions carousel and
 * feedback. Taps go to the Listener, to analytics, or, for focus areas, to viewModel.handleAction,
 * and Assessments configuration and feature flags decide which sections appear.
 */
package life.league.health.profile

import androidx.annotation.AttrRes
import com.airbnb.epoxy.EpoxyController
import life.league.core.analytics.AnalyticsTracker
import life.league.core.featureflags.FeatureFlagsRepository
import life.league.core.model.user.User
import life.league.core.util.DateUtils
import life.league.core.util.StringProvider
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.commons.extension.italicize
import life.league.genesis.commons.widget.banner.assetBanner
import life.league.genesis.commons.widget.banner.centeredBanner
import life.league.genesis.commons.widget.banner.cobrandingBanner
import life.league.genesis.commons.widget.banner.fullInformationalBanner
import life.league.genesis.commons.widget.banner.topicBanner
import life.league.genesis.commons.widget.button.actionButton
import life.league.genesis.commons.widget.carousel.CaptionedImageViewModel_
import life.league.genesis.commons.widget.carousel.GenesisCarousel
import life.league.genesis.commons.widget.carousel.genesisCarousel
import life.league.genesis.commons.widget.emptystate.healthProfileEmptyState
import life.league.genesis.commons.widget.feedbackView
import life.league.genesis.commons.widget.header.header
import life.league.genesis.commons.widget.header.simpleAvatarHeader
import life.league.genesis.commons.widget.model.SpacingAttrRes
import life.league.health.R
import life.league.health.analytics.trackBuildProfileButtonClicked
import life.league.health.analytics.trackExperienceRatings
import life.league.health.analytics.trackUpdateProfileButtonClicked
import life.league.health.analytics.trackViewDimensionsOfHealth
import life.league.health.analytics.viewWellnessStationEmptyState
import life.league.health.extensions.showChatWithCareTeam
import life.league.health.extensions.showFocusAreas
import life.league.health.featureflags.HealthFeatureFlags
import life.league.health.init.Assessments
import life.league.health.model.profile.DimensionsOfHealth
import life.league.health.model.profile.EmptyState
import life.league.health.model.profile.Feedback
import life.league.health.model.profile.FocusArea
import life.league.health.model.profile.HealthProfile
import life.league.health.model.profile.Modal
import life.league.health.model.profile.Topic
import java.util.Locale

/**
 * The Epoxy controller that renders the screen; the hosting screen supplies the Listener, and the
 * controller forwards navigation taps to it.
 */
class HealthProfileController(
    private val listener: Listener,
    private val stringProvider: StringProvider,
    private val locale: Locale,
    private val featureFlagsRepository: FeatureFlagsRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val viewModel: HealthProfileViewModel
) : EpoxyController() {
    companion object {
        /**
         * Theme attribute used for the left and right margins of most full-width rows, so they
         * share one horizontal inset.
         */
        val SIDE_MARGIN = R.attr.spacing_one_and_half
    }

    /**
     * Callbacks the host implements to carry out navigation. Several of them take hasHealthProfile
     * so the destination knows whether a completed profile exists.
     */
    interface Listener {
        fun navigateToHealthProfileBuilder(
            moduleId: String,
            retakeAssessment: Boolean,
            campaign: String,
            activity: String
        ): Boolean?
        fun navigateToSettings()
        fun navigateToReadings(hasHealthProfile: Boolean)
        fun navigateToHealthNeed(urlSlug: String, @AttrRes colorRes: Int)
        fun navigateToCareCollection(id: String)
        fun onModalBannerClick(contentProvider: Modal, hasHealthProfile: Boolean)
        fun navigateToDimensionsOfHealth(topics: List<Topic>, topicId: String, hasHealthProfile: Boolean)
        fun navigateToDigitalPharmacy()
        fun onCareTeamClick(cardTitle: Int)
        fun openDeeplink(url: String)
    }

    /**
     * Assigning a new profile triggers a model rebuild. Null means the profile is not yet known,
     * and the list then shows only the header rows.
     */
    var healthProfile: HealthProfile? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Assigning a new user also triggers a rebuild, so the avatar header follows name and avatar
     * changes.
     */
    var user: User? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    /**
     * Sections are emitted in a fixed order, and Epoxy displays them in that order, so moving a
     * block changes its position on screen.
     */
    override fun buildModels() {
        // Local copies of the mutable properties allow smart casts and keep each value fixed for
        // the whole build.
        val user = user
        val healthProfile = healthProfile

        simpleAvatarHeader {
            id("avatar_header")
            nameText(user?.preferredFirstName().orEmpty())
            // The settings icon and its click handler are set only for the PCH configuration;
            // otherwise the header keeps its own default.
            if (Assessments.isPCH) {
                showSettings(true)
                settingsOnClick { _ -> listener.navigateToSettings() }
            }
            when {
                // A non-empty avatarImageId is loaded as a content id; a null or empty id falls
                // back to the configured house avatar drawable.
                user?.avatarImageId.isNotNullOrEmpty() -> user?.avatarImageId?.let { imageContentId(it) }
                else -> {
                    imageResource(
                        Assessments
                            .configuration
                            .assessmentSettings
                            .drawables
                            .houseAvatar
                    )
                }
            }
            marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, leftSpacingResId = SIDE_MARGIN, rightSpacingResId = SIDE_MARGIN))
        }

        buildDigitalPharmacyBannerIfEnabled()

        // Without a profile the list stops here, after the avatar header and the optional pharmacy
        // button.
        if (healthProfile == null) return

        // The when binds emptyState so the EmptyState branch can read its fields after the type
        // check.
        when (val emptyState = healthProfile.emptyState) {
            // The HealthProfile has not been completed.
            // Show the Empty State view and optional Modals.
            is EmptyState -> {
                // The empty-state view event is sent on every model build that takes this branch,
                // not just once per screen.
                analyticsTracker.viewWellnessStationEmptyState()

                healthProfileEmptyState {
                    id("empty_state")
                    headerText(emptyState.title)
                    showPoints(Assessments.configuration.assessmentSettings.earnPointsFromProfileBuilder)
                    points(emptyState.completionPoints)
                    timeLengthText(emptyState.caption)
                    reasonToSetupHeaderText(emptyState.content)
                    buttonText(emptyState.actionTitle)
                    linkText(emptyState.learnMoreTitle)
                    // Both the build button and the learn-more link open deep links from the empty
                    // state instead of calling navigateToHealthProfileBuilder.
                    onButtonClickListener { _ ->
                        analyticsTracker.trackBuildProfileButtonClicked(hasHealthProfile = false)
                        listener.openDeeplink(emptyState.actionUrl)
                    }
                    onLinkClickListener { _ ->
                        listener.openDeeplink(emptyState.learnMoreUrl)
                    }
                }

                // Each modal banner appears only when its modal is present. Both are marked
                // hasHealthProfile = false because the profile is incomplete.
                healthProfile.disclaimerModal?.let { addModalBanner(it, hasHealthProfile = false) }
                healthProfile.contentProvider?.let { addModalBanner(it, hasHealthProfile = false) }

                buildWellnessStationBannerIfEnabled(emptyState = true)
                // The early return skips every completed-profile section below.
                return
            }

            else -> buildWellnessStationBannerIfEnabled(emptyState = false)

        }

        // The HealthProfile has been completed.
        // Show the optional Modal, followed by main content view(s), followed by optional content views.

        if (healthProfile.title.isNotNullOrEmpty() || healthProfile.content.isNotNullOrEmpty()) {
            header {
                id("main_header")
                headerStyle(1)
                headerText(healthProfile.title)
                descriptionText(healthProfile.content)
                marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, leftSpacingResId = SIDE_MARGIN, rightSpacingResId = SIDE_MARGIN))
            }
        }

        // Focus areas need both the configuration switch and a non-null healthNeedSummary. The
        // view model turns the summary into the list of FocusArea items.
        if (Assessments.configuration.assessmentSettings.showFocusAreas()) healthProfile.healthNeedSummary?.let { summary ->
            header {
                id("health_need_title")
                headerStyle(1)
                headerText(summary.title)
                descriptionText(summary.content)
                marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, leftSpacingResId = SIDE_MARGIN, rightSpacingResId = SIDE_MARGIN))
            }

            addFocusAreas(viewModel.getFocusAreas(summary))
        }

        // In this path the disclaimer banner is marked hasHealthProfile = true.
        healthProfile.disclaimerModal?.let { addModalBanner(it, hasHealthProfile = true) }

        // The retake banner is added only when emptyState is null.
        if (healthProfile.emptyState == null) {
            fullInformationalBanner {
                id("retake_button")
                text(R.string.hp_recent_changes_health_profile)
                imageResourceId(Assessments.configuration.assessmentSettings.drawables.editAvatar)
                captionText(
                    stringProvider.getString(
                        R.string.hp_last_updated,
                        DateUtils.formatDatePolicyFullMonth(locale, healthProfile.LastUpdatedDate)
                    )
                )
                actionTitle(R.string.hp_update_your_health_profile)
                onClick { _ ->
                    analyticsTracker.trackUpdateProfileButtonClicked(true)
                    // Retake is true; campaign and activity are passed as empty strings.
                    listener.navigateToHealthProfileBuilder(healthProfile.moduleId, true, "", "")
                }
                // Only top spacing is set here, unlike the symmetric side margins used elsewhere.
                marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, R.attr.spacing_none, R.attr.spacing_none, R.attr.spacing_none))
            }
        }

        // The chat section needs both the configuration switch and a non-null
        // healthConciergeNudge.
        if (Assessments.configuration.assessmentSettings.showChatWithCareTeam() && healthProfile.healthConciergeNudge != null)
            addChatWithCareTeam()

        healthProfile.dimensionsOfHealth?.let {
            buildDimensionsOfHealth(dimensionsOfHealth = it, contentProvider = healthProfile.contentProvider)
        }

        // Feedback is shown only when the ratings bar is enabled and the profile carries feedback
        // data.
        if (Assessments.configuration.assessmentSettings.ratingsBarEnabled)
            healthProfile.feedback?.let {
                buildFeedback(feedback = it)
            }
    }

    /**
     * Card background attributes are picked by position. With three entries, item 4 uses index 4 %
     * 3 = 1; all three entries are currently the same pastel attribute.
     */
    private val healthNeedColors = arrayOf(
        R.attr.color_decorative_brand_primary_pastel,
        R.attr.color_decorative_brand_primary_pastel,
        R.attr.color_decorative_brand_primary_pastel,
    ).toList()

    /**
     * Each focus area's own id becomes its model id, so ids must be unique within the list for
     * Epoxy to diff correctly.
     */
    private fun addFocusAreas(focusAreas: List<FocusArea>) {
        focusAreas.forEachIndexed { i, focusArea ->
            topicBanner {
                val cardColorAttr = healthNeedColors[i % healthNeedColors.size]

                id(focusArea.id)
                // Only the first focus area (i == 0) gets the "top focus area" overline; the rest
                // get the empty-string resource.
                overlineText(if (i == 0) R.string.hp_top_focus_area else R.string.hp_empty_string)
                titleText(focusArea.title)
                actionText(R.string.hp_learn_more)
                images(focusArea.icons)
                cardBackgroundColorAttr(cardColorAttr)
                marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, leftSpacingResId = SIDE_MARGIN, rightSpacingResId = SIDE_MARGIN))

                onClick { _ ->
                    val isMostRecentProfile = healthProfile?.emptyState == null
                    viewModel.handleAction(
                        HealthProfileAction.FocusAreaSelected(focusArea = focusArea, hasHealthProfile = isMostRecentProfile)
                    )
                }
            }
        }
    }

    /**
     * Adds a fixed header plus a nurse card. The card passes its own title resource id to
     * onCareTeamClick so the listener knows which card was tapped.
     */
    private fun addChatWithCareTeam() {
        header {
            id("chat_header")
            headerStyle(2)
            headerText(R.string.hp_chat_link)
            marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, leftSpacingResId = R.attr.spacing_one_and_half, rightSpacingResId = R.attr.spacing_one_and_half))
        }

        val assessmentDrawables = Assessments.configuration.assessmentSettings.drawables
        assetBanner {
            // A static id, so only one chat card may appear per build.
            id("chat card")
            titleText(R.string.hp_registered_nurse)
            descriptionText(R.string.hp_registered_nurse_description)
            iconImageResource(assessmentDrawables.assessmentIcon)
            onClick { _ -> listener.onCareTeamClick(cardTitle = R.string.hp_registered_nurse) }
            marginRes(SpacingAttrRes(R.attr.spacing_one, R.attr.spacing_one, R.attr.spacing_one_and_half, R.attr.spacing_one_and_half))
        }
    }

    /**
     * Renders a Modal as a cobranding banner keyed by modal.id. If disclaimerModal and
     * contentProvider share an id, both banners would collide in Epoxy.
     */
    private fun addModalBanner(modal: Modal, hasHealthProfile: Boolean) {
        cobrandingBanner {
            id(modal.id)
            titleText(modal.button.text)
            iconContentId(modal.button.iconId)
            // The hasHealthProfile value is captured when the banner is built and passed back
            // unchanged on tap.
            onClick { _ -> listener.onModalBannerClick(modal, hasHealthProfile) }
            marginRes(SpacingAttrRes(R.attr.spacing_one_and_half, leftSpacingResId = R.attr.spacing_one_and_half, rightSpacingResId = R.attr.spacing_one_and_half))
        }
    }

    /**
     * Builds the ratings row, whose click opens the feedback URL after filling in its
     * placeholders.
     */
    private fun buildFeedback(feedback: Feedback) {
        feedbackView {
            id("feedback")
            ratingsOnClick { rating ->
                analyticsTracker.trackExperienceRatings(rating!!)
                // The URL template is filled in place. For example, with rating 4,
                // "…?p={platform}&r={rating}" becomes "…?p=android&r=4".
                listener.openDeeplink(feedback.url.replace("{platform}", "android").replace("{rating}", rating.toString()))
            }
            marginRes(SpacingAttrRes(R.attr.spacing_two_and_half))
            background(R.attr.color_decorative_brand_primary_pastel)
        }
    }

    /**
     * Renders a header, an optional content-provider banner and a horizontal carousel of topics.
     * contentProvider defaults to null, so the banner is skipped when it is not supplied.
     */
    private fun buildDimensionsOfHealth(dimensionsOfHealth: DimensionsOfHealth, contentProvider: Modal? = null) {
        // With no topics, nothing is added, not even the header or the content-provider banner.
        if(dimensionsOfHealth.topics.isEmpty()) return

        header {
            id("dimensions of health header")
            headerText(dimensionsOfHealth.title)
            descriptionText(dimensionsOfHealth.subtitle)
            headerStyle(2)
            descriptionStyle(0)
            marginRes(SpacingAttrRes(R.attr.spacing_two_and_half, leftSpacingResId = SIDE_MARGIN, rightSpacingResId = SIDE_MARGIN))
        }

        // The hasHealthProfile flag is computed from the current property during the build, which
        // is true in the completed path.
        contentProvider?.let { addModalBanner(it, healthProfile?.emptyState == null) }

        // Carousel items are built as standalone models and handed to the carousel, because
        // Epoxy's builder DSL cannot nest them.
        val carouselModels: List<CaptionedImageViewModel_> = dimensionsOfHealth.topics.map { topic ->
            CaptionedImageViewModel_()
                .id(topic.id)
                .caption(topic.name)
                .imageContentId(topic.imageId)
                .onClick { _ ->
                    val isMostRecentProfile = healthProfile?.emptyState == null
                    analyticsTracker.trackViewDimensionsOfHealth(
                        topicName = topic.name,
                        hasHealthProfile = isMostRecentProfile
                    )
                    // The full topic list is passed along with the tapped id, so the destination
                    // can show every topic and start at the one tapped.
                    listener.navigateToDimensionsOfHealth(dimensionsOfHealth.topics, topic.id, isMostRecentProfile)
                }
        }

        genesisCarousel {
            id("dimensions of health carousel")
            // 2.1 items per screen width leaves part of a third item visible, which hints that the
            // row scrolls.
            numViewsToShowOnScreen(2.1f)
            paddingAttr(
                GenesisCarousel.PaddingAttr(
                    leftRes = R.attr.spacing_two_and_half,
                    topRes = R.attr.spacing_one_and_half,
                    rightRes = R.attr.spacing_two_and_half,
                    bottomRes = R.attr.spacing_one_and_half,
                    itemSpacingRes = R.attr.spacing_one,
                )
            )
            models(carouselModels)

            // Each bind scrolls the carousel back to the first item, so a rebuild resets its
            // horizontal position.
            onBind { _, view, _ ->
                (view as GenesisCarousel).smoothScrollToPosition(0)
            }
        }
    }

    private fun buildDigitalPharmacyBannerIfEnabled() {
        if (checkIfDigitalPharmacyIsEnabled()) {
            buildDigitalPharmacy()
        }
    }

    private fun checkIfDigitalPharmacyIsEnabled(): Boolean {
        // The pharmacy button needs both the remote flag and the PCH configuration.
        return featureFlagsRepository.getValue(HealthFeatureFlags.digitalPharmacy) && Assessments.isPCH
    }

    private fun buildDigitalPharmacy() {
        // The button uses a fixed id and a literal label; tapping it only calls
        // navigateToDigitalPharmacy.
        actionButton {
            id("life.league.ID_DIGITAL_PHARMACY")
            text("Digital Pharmacy")
            marginRes(SpacingAttrRes(R.attr.spacing_one, leftSpacingResId = R.attr.spacing_one_and_half, rightSpacingResId = R.attr.spacing_one_and_half))
            onClick { _ -> listener.navigateToDigitalPharmacy() }
        }
    }

    /**
     * The emptyState argument records which profile path called this and is later flipped to set
     * hasHealthProfile.
     */
    private fun buildWellnessStationBannerIfEnabled(emptyState: Boolean) {
        if (checkIfWellnessStationIsEnabled()) {
            buildPCHealthStation(emptyState)
        }
    }

    /**
     * Unlike the pharmacy check, no feature flag is read; the wellness station depends only on the
     * PCH configuration.
     */
    private fun checkIfWellnessStationIsEnabled() = Assessments.isPCH

    private fun buildPCHealthStation(emptyState: Boolean) {
        centeredBanner {
            id("pc-health_station_banner")
            // The background image is set only when the configuration provides one.
            Assessments.configuration.assessmentSettings.drawables.energyBackground?.let {
                imageResourceId(it)
            }
            // The title is built by calling italicize on the entry title string with the station
            // name string as its argument.
            titleText(
                stringProvider.getString(R.string.hp_wellness_station_hp_entry_title).italicize(
                    stringProvider.getString(R.string.hp_wellness_station_pc_health),
                )
            )
            descriptionText(R.string.hp_wellness_station_hp_entry_desc)
            actionText(R.string.hp_wellness_station_hp_entry_cta)
            actionOnClickListener { _ ->
                listener.navigateToReadings(hasHealthProfile = !emptyState)
            }
            marginRes(
                SpacingAttrRes(
                    R.attr.spacing_one_and_half,
                    R.attr.spacing_two_and_half,
                    R.attr.spacing_one_and_half,
                    R.attr.spacing_one_and_half
                )
            )
        }
    }
}
