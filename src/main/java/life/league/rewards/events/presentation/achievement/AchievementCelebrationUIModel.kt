/*
 * Holds the parcelable UI model for one celebration page, which toAchievementCelebrationUIModel
 * builds from a domain Achievement. Its helpers build optional CTAs and the points pill, test a
 * list for any points, and turn a list into an analytics milestone map.
 */
package life.league.rewards.events.presentation.achievement

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.rewards.analytics.achievementsToMilestoneDictionary
import life.league.rewards.events.R
import life.league.rewards.events.domain.models.Achievement
import life.league.rewards.events.domain.models.Reward
import life.league.rewards.events.presentation.toast.ToastUIModel
import life.league.rewards.events.presentation.toast.toUnit

@Parcelize
data class AchievementCelebrationUIModel(
    val id: String,
    val name: String,
    val title: String? = "",
    val subTitle: String? = "",
    val points: ToastUIModel.TextPillUIModel? = null,
    val image: Image,
    val isCompleted: Boolean = false,
    val primaryCTA: CTA? = null,
    val secondaryCTA: CTA? = null,
) : Parcelable {
    @Parcelize
    data class Image(
        val url: String,
        val contentDescription: String?
    ) : Parcelable

    @Parcelize
    data class CTA(
        val url: String,
        val title: String
    ) : Parcelable
}

/**
 * Returns true at the first item that has points; an empty list gives false.
 */
fun List<AchievementCelebrationUIModel>.hasPoints(): Boolean {
    forEach { if (it.points != null) return true }
    return false
}

/**
 * Keys are 1-based, so two items give "index_1" and "index_2", each mapped to id, name and whether
 * points exist.
 */
fun List<AchievementCelebrationUIModel>.achievementsToMilestone(): Map<String, Any> =
    mapIndexed { index, achievementCelebrationUIModel ->
        "index_${index + 1}" to (achievementsToMilestoneDictionary(
            achievementCelebrationUIModel.id,
            achievementCelebrationUIModel.name,
            achievementCelebrationUIModel.points != null
        ))
    }.toMap()


/**
 * Both title and url must be non-null and non-empty, so the assertions below cannot fail. For
 * example, title "Go" with url "" gives null.
 */
fun createCTA(title: String?, url: String?) = if (title.isNotNullOrEmpty() && url.isNotNullOrEmpty()) {
    AchievementCelebrationUIModel.CTA(
        title = title!!,
        url = url!!
    )
} else {
    null
}

/**
 * Uses the large image with the name as its description; each CTA is null unless both its title
 * and url are present.
 */
fun Achievement.toAchievementCelebrationUIModel() = AchievementCelebrationUIModel(
    id = id,
    title = celebrationTitle,
    subTitle = celebrationSubtitle,
    image = AchievementCelebrationUIModel.Image(
        url = image.large,
        contentDescription = name
    ),
    name = name,
    points = reward.toTextPillUIModel(),
    isCompleted = progress.isCompleted,
    primaryCTA = createCTA(primaryCTATitle, primaryCTADestinationUrl),
    secondaryCTA = createCTA(secondaryCTATitle, secondaryCTADestinationUrl)
)

fun Reward?.toTextPillUIModel(): ToastUIModel.TextPillUIModel? {
    // A null reward, or one whose hasValue() is false, gives no pill.
    if (this == null || !hasValue()) return null

    // A null or unlisted unit falls back to the generic points string; a null unit also stays null
    // in the pill.
    val rewardText = when (unit) {
        Reward.UnitType.TOKENS -> R.string.rewards_dialog_tokens
        Reward.UnitType.REWARD_POINTS -> R.string.rewards_dialog_rewards_points
        else -> R.string.rewards_dialog_points
    }

    return ToastUIModel.TextPillUIModel(
        value = value,
        unit = unit?.toUnit(),
        res = rewardText
    )
}
