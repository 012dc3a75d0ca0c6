/*
 * Holds the options given to Assessments.initialize, which wraps them in an
 * AssessmentsConfiguration. Every property is open, so a subclass can override any value.
 */
package life.league.health.init

open class AssessmentSettings(
    open val drawables: AssessmentDrawables,
    open val assets: AssessmentAssets,
    open val healthProfileShowBackNav: Boolean,
    open val earnPointsFromProfileBuilder: Boolean,
    open val careSdkEnabled: Boolean = false,
    open val ratingsBarEnabled: Boolean = false,
    open val disableAttr: Boolean = false,
    open val chatWithProfessionalEnabled: Boolean = true,
    open val showDisclaimer: Boolean = true
)
