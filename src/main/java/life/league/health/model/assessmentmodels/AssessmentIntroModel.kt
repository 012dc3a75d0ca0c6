/*
 * Intro content for an assessment, with a required title. Every other field defaults to empty, and
 * alignment defaults to centered.
 */
package life.league.health.model.assessmentmodels

data class AssessmentIntroModel(
    internal val title: String,
    internal val description: String = "",
    internal val timeToComplete: String = "",
    internal val captionedImages: List<CaptionedImages> = emptyList(),
    override val alignment: ContentAlign = ContentAlign.CENTER
) : AssessmentContentModel
