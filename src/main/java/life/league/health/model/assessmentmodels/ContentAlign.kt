/*
 * Content alignment allows only top or centered placement.
 */
package life.league.health.model.assessmentmodels

enum class ContentAlign {
    TOP,
    CENTER
}
