/*
 * Builds the health risk assessment report screen as a full-width column, with a titled top app
 * bar above content supplied by the caller. The first overload passes a Masonry list as that
 * content, built from the config key, the deeplink handler and a wrapped analytics tracker, and
 * makes the bar's left action navigate up. The preview overload draws the bare layout inside a
 * Genesis theme.
 */
package life.league.healthjourney.healthriskassessment.report.presentation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import life.league.core.analytics.AnalyticsTracker
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.healthriskassessment.R
import life.league.healthjourney.healthriskassessment.analytics.HealthRiskAssessmentAnalyticsTracker
import life.league.masonry.legacy.usecases.MasonryListUseCase
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import androidx.navigation.NavController

@Composable
fun HealthRiskAssessmentReportView(
  reportNavigator: NavController?,
  analyticsTracker: AnalyticsTracker,
  configKey: String,
  handleDeeplink: (id: String) -> Unit,
) {
  // The lambda passed here is never null, so the bar always gets a left action; when
  // reportNavigator is null, tapping it does nothing.
  HealthRiskAssessmentReportView(
    content = {
      MasonryListUseCase().MasonryList(
        handleDeeplink,
        {},
        configKey = configKey,
        analytics = HealthRiskAssessmentAnalyticsTracker(analyticsTracker, ""),
      )
    },
    onNavigationClick = { reportNavigator?.navigateUp() }
  )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewHealthRiskAssessmentReportView(
  theme: GDSTheme,
) {
  GenesisTheme(theme) {
    // With the defaults, content is empty and the left action is null.
    HealthRiskAssessmentReportView()
  }
}

@Composable
fun HealthRiskAssessmentReportView(
  content: @Composable () -> Unit = {},
  onNavigationClick: (() -> Unit)? = null,
) {
  Column(
    modifier = Modifier
      .testTag(HealthRiskAssessmentReportViewTestTags.COLUMN)
      .fillMaxWidth()
  ) {
    GenesisTopAppBar(
      titleText = stringResource(id = R.string.health_journey_hra_report_title),
      leftAction = onNavigationClick
    )

    content()
  }
}
