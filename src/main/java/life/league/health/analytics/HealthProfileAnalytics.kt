package life.league.health.analytics

class HealthProfileAnalytics {

    /**
     * Each entry's value is the string that is compared or recorded, not its Kotlin name. Renaming
     * a constant is harmless, but editing its string changes the value.
     */
    enum class User(val value: String) {
        PCH_USER("pch_user"),
        /**
         * USER maps to "guest", not "user". Anything matching on the string must use "guest".
         */
        USER("guest")
    }

    /**
     * Values containing %s are templates that need exactly one format argument. For example,
     * String.format(BEGIN_ASSESSMENT, "Daily Screener") gives "Assessment - Daily Screener - Begin
     * Assessment". Values without %s are used verbatim. A template used unformatted keeps a
     * literal "%s".
     */
    object Pages {
        const val BEGIN_ASSESSMENT = "Assessment - %s - Begin Assessment" // "Assessment - <Assessment Type> - Begin Assessment"
        const val FAST_TRACK = "Assessment - %s - Fast Track" // "Assessment - <Assessment Type> - Fast Track"
        const val COMPLETE_ASSESSMENT = "Assessment - %s - Complete Assessment"
        const val ELIGIBILITY = "Assessment - %s - Eligibility Check" //"Assessment - <Assessment Type> - Eligibility Check"
        const val CONSENT = "Assessment - %s - Consent"
        /**
         * This is not a template, and unlike most assessment pages it is all lower case.
         */
        const val ASSESSMENT_COMPLETED = "assessment completed"
        const val RETURN_TO_WORK_DATE = "Assessment - %s - Return to Work Date" // "Assessment - <Assessment Type> - Return to Work Date"
        const val ASSESSMENT_ONBOARDING_INTRO = "assessment onboarding intro" //User is shown the intro screen to the current onboarding step
        const val ASSESSMENT_QUESTIONNAIRE_INTRO = "assessment questionnaire intro" //User enters the assessment responses page
        const val ASSESSMENT_QUESTIONNAIRE = "assessment questionnaire" //User is shown the current question of the current category on the "Questions" page
        const val ASSESSMENT_QUESTIONNAIRE_CATEGORY_INTRO = "assessment questionnaire category intro" //User is shown the current category of questions
        /**
         * This is the same string as Categories.ASSESSMENT_RESULTS. If the page and category must
         * stay equal, edit both.
         */
        const val ASSESSMENT_RESULTS = "Assessment Results - %s - Results" //User is shown the "assessment results" page
        const val ASSESSMENT_EXIT_CONFIRMATION = "assessment exit confirmation"
        const val CONNECTION_CONFIGURATION = "health station connection configuration" //Platform is shown the station configuration screen
        const val CONNECT_AT_A_PC_HEALTH_STATION = "connect at a pc health station" //User is shown the connection at a PC Health Station information page
        const val HEALTH_PROFILE = "health profile" //User is shown the health profile screen
        const val MY_HEALTH_LANDING_PAGE = "my health landing page" // When user is shown the Wellness Passport for loggedin user who does not have health profile build
        const val EMPTY_WELLNESS_STATION_STATE = "Health Station Metric Empty State" // When user is shown the My Metrics screen i.e., To see station connection along with metric readings
        /**
         * This is the same string as Categories.HEALTH_SOLUTION_CATEGORY. If the page and category
         * must stay equal, edit both.
         */
        const val HEALTH_SOLUTION_CATEGORY = "Health Category - %s" // Health Solution Category page
        const val DIMENSIONS_OF_HEALTH = "dimensions of health - %s"
    }

    object SubProductArea {
        const val HEALTH_PROFILE_ONBOARDING = "health profile onboarding"
        const val HEALTH_PROFILE_ASSESSMENT = "health profile assessment"
        const val WELLNESS_STATION_METRICS = "wellness station metrics"
        const val HEALTH_SOLUTION_CATEGORY = "health solution category"
    }

    object ProductArea {
        const val HEALTH_ASSESSMENTS = "health assessments"
        const val WELLNESS_STATIONS = "wellness stations"
        const val SETTINGS = "settings"
    }

    /**
     * Keys are snake_case and sent exactly as written. The two step properties pair up, for
     * example current_step 2 with total_steps 5.
     */
    object PropertyName {
        const val CURRENT_STEP = "current_step" //current step in the onboarding steps array
        const val TOTAL_STEPS = "total_steps"
        const val HAS_HEALTH_PROFILE = "has_health_profile" //Does the user have a health profile──determined by if the health dimensions array is empty 1: health profile 0: no health profile
        const val ASSESSMENT_TYPE = "assessment_type" //Health Profile / Lab Checkup / Guardian Commitment / Daily Screener
        const val ASSESSMENT_ID = "assessment_id" //Unique id of the assessment
        const val QUESTIONNAIRE_TITLE = "questionnaire_title"
        const val QUESTIONNAIRE_ID = "questionnaire_id"
        const val ASSESSMENT_QUESTIONNAIRE_CATEGORY = "assessment_questionnaire_category"
        const val TEXT_DETAIL = "text_detail" //For any informational pop-up, we would set this property to the title of the modal
    }

    // When user proceeds
    object Actions {
        const val BUILD_HEALTH_PROFILE =
            "build health profile" //[Landing Page] on [Wellness Passport]
        const val CHAT_CARE = "Chat with Care Team"
        const val SHARE_STATUS = "Fast Track - Share Status"
        const val SELECT_CONNECTION_MODE =
            "select connection mode" //[Connect to PC Health Station] on [Station Connection Configuration]
        const val BEGIN_ASSESSMENT =
            "begin assessment" //[Onboarding Intro] on [Assessment Purpose]
        const val CONSENT_SCREEN_OPTION = "Select Consent Option"
        const val ELIGIBLE = "Submit Eligibility Check - Eligible" // [<Assessment Type> - Submit Eligibility Check] on [Assessment - <Assessment Type> - Eligibility Check]
        const val INELIGIBLE = "Submit Eligibility Check - Ineligible" // [<Assessment Type> - Submit Eligibility Check] on [Assessment - <Assessment Type> - Eligibility Check]
        const val FAST_TRACK_RETAKE_ASSESSMENT =
            "Fast Track - Retake Assessment" // Fast Track - Retake assessment -> "Fast Track" page & Daily Screener Assessment
        /**
         * This is a template. The health need fills %s, giving "Select Health Need - <need>".
         */
        const val SELECT_HEALTH_NEED = "Select Health Need - %s"
        const val READY_TO_SUBMIT_GO_BACK =
            "Ready to Submit - Go Back" // [Assessment - <Assessment Type> - Eligibility Check] on [Ready to Submit Dialog Modal] while submitting assessment
        const val READY_TO_SUBMIT_SUBMIT =
            "Ready to Submit - Submit" // [Ready to Submit Dialog Modal] on [Assessment - < Assessment Type> - Results] while submitting assessment
        const val CONTINUE_ASSESSMENT =
            "continue assessment" //[Onboarding Intro] on [Answer Questions]
        /**
         * This value uses an underscore, unlike the space-separated values around it. Matching
         * must use "previous_step" exactly.
         */
        const val PREVIOUS_STEP =
            "previous_step" //User taps on "Previous" button on "Answer Questions" page
        const val VIEW_RESULTS =
            "view results" //[Answer Questions]. This can be either taken directly from "Submit" button or when next_question is set to COMPLETE
        const val CLOSE = "close"
        const val VIEW_INFO_MODAL =
            "view info modal" //"[Clicking on any information button that opens modal] on [Current Page]"
        /**
         * This is a template whose %s takes the modal title, giving "View Modal - <title>".
         * VIEW_INFO_MODAL and SELECT_INFO_MODAL take no argument.
         */
        const val INFO_MODAL =
            "View Modal - %s" //"[Any information modal - title] [event when they click on close of the information modal] on [Page where the info button is clicked]"
        const val COMPLETE_ASSESSMENT =
            "complete assessment" //[Complete Assessment] on [Assessment Results]
        const val EXIT = "exit" //[Confirm Exit] on [Confirm Exit Page]
        const val TRACK_METRIC_READINGS =
            "track metric readings" //[My Metrics] on [My Health Landing page]
        const val VIEW_APPS_AND_DEVICES =
            "view apps and devices" //[View Apps & Devices] on [My Health Landing page] When user clicks "Manage Devices and Apps" option from more options menu on My Metrics screen
        const val MORE_OPTIONS =
            "my Metrics more options popup" //[More Options] on  [My Health Landing page]
        const val ONBOARDING_CONTINUE =
            "Continue Onboarding" //when a user clicks continue on the Wellness passport Screen they are continuing their onboarding
        const val RETAKE_ASSESSMENT = "Retake Assessment"
        const val RESTART_ASSESSMENT = "Assessment Results - Restart Assessment"
        const val RESUME_ASSESSMENT = "Resume Assessment"
        const val SELECT_INFO_MODAL = "select info modal"
        const val ADD_READINGS =
            "add a reading pop-up" // When user clickes on ADD A READING pop up on the empty state of a metric on My Metrics screen
        const val SELECT_DIMENSION_OF_HEALTH_TYPE = "select dimensions of health type"
        const val SELECT_FOCUS_AREA = "select focus area"
        const val SELECT_RESOURCE = "Select Resource"
        const val SELECT_EXPERIENCE_RATING = "select experience rating"
        const val CHANGE_RETURN_DATE = "Change Return Date"

        /**
         * "care chat" is a different value from CHAT_CARE ("Chat with Care Team"). The two are not
         * interchangeable.
         */
        const val CHAT_WITH_CARE_TEAM = "care chat" // when user picks care chat from avatar menu
        const val PAUSE_REMINDERS =
            "Pause Reminders" // when I click on PAUSE REMINDERS from My Metrics more options menu
        const val CHANGE_UNITS_OF_MEASUREMENT =
            "change units of measurement"
        const val OPEN_REMINDER = "Open Reminder"
    }

    /**
     * Three of these are templates and need one format argument. HEALTH_PROFILE_EMPTY_STATE is
     * used as-is.
     */
    object Categories {
        const val ASSESSMENT = "Assessment - %s"
        const val ASSESSMENT_RESULTS = "Assessment Results - %s - Results"
        const val HEALTH_SOLUTION_CATEGORY = "Health Category - %s"
        const val HEALTH_PROFILE_EMPTY_STATE = "Health Profile Empty State"
    }

    object Labels {
        const val KEEP_GOING = "keep going" // When user taps "Keep Going" on Confirm Exit screen
        const val SAVE_PROGRESS_AND_EXIT =
            "save progress and exit" // When user taps "Save Progress and Exit" button on Confirm Exit screen
        const val BUILD_MY_HEALTH_PROFILE =
            "build my health profile" // When user builds health profile after landing my metrics screen
        const val UPDATE_HEALTH_PROFILE = "update health profile"
        const val LEARN_MORE_ABOUT_PC_HEALTH_STATION =
            "Learn More About PC Health Station" // User selects "Learn More About PC Health Station" on "My Health Landing Page"
        const val ADD_A_GUEST_SESSION_READING =
            "Add a guest session reading" // When user clicks on ADD A GUEST SESSION READING button on Educational Screen on My Metrics screen
        const val EDIT = "Edit" // When user elects to EDIT personal information from settings

        // User tap on account on "Settings"
        const val ACCOUNT = "account"

        // User taps on URL to health station.
        const val URL = "%s"
    }
}
