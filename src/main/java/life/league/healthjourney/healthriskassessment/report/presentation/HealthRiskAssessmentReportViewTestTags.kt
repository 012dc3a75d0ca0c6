/*
 * Test tag that UI tests use to find the report column.
 */
package life.league.healthjourney.healthriskassessment.report.presentation

object HealthRiskAssessmentReportViewTestTags {
  const val COLUMN = "HealthRiskAssessmentReportView - Column"
}
