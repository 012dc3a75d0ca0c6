/*
 * Bundles rewards settings: the tenant id, a flag for the points pill info, and how achievements
 * are laid out in columns.
 */
package life.league.rewards.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

data class InternalRewardsSettings(
    val achievementsColumnsLayout: AchievementsColumnsLayout,
    val tenantId: String,
    val enablePointsPillInfo: Boolean,
) {

    /**
     * Each layout pairs a column count with composable lambdas. Image size and text style are read
     * from GenesisTheme only when the lambdas are called inside a composition. Two columns use
     * spacing five and subtitleTwo; three columns use spacing four and caption.
     */
    enum class AchievementsColumnsLayout(
        val columns: Int,
        val imageSize: @Composable () -> Dp,
        val textStyle: @Composable () -> TextStyle,
    ) {
        TWO_COLUMNS(
            columns = 2,
            imageSize = { GenesisTheme.spacing.five },
            textStyle = { GenesisTheme.typography.subtitleTwo },
        ),
        THREE_COLUMNS(
            columns = 3,
            imageSize = { GenesisTheme.spacing.four },
            textStyle = { GenesisTheme.typography.caption },
        );
    }
}
