/*
 * Turns health-profile and assessment user actions into analytics events, each sent through the
 * receiver's track as an AnalyticsEventDataImpl built from an event name and a parameter map. Most
 * public functions go through one of three private wrappers that fix the event name ("screen
 * loaded", "button clicked" or "resource clicked"). Those wrappers feed
 * trackHealthAssessmentsEvent, which stamps screen_name and a default product_area before merging
 * the caller's parameters. A few functions skip that chain and call track directly with a complete
 * map. None of these functions keep state between calls, so they can be called in any order.
 */
package life.league.health.analytics

import life.league.analytics.common.AnalyticsEventDataImpl
import life.league.core.analytics.AnalyticsTracker
import life.league.core.extension.removeNullPairs
import life.league.health.model.profile.HealthNeedRecommendation
import life.league.health.model.profile.HealthSolutionCategory

/**
 * Shared entry point for every wrapper below, so any change to its defaults reaches nearly every
 * event here. The caller's map is merged last, so its keys win. For example,
 * trackChangeUnitsOptionSelected passes product_area "settings", so the event carries "settings"
 * instead of "health assessments". With null parameters, only screen_name and product_area are
 * sent.
 */
internal fun AnalyticsTracker.trackHealthAssessmentsEvent(
    eventName: String, screenName: String, parameters: Map<String, Any?>? = null
) {
    // The defaults must be put before putAll; swapping the order would let the fixed values
    // overwrite caller overrides such as product_area.
    val params = mutableMapOf<String, Any?>().apply {
        put("screen_name", screenName)
        put("product_area", "health assessments")
        parameters?.also { putAll(it) }
    }
    track(AnalyticsEventDataImpl(eventName, params))
}

/**
 * Fixes the event name to "screen loaded" so callers supply only the screen and its extras.
 */
private fun AnalyticsTracker.trackScreenViewEvent(
    screenName: String, parameters: Map<String, Any?>? = null
) {
    trackHealthAssessmentsEvent("screen loaded", screenName, parameters)
}

/**
 * Fixes the event name to "button clicked"; most click events in this file go through here.
 */
private fun AnalyticsTracker.trackButtonClickedEvent(
    screenName: String, parameters: Map<String, Any?>? = null
) {
    trackHealthAssessmentsEvent("button clicked", screenName, parameters)
}

/**
 * Fixes the event name to "resource clicked"; only the care-chat event uses it.
 */
private fun AnalyticsTracker.trackResourceClickedEvent(
    screenName: String, parameters: Map<String, Any?>? = null
) {
    trackHealthAssessmentsEvent("resource clicked", screenName, parameters)
}

/**
 * Shared by the onboarding and health-profile CTA events, and always reports detail as "view info
 * modal", whatever the screen. textDetail defaults to null, so trackHealthProfileCTAClicked leaves
 * it unset.
 */
private fun AnalyticsTracker.trackCTAButtonClicked(
    screenName: String, ctaText: String, hasHealthProfile: Boolean, textDetail: String? = null
) {
    val parameters = mutableMapOf<String, Any?>(
        "has_health_profile" to hasHealthProfile,
        "detail" to "view info modal",
        "sub_detail" to ctaText,
        "text_detail" to textDetail,
    )
    // text_detail may be null here, so the map goes through removeNullPairs before it is sent.
    parameters.removeNullPairs()
    trackButtonClickedEvent(screenName, parameters)
}

/**
 * category is required and lowercased, so "Sleep" and "SLEEP" both report as "sleep". The step
 * counts and questionnaire fields are nullable.
 */
internal fun AnalyticsTracker.trackQuestionnaireScreenView(
    assessmentId: String,
    assessmentType: String,
    category: String,
    currentStep: Int?,
    totalSteps: Int?,
    questionnaireId: String?,
    questionnaireTitle: String?
) {
    val parameters = mutableMapOf<String, Any?>(
        "total_steps" to totalSteps,
        "current_step" to currentStep,
        "assessment_id" to assessmentId,
        "assessment_type" to assessmentType,
        "questionnaire_id" to questionnaireId,
        "questionnaire_title" to questionnaireTitle,
        "assessment_questionnaire_category" to category.lowercase(),
    )
    // The nullable step and questionnaire entries make this map subject to removeNullPairs before
    // tracking.
    parameters.removeNullPairs()
    trackScreenViewEvent(
        "assessment questionnaire",
        parameters,
    )
}

internal fun AnalyticsTracker.trackQuestionnaireIntroScreenView(assessmentId: String, assessmentType: String) {
    trackScreenViewEvent(
        "assessment questionnaire intro",
        mapOf(
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType
        )
    )
}

/**
 * Reports the same category key as the questionnaire view, lowercased in the same way, so the two
 * screens can be matched by category.
 */
internal fun AnalyticsTracker.trackQuestionnaireCategoryIntroScreenView(
    assessmentId: String,
    assessmentType: String,
    category: String,
) {
    val params = mapOf(
        "assessment_id" to assessmentId,
        "assessment_type" to assessmentType,
        "assessment_questionnaire_category" to category.lowercase(),
    )
    trackScreenViewEvent(
        "assessment questionnaire category intro",
        params
    )
}

/**
 * The caller passes the screen name, because the exit button can sit on more than one screen.
 * Unlike the questionnaire view, category is nullable here, and category?.lowercase() yields null
 * when it is absent.
 */
internal fun AnalyticsTracker.trackAssessmentCloseClicked(
    assessmentId: String,
    assessmentType: String,
    category: String?,
    currentStep: Int?,
    totalSteps: Int?,
    questionnaireId: String?,
    questionnaireTitle: String?,
    screenName: String
) {
    // detail "exit" is what tells this click apart from the back and next clicks, which send the
    // same keys.
    val parameters = mutableMapOf<String, Any?>(
        "total_steps" to totalSteps,
        "current_step" to currentStep,
        "assessment_id" to assessmentId,
        "detail" to "exit",
        "assessment_type" to assessmentType,
        "questionnaire_id" to questionnaireId,
        "questionnaire_title" to questionnaireTitle,
        "assessment_questionnaire_category" to category?.lowercase(),
    )
    parameters.removeNullPairs()
    trackButtonClickedEvent(
        screenName,
        parameters
    )
}

/**
 * Same key set as the close and next clicks. Only detail differs ("previous_step"), and it is
 * written with an underscore where the others use spaces.
 */
internal fun AnalyticsTracker.trackAssessmentBackClicked(
    assessmentId: String,
    assessmentType: String,
    category: String?,
    currentStep: Int?,
    totalSteps: Int?,
    questionnaireId: String?,
    questionnaireTitle: String?,
    screenName: String
) {
    trackButtonClickedEvent(
        screenName, mutableMapOf<String, Any?>(
            "total_steps" to totalSteps,
            "current_step" to currentStep,
            "assessment_id" to assessmentId,
            "detail" to "previous_step",
            "assessment_type" to assessmentType,
            "questionnaire_id" to questionnaireId,
            "questionnaire_title" to questionnaireTitle,
            "assessment_questionnaire_category" to category?.lowercase(),
        ).apply { removeNullPairs() }
    )
}

/**
 * Same parameters as the back click, with detail "continue assessment"; apply runs removeNullPairs
 * on the map before it is passed on.
 */
internal fun AnalyticsTracker.trackAssessmentNextClicked(
    assessmentId: String,
    assessmentType: String,
    category: String?,
    currentStep: Int?,
    totalSteps: Int?,
    questionnaireId: String?,
    questionnaireTitle: String?,
    screenName: String
) {
    trackButtonClickedEvent(
        screenName, mutableMapOf<String, Any?>(
            "total_steps" to totalSteps,
            "current_step" to currentStep,
            "assessment_id" to assessmentId,
            "detail" to "continue assessment",
            "assessment_type" to assessmentType,
            "questionnaire_id" to questionnaireId,
            "questionnaire_title" to questionnaireTitle,
            "assessment_questionnaire_category" to category?.lowercase(),
        ).apply { removeNullPairs() }
    )
}

/**
 * Unlike trackHealthProfileCTAClicked, this passes a non-null textDetail, so text_detail is always
 * present for the onboarding screen.
 */
internal fun AnalyticsTracker.trackAssessmentOnboardingCTAClicked(
    ctaText: String,
    textDetail: String,
    hasHealthProfile: Boolean,
) {
    trackCTAButtonClicked(
        "assessment onboarding intro",
        ctaText,
        hasHealthProfile,
        textDetail,
    )
}

internal fun AnalyticsTracker.trackAssessmentCompletedScreenView(assessmentId: String, assessmentType: String) {
    trackScreenViewEvent(
        "assessment completed",
        mutableMapOf(
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType
        )
    )
}

/**
 * The screen name is fixed to "assessment questionnaire", and the questionnaire id and title are
 * not sent, unlike the next and back clicks.
 */
internal fun AnalyticsTracker.trackAssessmentCompleteClicked(
    assessmentId: String,
    assessmentType: String,
    category: String?,
    currentStep: Int?,
    totalSteps: Int?,
) {
    trackButtonClickedEvent(
        "assessment questionnaire", mutableMapOf<String, Any?>(
            "total_steps" to totalSteps,
            "current_step" to currentStep,
            "assessment_id" to assessmentId,
            "detail" to "complete assessment",
            "assessment_type" to assessmentType,
            "assessment_questionnaire_category" to category?.lowercase(),
        ).apply { removeNullPairs() }
    )
}

internal fun AnalyticsTracker.viewHealthProfile(hasHealthProfile: Boolean) {
    trackScreenViewEvent(
        "health profile",
        mapOf("has_health_profile" to hasHealthProfile)
    )
}

/**
 * product_area "settings" overrides the "health assessments" default set in
 * trackHealthAssessmentsEvent.
 */
internal fun AnalyticsTracker.trackChangeUnitsOptionSelected() {
    trackButtonClickedEvent(
        "my health landing page",
        mapOf(
            "product_area" to "settings",
            "detail" to "change units of measurement",
        )
    )
}

internal fun AnalyticsTracker.trackViewAppsDevicesOptionSelected() {
    trackButtonClickedEvent(
        "my health landing page",
        mapOf(
            "product_area" to "settings",
            "detail" to "view apps and devices",
        )
    )
}

/**
 * product_area "wellness stations" replaces the default, while screen_name comes from the wrapper
 * as "health profile".
 */
internal fun AnalyticsTracker.trackViewStationMetricsOptionSelected(hasHealthProfile: Boolean) {
    trackButtonClickedEvent(
        "health profile",
        mapOf(
            "product_area" to "wellness stations",
            "detail" to "track metric readings",
            "has_health_profile" to hasHealthProfile,
        )
    )
}

internal fun AnalyticsTracker.trackConnectAtPcHealthStationClick() {
    trackButtonClickedEvent(
        "my health landing page",
        mapOf(
            "product_area" to "settings",
            "detail" to "connect at a pc health station",
        )
    )
}

/**
 * The detail value is capitalised, unlike most detail strings in this file.
 */
internal fun AnalyticsTracker.trackAddGuestSessionClick() {
    trackButtonClickedEvent(
        "my health landing page",
        mapOf(
            "product_area" to "settings",
            "detail" to "Add a guest session reading",
        )
    )
}

/**
 * Sends no extra parameters, so the event carries only screen_name and the default product_area.
 */
internal fun AnalyticsTracker.viewHealthConnection() {
    trackScreenViewEvent("health station connection configuration")
}

internal fun AnalyticsTracker.trackConnectionClose() {
    trackButtonClickedEvent(
        "health station connection configuration",
        mapOf(
            "detail" to "close",
        )
    )
}

/**
 * The named screenName argument is followed by a positional map; Kotlin accepts this only because
 * both arguments stay in declaration order.
 */
internal fun AnalyticsTracker.trackAddReadingsButtonClicked() {
    trackButtonClickedEvent(
        screenName = "my health landing page",
        mapOf(
            "product_area" to "wellness stations",
            "detail" to "add a reading pop-up",
        )
    )
}

internal fun AnalyticsTracker.trackLearnMoreButtonLink() {
    trackButtonClickedEvent(
        screenName = "my health landing page",
        mapOf(
            "product_area" to "wellness stations",
            "detail" to "select info modal",
            "sub_detail" to "Learn More About PC Health Station",
        )
    )
}

/**
 * Calls the CTA helper without textDetail, so its default of null applies.
 */
internal fun AnalyticsTracker.trackHealthProfileCTAClicked(ctaText: String, hasHealthProfile: Boolean) {
    trackCTAButtonClicked("health profile", ctaText, hasHealthProfile)
}

/**
 * The agentType string becomes the detail value, and resource_type marks this as a care-chat
 * resource click.
 */
internal fun AnalyticsTracker.trackHealthProfileChatWithCareTeam(agentType: String, hasHealthProfile: Boolean) {
    val params = mapOf(
        "detail" to agentType,
        "resource_type" to "care chat",
        "has_health_profile" to hasHealthProfile,
    )
    trackResourceClickedEvent("health profile", params)
}

/**
 * Shares detail "build health profile" with the build click; only sub_detail tells the update path
 * from the build path.
 */
internal fun AnalyticsTracker.trackUpdateProfileButtonClicked(hasHealthProfile: Boolean) {
    val params = mapOf(
        "detail" to "build health profile",
        "sub_detail" to "update health profile",
        "has_health_profile" to hasHealthProfile,
    )
    trackButtonClickedEvent("health profile", params)
}

internal fun AnalyticsTracker.trackBuildProfileButtonClicked(hasHealthProfile: Boolean) {
    val params = mapOf(
        "detail" to "build health profile",
        "sub_detail" to "build my health profile",
        "has_health_profile" to hasHealthProfile,
    )
    trackButtonClickedEvent("health profile", params)
}

/**
 * Sent from the "assessment completed" screen, pairing with trackAssessmentCompletedScreenView,
 * which uses the same id and type keys.
 */
internal fun AnalyticsTracker.trackViewMyResults(assessmentId: String, assessmentType: String) {
    trackButtonClickedEvent(
        "assessment completed",
        mutableMapOf(
            "detail" to "view results",
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType
        )
    )
}

/**
 * Calls track directly rather than the screen-view wrapper, so it can add sub_product_area. The
 * screen name is built from the category, so categoryName "Sleep" gives "Health Category - Sleep".
 */
internal fun AnalyticsTracker.viewHealthSolutionCategory(categoryName: String) {
    track(
        AnalyticsEventDataImpl(
            "screen loaded", mapOf(
                "product_area" to "health assessments",
                "sub_product_area" to "health solution category",
                "screen_name" to String.format("Health Category - %s", categoryName),
            )
        )
    )
}

/**
 * The rating is sent as text, so rating 4 is reported as sub_detail "4".
 */
internal fun AnalyticsTracker.trackExperienceRatings(rating: Int) {
    val ratingName = rating.toString()
    val params = mapOf(
        "detail" to "select experience rating",
        "sub_detail" to ratingName,
    )
    trackButtonClickedEvent("health profile", params)
}

internal fun AnalyticsTracker.trackMoreOptionsButtonClicked() {
    trackButtonClickedEvent(
        screenName = "my health landing page",
        mapOf(
            "product_area" to "wellness stations",
            "detail" to "my Metrics more options popup",
        )
    )
}

internal fun AnalyticsTracker.trackViewDimensionsOfHealth(topicName: String, hasHealthProfile: Boolean) {
    val params = mapOf(
        "has_health_profile" to hasHealthProfile,
        "detail" to "select dimensions of health type",
        "sub_detail" to topicName,
    )
    trackButtonClickedEvent("health profile", params)
}

/**
 * Builds the full map itself and calls track directly, so no default product_area is merged in.
 * The result carries the same keys as trackViewStationMetricsOptionSelected.
 */
internal fun AnalyticsTracker.trackMetricButtonClicked(hasHealthProfile: Boolean) {
    val params = mapOf(
        "product_area" to "wellness stations",
        "screen_name" to "health profile",
        "detail" to "track metric readings",
        "has_health_profile" to hasHealthProfile
    )
    track(
        AnalyticsEventDataImpl(
            "button clicked",
            params
        )
    )
}

/**
 * The dimension goes into the screen name itself, so dimension "sleep" gives "dimensions of health
 * - sleep", with no extra parameters.
 */
internal fun AnalyticsTracker.viewDimensionsOfHealth(dimension: String) {
    trackScreenViewEvent(
        "dimensions of health - %s".format(dimension)
    )
}

internal fun AnalyticsTracker.trackSelectFocusArea(focusName: String, hasHealthProfile: Boolean) {
    val params = mapOf(
        "has_health_profile" to hasHealthProfile,
        "detail" to "select focus area",
        "sub_detail" to focusName,
    )
    trackButtonClickedEvent("health profile", params)
}

/**
 * Sends directly so the screen name, detail and sub_detail can embed the category and need titles.
 * The id, type and rank entries are merged after the descriptive keys, so on any shared key they
 * would win. For example, rank 2 is sent as the Int 2, not as text.
 */
internal fun AnalyticsTracker.trackSelectHealthNeedRecommendationFromCategory(
    category: HealthSolutionCategory,
    healthNeed: HealthNeedRecommendation,
    rank: Int
) {
    val trackingParams = mapOf(
        "category_id" to category.id,
        "health_need_id" to healthNeed.id,
        "type" to healthNeed.type,
        "rank" to rank
    )
    track(
        AnalyticsEventDataImpl(
            "button clicked", mutableMapOf<String, Any?>(
                "product_area" to "health assessments",
                "sub_product_area" to "health solution category",
                "screen_name" to String.format("Health Category - %s", category.title),
                "detail" to String.format("Select Health Need - %s", healthNeed.title),
                "sub_detail" to String.format("%s", healthNeed.link),
            ).apply {
                // Extras
                putAll(trackingParams)
            }
        )
    )
}

/**
 * Calls track directly with a fixed map; no caller data goes into this event.
 */
internal fun AnalyticsTracker.viewWellnessStationEmptyState() {
    track(
        AnalyticsEventDataImpl(
            "screen loaded", mapOf(
                "product_area" to "wellness stations",
                "sub_product_area" to "wellness station metrics",
                "screen_name" to "Health Station Metric Empty State",
            )
        )
    )
}

/**
 * Reuses the "assessment onboarding intro" screen name that the onboarding CTA, continue and exit
 * clicks send, so those events line up with this view.
 */
internal fun AnalyticsTracker.viewAssessmentOnboarding(
    assessmentId: String,
    assessmentType: String,
    hasHealthProfile: Boolean,
    textDetail: String
) {
    trackScreenViewEvent(
        "assessment onboarding intro", mapOf(
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType,
            "has_health_profile" to hasHealthProfile,
            "text_detail" to textDetail,
        )
    )
}

/**
 * All three values are non-null Strings, so removeNullPairs has nothing nullable to act on here.
 */
internal fun AnalyticsTracker.trackBeginAssessment(assessmentId: String, assessmentType: String) {
    trackButtonClickedEvent(
        screenName = "assessment questionnaire intro",
        mutableMapOf<String, Any?>(
            "assessment_id" to assessmentId,
            "detail" to "begin assessment",
            "assessment_type" to assessmentType
        ).apply { removeNullPairs() }
    )
}

/**
 * buttonText is reported as sub_detail, so the button label itself shows up in the event.
 */
internal fun AnalyticsTracker.trackOnboardingContinueClicked(
    assessmentId: String,
    assessmentType: String,
    buttonText: String
) {
    trackButtonClickedEvent(
        "assessment onboarding intro", mapOf(
            "detail" to "complete onboarding",
            "sub_detail" to buttonText,
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType
        )
    )
}

internal fun AnalyticsTracker.trackExitHealthProfileOnboarding(assessmentId: String, assessmentType: String) {
    trackButtonClickedEvent(
        "assessment onboarding intro", mapOf(
            "detail" to "exit",
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType
        )
    )
}

//region InfoModal Info Screens
internal fun AnalyticsTracker.trackInfoModalScreenView(screenName: String, hasHealthProfile: Boolean, ) {
    val params = mapOf("has_health_profile" to hasHealthProfile)
    trackScreenViewEvent(screenName.lowercase(), params)
}

//endregion

internal fun AnalyticsTracker.trackExitScreenView(assessmentId: String, assessmentType: String) {
    trackScreenViewEvent(
        "assessment exit confirmation", mapOf(
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType,
        )
    )
}

internal fun AnalyticsTracker.trackExitScreenSaveProgressAndExit(assessmentId: String, assessmentType: String) {
    trackButtonClickedEvent(
        "assessment exit confirmation", mapOf(
            "detail" to "save progress and exit",
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType,
        )
    )
}

internal fun AnalyticsTracker.trackExitScreenKeepGoing(assessmentId: String, assessmentType: String) {
    trackButtonClickedEvent(
        "assessment exit confirmation", mapOf(
            "detail" to "keep going",
            "assessment_id" to assessmentId,
            "assessment_type" to assessmentType,
        )
    )
}

/**
 * The screen name is built from moduleType, so "nutrition" gives "Assessment - nutrition". The
 * question number and total are sent as module_step and total_module_questions.
 */
internal fun AnalyticsTracker.trackResumeHealthProfile(
    moduleId: String,
    moduleType: String,
    questionTitle: String,
    questionId: String,
    questionNumber: Int,
    totalQuestions: Int
) {
    val trackingParams = mapOf(
        "module_id" to moduleId,
        "module_step" to questionNumber,
        "question_id" to questionId,
        "total_module_questions" to totalQuestions,
    )
    track(
        AnalyticsEventDataImpl(
            "button clicked", mutableMapOf<String, Any?>(
                "product_area" to "health assessments",
                "sub_product_area" to "health profile assessment",
                "screen_name" to String.format("Assessment - %s", moduleType),
                "detail" to "Resume Assessment",
                "sub_detail" to questionTitle,
            ).apply {
                // Extras
                putAll(trackingParams)
            }
        )
    )
}

/**
 * Same structure as trackResumeHealthProfile, but it reports onboarding_step from pageNumber, and
 * the screen title goes into sub_detail.
 */
internal fun AnalyticsTracker.trackContinueOnboardingHealthProfile(
    moduleId: String,
    moduleType: String,
    screenTitle: String,
    pageNumber: Int
) {
    val trackingParams = mapOf(
        "module_id" to moduleId,
        "onboarding_step" to pageNumber
    )
    track(
        AnalyticsEventDataImpl(
            "button clicked", mutableMapOf<String, Any?>(
                "product_area" to "health assessments",
                "sub_product_area" to "health profile onboarding",
                "screen_name" to String.format("Assessment - %s", moduleType),
                "detail" to "Continue Onboarding",
                "sub_detail" to screenTitle,
            ).apply {
                // Extras
                putAll(trackingParams)
            }
        )
    )
}
