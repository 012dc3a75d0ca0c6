/*
 * Holds constant string keys grouped for the assessment intro, topic and question screens. Each
 * value is its constant's name in lower case.
 */
package life.league.health.profile.assessment.ui.views

object AssessmentTags {

    const val ASSESSMENT_INTRO_TITLE = "assessment_intro_title"
    const val ASSESSMENT_INTRO_DESC = "assessment_intro_desc"
    /**
     * This is the only key whose value ends in an underscore.
     */
    const val ASSESSMENT_INTRO_IMAGES_ = "assessment_intro_images_"
    const val ASSESSMENT_INTRO_TTC = "assessment_intro_ttc"

    const val ASSESSMENT_TOPIC_SCREEN_TOPIC = "assessment_topic_screen_topic"
    const val ASSESSMENT_TOPIC_SCREEN_SUBTITLE = "assessment_topic_screen_subtitle"
    const val ASSESSMENT_TOPIC_SCREEN_DESC = "assessment_topic_screen_desc"
    const val ASSESSMENT_TOPIC_SCREEN_LINK = "assessment_topic_screen_link"

    const val ASSESSMENT_SCREEN_BACK_BUTTON = "assessment_screen_back_button"
    const val ASSESSMENT_SCREEN_NEXT_BUTTON = "assessment_screen_next_button"
    const val ASSESSMENT_SCREEN_COMPLETE_BUTTON = "assessment_screen_complete_button"
}
