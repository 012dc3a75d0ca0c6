package life.league.healthjourney.rewardsprogram.presentation.progress.model

import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail
import life.league.healthjourney.rewardsprogram.domain.models.RewardsProgramItem

/**
 * One activity of a rewards program. It is a leaf: activity items draw no children.
 */
data class ActivityUIModel(
    val name: String,
    val id: String,
    val type: HealthJourneyItemDetail.ActivityType,
    val earnedPoints: EarnedPointsUIModel?,
    val isRequired: IconTextUIModel?,
    val date: DateUIModel?,
    val linkedEntity: IconTextUIModel?,
    val elevation: Elevation,
    val topPadding: TopPadding,
    val status: Status,
    val sectionUIModel: ActivitiesSectionUIModel.Section,
    val hasArrow: Boolean,
    val showPoints: Boolean,
    override val children: List<HealthCampaignUIModel> = emptyList(),
) : HealthCampaignUIModel {

    /**
     * textRes is a plurals resource formatted with value; iconURL, when present, replaces the
     * iconRes drawable.
     */
    data class EarnedPointsUIModel(
        @DrawableRes val iconRes: Int,
        @PluralsRes val textRes: Int,
        val iconURL: String?,
        val value: Int,
    )

    /**
     * Literal text wins over textRes when both are set.
     */
    data class IconTextUIModel(
        @DrawableRes val iconRes: Int?,
        @StringRes val textRes: Int?,
        val iconURL: String?,
        val text: String?,
    )

    /**
     * Removed and expired activities are shown as missed: grey icons and secondary text. Points are
     * shown on a completed parent only for activities that were completed themselves.
     */
    enum class Status(val value: String, val showPointsOnParentCompleted: Boolean, val isMissed: Boolean) {
        ACTIVE("active", false, false),
        UPCOMING("upcoming", false, false),
        COMPLETED("completed", true, false),
        REMOVED("removed", false, true),
        EXPIRED("expired", false, true);

        val iconColor: ColorMatrix?
            get() = if (isMissed) ColorMatrix().apply { setToSaturation(0f) } else null

        @Composable
        fun textColor(): Color =
            if (isMissed) GenesisTheme.colors.onSurface.textSubdued else GenesisTheme.colors.onSurface.textPrimary

        companion object {
            /**
             * Unknown or null status reads as ACTIVE.
             */
            fun get(status: String?): Status = entries.find { it.value == status } ?: ACTIVE
        }
    }

    /**
     * Activities inside a group sit flat on the group's card; top-level ones get their own card.
     */
    enum class Elevation {
        GROUP,
        DEFAULT;

        @Composable
        fun value(): Dp = when (this) {
            GROUP -> 0.dp
            DEFAULT -> GenesisTheme.shadows.card
        }

        companion object {
            fun get(parentType: RewardsProgramItem.Type?): Elevation =
                if (parentType == RewardsProgramItem.Type.Group) GROUP else DEFAULT
        }
    }

    enum class TopPadding {
        GROUP,
        DEFAULT;

        @Composable
        fun value(): Dp = when (this) {
            GROUP -> 0.dp
            DEFAULT -> GenesisTheme.spacing.one
        }

        companion object {
            fun get(parentType: RewardsProgramItem.Type?): TopPadding =
                if (parentType == RewardsProgramItem.Type.Group) GROUP else DEFAULT
        }
    }
}
