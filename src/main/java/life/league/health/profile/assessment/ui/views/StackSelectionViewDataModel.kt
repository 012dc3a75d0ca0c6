/*
 * Holds the question container, the options, and whether option descriptions always show.
 */
package life.league.health.profile.assessment.ui.views

data class StackSelectionViewDataModel(
    val questionContainerDataModel: QuestionContainerDataModel,
    val optionDescriptionAlwaysVisible: Boolean = true,
    val options: List<Option>,
)
