/*
 * Groups a dropdown question's container data with its answer title and caption, options list and
 * optional units.
 */
package life.league.health.profile.assessment.ui.views

data class DropDownQuestionDataModel(
    internal val questionContainerDataModel: QuestionContainerDataModel,
    internal val answerTitle: String = "",
    internal val optionsList: List<DropDownOptionDataModel>,
    internal val answerCaption: String = "",
    internal val units: Units?,
)
