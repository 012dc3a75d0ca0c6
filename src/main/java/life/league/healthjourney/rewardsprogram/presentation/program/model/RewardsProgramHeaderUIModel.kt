/*
 * Holds the data a rewards program header shows: program type, an optional status, dates as
 * strings, reward counts and a status message. Status turns a raw status string into a string
 * resource and two theme colors.
 */
package life.league.healthjourney.rewardsprogram.presentation.program.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R

/**
 * Status, completionDate, reward and statusMessage may be null, while the dates stay plain strings
 * with no parsing here.
 */
data class RewardsProgramHeaderUIModel(
    val programType: RewardsProgramType,
    val status: Status?,
    val imageUrl: String,
    val title: String,
    val displayGlobalProgress: Boolean,
    val startDate: String,
    val endDate: String,
    val completionDate: String?,
    val reward: Reward?,
    val statusMessage: StatusMessage?,
) {
    data class RewardsProgramType(val iconUrl: String, val title: String)

    data class Reward(
        val iconUrl: String,
        val earnedValue: Int,
        val availableValue: Int,
    )

    /**
     * The colors are composable lambdas, so they read GenesisTheme only when called during
     * composition; text holds a string resource id.
     */
    enum class Status(
        private val value: String,
        val text: Int,
        val indicatorColor: @Composable () -> Color,
        val backgroundColor: @Composable () -> Color,
    ) {
        ACTIVE(
            "active",
            R.string.health_journey_rewardsprogram_status_active,
            indicatorColor = { GenesisTheme.colors.success.icon },
            backgroundColor = { GenesisTheme.colors.success.backgroundSubdued },
        ),
        COMPLETED(
            "completed",
            R.string.health_journey_rewardsprogram_status_program_complete,
            indicatorColor = { GenesisTheme.colors.onSurface.iconPrimary },
            backgroundColor = { GenesisTheme.colors.surface.backgroundTertiary },

            ),
        PENDING(
            "pending",
            R.string.health_journey_rewardsprogram_status_pending,
            indicatorColor = { GenesisTheme.colors.warning.icon },
            backgroundColor = { GenesisTheme.colors.warning.backgroundSubdued },
        ),
        ENDED(
            "ended",
            R.string.health_journey_rewardsprogram_status_ended,
            indicatorColor = { GenesisTheme.colors.critical.icon },
            backgroundColor = { GenesisTheme.colors.critical.backgroundSubdued },
        );

        companion object {
            /**
             * Returns the first entry whose private value equals the input, so null, unknown or
             * differently cased input such as "Active" gives null.
             */
            fun get(status: String?) = entries.find { it.value == status }
        }
    }

    data class StatusMessage(
        val description: String,
        val iconUrl: String?,
    )
}
