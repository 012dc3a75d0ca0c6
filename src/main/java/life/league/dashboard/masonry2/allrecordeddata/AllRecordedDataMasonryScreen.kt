/*
 * Renders a Masonry screen whose root node is configKey, passing metricType as a remote API
 * parameter and drawing everything inside GenesisTheme. The parameters are built first so the
 * driver can be created with them.
 */
package life.league.dashboard.masonry2.allrecordeddata

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.driver.rememberMasonryDriver
import life.league.masonry.engine.ui.MasonryScreen
import life.league.masonry.network.parameters.MasonryRemoteParameters

@Composable
fun AllRecordedDataMasonryScreen(
    configKey: String,
    metricType: String,
    modifier: Modifier = Modifier
) {
    val customParameters = MasonryRemoteParameters(
        hashMapOf("metricType" to metricType)
    )
    val driver = rememberMasonryDriver(
        rootNodeId = configKey,
        apiParams = customParameters
    )
    GenesisTheme {
        MasonryScreen(driver = driver, modifier = modifier,)
    }
}
