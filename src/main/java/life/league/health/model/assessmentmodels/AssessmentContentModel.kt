/*
 * Sealed, so all implementations are in this package and module; each one declares an alignment.
 */
package life.league.health.model.assessmentmodels

sealed interface AssessmentContentModel {
    val alignment: ContentAlign
}
