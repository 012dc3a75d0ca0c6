package life.league.dashboard.presentation.datasources.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.core.observable.Loaded
import life.league.core.observable.State
import life.league.dashboard.R
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.insights.model.HealthSourceUiModel
import life.league.genesis.core.theme.GenesisTheme

/**
 * Design-time preview only: a Loaded state with two rows, so the divider shows between entries and
 * not after the last one.
 */
@Preview
@Composable
private fun ComposeScreen() {
    val drawables = DashboardDrawables()
    val title = stringResource(R.string.dashboard_distance)

    DataSourcesScreen(
        healthSourcesState = Loaded(
            data = listOf(
                HealthSourceUiModel(
                    icon = drawables.heartRate,
                    name = R.string.app_name,
                ),
                HealthSourceUiModel(
                    icon = drawables.heartRate,
                    name = R.string.genesis_core_close,
                )
            )
        ),
        title = title,
        reloadHealthSources = {},
        navigateUp = {},
    )
}

/**
 * Only a Loaded state lists rows. An empty Loaded list shows ErrorScreen with retry. The loading
 * view is layered over whatever is drawn.
 */
@Composable
internal fun DataSourcesScreen(
    healthSourcesState: State<List<HealthSourceUiModel>>,
    title: String,
    reloadHealthSources: () -> Unit,
    navigateUp: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .genesisPadding()
    ) {
        TopAppBar(
            title = {
                Text(
                    text = stringResource(id = R.string.dashboard_data_sources_title),
                    style = GenesisTheme.typography.subtitleOne
                )
            },
            navigationIcon = {
                BackButtonWidget(
                    onClick = { navigateUp() },
                )
            },
        )
        Divider()
        Spacer(modifier = Modifier.requiredHeight(16.dp))
        Text(
            text = title,
            style = GenesisTheme.typography.overlineSerif.copy(color = GenesisTheme.colors.gray06),
        )
        SpacerSmall()
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            Column {
                // Other states draw no rows here, so the list area stays empty until data arrives.
                if (healthSourcesState is Loaded) {
                    val sources = healthSourcesState.data
                    // An empty result is treated as a failure, and the user is offered a reload
                    // rather than a blank list.
                    if (sources.isNotEmpty()) {
                        sources.forEachIndexed { index, model ->
                            composeDataSource(
                                model = model,
                                index = index,
                                sizeOfList = sources.size,
                            )
                        }
                    } else {
                        ErrorScreen(
                            onRetryClick = { reloadHealthSources() },
                        )
                    }
                }
            }
            // This is drawn after the Column in the same Box, so it stacks on top of any rows
            // already shown instead of replacing them.
            if (healthSourcesState.isLoading()) {
                LoadingView()
            }
        }
    }
}

/**
 * Draws one source row. index and sizeOfList only decide the trailing divider; with two entries,
 * only index 0 gets one.
 */
@Composable
private fun composeDataSource(
    model: HealthSourceUiModel,
    index: Int,
    sizeOfList: Int,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = model.icon),
            modifier = Modifier
                .size(30.dp)
                .padding(start = 8.dp),
            contentDescription = "",
        )
        Spacer(modifier = Modifier.requiredWidth(10.dp))
        Text(
            text = stringResource(id = model.name),
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            textAlign = TextAlign.Start,
            style = GenesisTheme.typography.overlineSerif.copy(color = GenesisTheme.colors.neutral06)
        )
        // No divider after the last entry
        if (index != sizeOfList - 1) {
            Divider()
        }
    }
}
