/*
 * Holds the assessment settings handed to the health assessments setup.
 */
package life.league.health.init

class AssessmentsConfiguration(
    val assessmentSettings: AssessmentSettings
)
