/*
 * Groups the state of one assessment screen: a view index, an animation direction flag, content of
 * any AssessmentContentModel, such as QuestionScreenModel or TopicContentModel, plus toolbar,
 * bottom navigation and a nullable progress bar model.
 */
package life.league.health.model.assessmentmodels

import life.league.health.profile.assessment.ui.views.ProgressBarsModel

data class QuestionScreenState(
    val viewIndex : Int,
    val isReverseAnimation: Boolean,
    val content: AssessmentContentModel,
    val progressBarModel: ProgressBarsModel?,
    val toolbar: ToolbarModel,
    val bottomNavigationStateModel: BottomNavigationStateModel
)
