/*
 * Toolbar data whose questionNumber and totalQuestions default to null, so callers can pass only
 * crossButtonVisible.
 */
package life.league.health.model.assessmentmodels

data class ToolbarModel(

    val crossButtonVisible: Boolean,
    val questionNumber: Int? = null,
    val totalQuestions: Int? = null
)
