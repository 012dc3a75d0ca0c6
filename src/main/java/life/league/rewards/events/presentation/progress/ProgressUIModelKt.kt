/*
 * Turns domain achievements into progress view data and flattens a list of progress entries into
 * an analytics map keyed by 1-based position. The JvmName sets the Java-facing class name for
 * these top-level functions.
 */
@file:JvmName("ProgressUIModelKt")

package life.league.rewards.events.presentation.progress

import life.league.rewards.analytics.updatesToMilestoneDictionary
import life.league.rewards.events.domain.models.Achievement

fun Achievement.toProgressUIModel() = ProgressUIModel(
    id = this.id,
    title = this.name,
    description = this.progress.title,
    badgeUIModel = BadgeUIModel(
        icon = this.image.small,
        muted = !this.progress.isCompleted,
        contentDescription = this.name
    ),
    percentage = 100 * (this.progress.current.toFloat() / this.progress.threshold),
    isCompleted = this.progress.isCompleted
)

internal fun List<ProgressUIModel>.updatesToMilestone(): Map<String, Any> =
    this.withIndex().associate { (index, progressUIModel) ->
        "index_${index + 1}" to progressUIModel.let {
            updatesToMilestoneDictionary(
                id = it.id,
                name = it.title,
                isCompleted = it.isCompleted
            )
        }
    }
