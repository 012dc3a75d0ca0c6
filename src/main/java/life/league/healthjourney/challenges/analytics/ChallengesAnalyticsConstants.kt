/*
 * Holds the fixed strings that the challenge analytics classes put into tracked events: parameter
 * keys, screen and tab names, and button or detail labels, grouped by screen or flow in nested
 * objects. The analytics classes beside it use these constants as map values, but write their map
 * keys as string literals. So a key such as "tab_name" matches Parameters.TAB_NAME only because
 * the text is identical, and editing one does not change the other. Every member is a compile-time
 * const, so its text is inlined wherever it is used.
 */
package life.league.healthjourney.challenges.analytics

/**
 * Constants/strings used in Challenges Analytics
 */
object ChallengesAnalyticsConstants {
    /**
     * Event parameter keys in snake_case, plus the lowercase section names challenge, challenges,
     * health journey and apps and devices; the string values are what gets sent, so changing a
     * value changes the recorded data.
     */
    object Parameters {
        const val CHALLENGE = "challenge"
        const val CHALLENGES = "challenges"
        const val HEALTH_JOURNEY = "health journey"
        const val APPS_AND_DEVICES = "apps and devices"

        const val IS_CRITICAL_EVENT = "is_critical_event"
        const val TAB_NAME = "tab_name"
        const val TEAM_ID = "team_id"
        const val TEAM_NAME = "team_name"
        const val HEALTH_CAMPAIGN_TYPE = "health_campaign_type"
        const val HEALTH_CAMPAIGN_ID = "health_campaign_id"
        const val HEALTH_CAMPAIGN_NAME = "health_campaign_name"
        const val HIGHLIGHT_TYPE = "highlight_type"
        const val HIGHLIGHT_VALUE = "highlight_value"
        const val CHALLENGE_LEADERBOARD_TYPE = "challenge_leaderboard_type"
        const val CHALLENGE_STATUS = "challenge_status"
        const val IS_DATA_AVAILABLE = "is_data_available"
    }

    /**
     * The first four values are tab names of the health campaign detail screen and the rest are
     * detail labels for its buttons and settings menu; HEALTH_CAMPAIGN_DETAIL is the screen_name
     * sent by the leaderboard events and the campaign-screen highlight events.
     */
    object LandingPage {
        const val OVERVIEW = "overview"
        const val HIGHLIGHTS = "highlights"
        const val ACTIVITIES = "activities"
        const val LEADERBOARD = "leaderboard"

        const val INTERACT_WITH_HIGHLIGHTS = "interact with highlights"
        /**
         * Same text as SignUpFlow.JOIN_OR_CREATE_A_TEAM, while
         * CreateOrJoinTeam.JOIN_OR_CREATE_TEAM lacks the "a", so the similarly named constants are
         * not interchangeable.
         */
        const val JOIN_OR_CREATE_TEAM = "join or create a team"
        const val HEALTH_CAMPAIGN_DETAIL = "health campaign detail"
        const val SIGN_UP = "sign up"
        const val SETTINGS = "settings"
        const val HELP_CENTER = "help center"
        const val SETTINGS_MENU_PRIVACY = "settings menu - privacy"
        const val SETTINGS_MENU_LEAVE_CHALLENGE = "settings menu - leave challenge"
    }

    /**
     * CHALLENGES_PRIVACY_SETTINGS is the screen name, and SHOW_ACTIVITY or HIDE_ACTIVITY is picked
     * from the toggle's checked flag in ChallengesPrivacySettingsAnalytics.
     */
    object PrivacySettings {
        const val CHALLENGES_PRIVACY_SETTINGS = "challenges privacy settings"
        const val SHOW_ACTIVITY = "show activity"
        const val HIDE_ACTIVITY = "hide activity"

    }

    object LeaveChallenge {
        const val LEAVE_CHALLENGE = "leave challenge"
        const val EXIT = "exit"
    }

    /**
     * Labels for the sign-up flow, including separate texts for connecting an app or device with
     * and without data.
     */
    object SignUpFlow {
        const val TRACK_PROGRESS_AUTOMATICALLY = "track progress automatically"
        const val TRACK_MANUALLY_INSTEAD = "track manually instead"
        const val SKIP = "skip"
        const val GO_TO_JOURNEY = "go to journey"
        const val VIEW_CHALLENGE_DETAILS = "view challenge details"
        const val ALREADY_CONNECTED = "already connected"

        const val JOIN_OR_CREATE_A_TEAM = "join or create a team"
        const val SIGN_UP_SUCCESS = "sign up success"

        const val CONNECT_APP_OR_DEVICE_FROM_HEALTH_CAMPAIGN = "connect app or device from health campaign"
        const val CONNECT_APP_OR_DEVICE_FROM_HEALTH_CAMPAIGN_NO_DATA = "connect app or device from health campaign no data"
        const val CONFIRM = "confirm"
        const val NOT_NOW = "not now"
        const val GO_BACK = "go back"
        /**
         * Same text as CreateOrJoinTeam.SELECT_TEAM_AVATAR.
         */
        const val SELECT_TEAM_AVATAR = "select team avatar"
    }

    object Highlights {
        const val VIEW_LIKES = "view likes"
    }

    /**
     * TEAM_DETAILS is the screen_name used by the team overloads in HighlightsAnalytics;
     * SETTINGS_MENU_PRIVACY carries the same text as the LandingPage constant of that name.
     */
    object TeamLandingScreen {
        const val TEAM_DETAILS = "team details"
        const val LEAVE_TEAM = "leave team"
        const val INVITE = "invite"
        const val JOIN_TEAM = "join team"
        const val SETTINGS = "settings"
        const val EXIT = "exit"
        const val SETTINGS_MENU_INVITE_FRIENDS = "settings menu - invite friends"
        const val SETTINGS_MENU_LEAVE_TEAM = "settings menu - leave team"
        const val SETTINGS_MENU_PRIVACY = "settings menu - privacy"
    }

    /**
     * CREATE_TEAM, CREATE_TEAM_SUCCESS and JOIN_TEAM_SUCCESS are the screen_name values in
     * CreateOrJoinTeamAnalytics; the other entries name steps and buttons of the create and join
     * flows.
     */
    object CreateOrJoinTeam {
        const val JOIN_OR_CREATE_TEAM = "join or create team"
        const val CREATE_A_TEAM = "create a team"
        const val CREATE_TEAM = "create team"
        const val SELECT_TEAM_AVATAR = "select team avatar"
        const val CREATE_TEAM_SUCCESS = "create team success"
        const val VIEW_TEAM_DETAILS = "view team details"
        const val SHARE = "share"
        const val JOIN_A_TEAM = "join a team"
        const val CHANGE_TEAM_AVATAR = "change team avatar"
        const val JOIN_TEAM_SUCCESS = "join team success"
        const val GO_TO_TEAM_DETAILS = "go to team details"
    }

    /**
     * VIEW_ALL_PARTICIPANTS is the screen_name LeaderboardAnalytics sends for the full participant
     * list; INDIVIDUAL and TEAM are the two leaderboard labels.
     */
    object Leaderboard {
        const val INDIVIDUAL = "individual"
        const val TEAM = "team"
        const val VIEW_ALL_PARTICIPANTS = "view all participants"
    }
}
