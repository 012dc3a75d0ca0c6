/*
 * Draws the data sources screen. DataSourcesScreen always shows a top app bar and then chooses its
 * content from the load state: a spinner while loading, an error view with a retry button on
 * failure, and DataSourcesView once loaded. DataSourcesView shows the title, two explanatory
 * paragraphs and one row per health source, each with its icon and name. Test tags mark the loaded
 * and error views so UI tests can find them.
 */
package life.league.dashboard.presentation.datasources.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.dashboard.Dashboard
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.aboutdatatype.component.MetricsDetailEmptyAndErrorStateView
import life.league.dashboard.presentation.insights.model.HealthSourceUiModel
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * dataType is the title text, already resolved, that is shown as the heading, not a data type
 * value. drawables defaults to the dashboard component's set and is used only by the error view.
 */
@Composable
fun DataSourcesScreen(
    state: State<List<HealthSourceUiModel>>,
    dataType: String,
    loadDataSources: () -> Unit,
    onNavigateUp: () -> Unit,
    drawables: DashboardDrawables = Dashboard.component.drawables,
) {
    Column {
        // The bar's title slot is left empty; the title appears as the heading inside
        // DataSourcesView instead.
        GenesisTopAppBar(
            title = { },
            onNavigationClick = onNavigateUp,
        )
        // Any state other than Loaded, Failed or Loading takes the empty branch, leaving only the
        // app bar. The error view's retry button is the screen's only use of loadDataSources, and
        // its outcome reaches this composable only as a new state value.
        when (state) {
            is Loaded -> DataSourcesView(dataType, state.data)
            is Failed -> MetricsDetailEmptyAndErrorStateView(
                title = stringResource(R.string.dashboard_error_title),
                description = stringResource(R.string.dashboard_error_description),
                modifier = Modifier.testTag(DataSourcesViewTestTags.DATA_SOURCES_ERROR_VIEW),
                primaryButtonText = stringResource(R.string.dashboard_error_button_text),
                primaryOnClick = loadDataSources,
                drawables = drawables,
            )
            is Loading -> {
                // The spacer pushes the progress bar down below the app bar by the theme's "four"
                // spacing.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(GenesisTheme.spacing.four),
                )
                GenesisCenteredIntermittentProgressBar()
            }
            else -> {}
        }
    }
}

/**
 * Lays content out from top to bottom; an empty list shows the heading and both paragraphs with no
 * rows.
 */
@Composable
fun DataSourcesView(
    dataType: String,
    dataSources: List<HealthSourceUiModel>,
) {
    Column(
        modifier = Modifier
            .testTag(DataSourcesViewTestTags.DATA_SOURCES_VIEW)
            .fillMaxSize()
            .padding(horizontal = GenesisTheme.spacing.one),
    ) {
        TwoAndHalfVerticalSpacer()
        GenesisHeadingText(
            text = dataType,
            style = GenesisHeadingTextStyle.X_LARGE,
        )
        OneVerticalSpacer()
        // The title is put into the first paragraph with String.format, so the resource is
        // expected to hold a format placeholder, and any literal percent sign in it would be read
        // as a format specifier.
        GenesisText(
            text = stringResource(R.string.dashboard_data_sources_description1).format(dataType),
            style = GenesisTextStyle.BASE,
        )
        TwoVerticalSpacer()
        GenesisText(
            text = stringResource(R.string.dashboard_data_sources_description2),
            style = GenesisTextStyle.BASE,
        )
        TwoVerticalSpacer()
        // Rows keep the list's order, and a divider follows each row, including the last. Each
        // icon's null content description marks it as decorative, so accessibility services read
        // only the row text.
        dataSources.forEach { healthSource ->
            ActionRow(
                text = stringResource(healthSource.displayName),
                contentPadding = PaddingValues(
                    horizontal = GenesisTheme.spacing.none,
                    vertical = GenesisTheme.spacing.one,
                ),
                textStyle = GenesisTheme.typography.bodyOne,
                leadingContent = {
                    Image(
                        painter = painterResource(healthSource.icon),
                        contentDescription = null,
                    )
                },
            )
            HorizontalDivider()
        }
    }
}

/**
 * Design-time preview only: a Loaded state with two rows.
 */
@Preview
@Composable
private fun ComposeScreen() {
    // Passing these drawables overrides the default parameter, so the preview never reads
    // Dashboard.component.
    val drawables = DashboardDrawables()
    val title = stringResource(R.string.dashboard_distance)

    DataSourcesScreen(
        state = Loaded(
            data = listOf(
                HealthSourceUiModel(
                    icon = drawables.heartRate,
                    displayName = R.string.app_name,
                ),
                HealthSourceUiModel(
                    icon = drawables.heartRate,
                    displayName = R.string.genesis_core_close,
                )
            )
        ),
        dataType = title,
        loadDataSources = {},
        onNavigateUp = {},
        drawables = drawables,
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun DataSourcesViewPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
    }
}
