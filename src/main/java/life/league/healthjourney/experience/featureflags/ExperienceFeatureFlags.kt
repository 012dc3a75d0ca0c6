/*
 * Declares the Health Journey experience feature flags as one singleton implementing FeatureFlags.
 * Each flag pairs a string id with a display name, a description and a default value. Most are
 * Boolean toggles for tab content, header buttons and the landing layout. Two are String flags:
 * one holds a JSON list of tabs and one holds a Masonry root node id. Every Boolean flag here
 * declares false as its default.
 */
package life.league.healthjourney.experience.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlag.BooleanFeatureFlag
import life.league.core.featureflags.FeatureFlag.StringFeatureFlag
import life.league.core.featureflags.FeatureFlags

object ExperienceFeatureFlags : FeatureFlags {
    val v3HealthActivityCards: FeatureFlag<Boolean> = BooleanFeatureFlag(
        id = "rel_mht_enableV3HealthActivityCards",
        name = "Enable V3 health activity cards",
        description = "Enable V3 of health activity cards",
        defaultValue = false
    )

    /**
     * The default is a raw triple-quoted string, so its quotes need no escaping. It is JSON with a
     * single "tabs" array that names four tabs in order: activities, progress, history and
     * explore.
     */
    val availableJourneyExperienceTabs: FeatureFlag<String> = StringFeatureFlag(
        id = "bus_mht_availableJourneyExperienceTabs",
        name = "Displayed Journey Experience Tabs",
        description = "Configuring Health Journey Displayed Tabs",
        defaultValue = """{"tabs":["activities", "progress", "history", "explore"]}"""
    )

    val journeyNewProgressFeature: FeatureFlag<Boolean> = BooleanFeatureFlag(
        id = "rel_mht_enableNewJourneyProgress",
        name = "Journey new progress",
        description = "Enable the Journey new progress tab features.",
        defaultValue = false
    )

    val aboutMeFlow: FeatureFlag<Boolean> = BooleanFeatureFlag(
        id = "rel_abtm_aboutMeFlow",
        name = "About Me",
        description = "Shows new views related to About Me. To be deleted once this feature is ready to be released to all users.",
        defaultValue = false
    )

    val showMyProfileButtonInJourneyExperience: FeatureFlag<Boolean> = BooleanFeatureFlag(
        id = "rel_mht_enableJourneyHealthProfileButton",
        name = "My Profile button in HJ Experience",
        description = "Toggle visibility of the health profile link out button inside journey experience landing.",
        defaultValue = false
    )

    val journeyPointsButton: FeatureFlag<Boolean> = BooleanFeatureFlag(
        id = "rel_mht_enableJourneyPointsButton",
        name = "Enable Points # button in HJ header.",
        description = "Toggle visibility of Points # button in HJ header",
        defaultValue = false
    )

    val viewMyProgressButton: FeatureFlag<Boolean> = BooleanFeatureFlag(
        id = "rel_mht_enableJourneyViewMyProgressButton",
        name = "Enable My Progress button in HJ header.",
        description = "Toggle visibility of My Progress button in HJ header",
        defaultValue = false
    )

    /**
     * This flag has its own id, separate from viewMyProgressButton and journeyPointsButton, so the
     * combined button is toggled apart from the two single buttons.
     */
    val viewMyProgressButtonWithJourneyPoints: FeatureFlag<Boolean> = BooleanFeatureFlag(
        id = "rel_mht_enableJourneyViewMyProgressButtonWithPoints",
        name = "Enable My Health Dashboard button with Points button in HJ header.",
        description = "Toggle visibility of My Progress & Points button in HJ header",
        defaultValue = false
    )

    /**
     * This flag has no declared type, so it is inferred as BooleanFeatureFlag rather than
     * FeatureFlag<Boolean> and callers see the concrete class. Its id also starts with config_,
     * unlike the rel_ and release_ ids around it.
     */
    val careLibraryEnabled = BooleanFeatureFlag(
        id = "config_about_me_care_library",
        name = "Care Library",
        description = "Enable Care Library in Health Journey",
        defaultValue = false
    )

    /**
     * The three Masonry2 flags, for activities, campaign overview and progress, are independent of
     * each other; each has its own id and a false default.
     */
    val enableMasonry2ForActivities: FeatureFlag<Boolean> = BooleanFeatureFlag(
        id = "release_journey_experience_masonry_2_for_activities",
        name = "Enable Experience Activities tab content using Masonry2",
        description = "Enable Experience Activities tab content using Masonry2",
        defaultValue = false
    )

    val enableMasonry2ForCampaignOverview: FeatureFlag<Boolean> = BooleanFeatureFlag(
        id = "release_journey_experience_masonry_2_for_campaign_overview",
        name = "Enable Campaign Overview content using Masonry2",
        description = "Enable Campaign Overview content using Masonry2",
        defaultValue = false
    )

    /**
     * The backslash escapes the dollar sign, so Kotlin keeps it literal instead of reading $root
     * as a string template. The default value is the text journeyActivities followed by $root.
     */
    val activitiesTabMasonryRootIdConfig: FeatureFlag<String> = StringFeatureFlag(
        id = "config_journey_activities_node_id",
        name = "Activities tab Masonry root node ID",
        description = "Activities tab Masonry root node id",
        defaultValue = "journeyActivities\$root"
    )

    val enableMasonry2ForProgress: FeatureFlag<Boolean> = BooleanFeatureFlag(
        id = "release_journey_experience_masonry_2_for_progress",
        name = "Enable Experience Progress tab content using Masonry2",
        description = "Enable Experience Progress tab content using Masonry2",
        defaultValue = false
    )

    /**
     * The id does not follow the property name, so search for the id string when tracing this flag
     * elsewhere.
     */
    val enableJourneyLandingMasonry: FeatureFlag<Boolean> = BooleanFeatureFlag(
        id = "release_journey_landing_milestones_v1",
        name = "Enable Journey Landing using Masonry and Milestones",
        description = "Enable Journey Landing using Masonry and Milestones",
        defaultValue = false
    )

    val removeHeaderFromLanding: FeatureFlag<Boolean> = BooleanFeatureFlag(
        id = "config_journey_experience_remove_header",
        name = "Remove Header from Journey Experience Landing",
        description = "Remove Header from Journey Experience Landing",
        defaultValue = false
    )

}
