/*
 * Converts a domain Reward into a toast model and checks whether a toast carries positive points.
 */
package life.league.rewards.events.presentation.toast

import life.league.rewards.events.domain.models.Reward
import life.league.rewards.events.presentation.achievement.toTextPillUIModel

internal fun ToastUIModel.hasPoints(): Boolean {
    // A missing pill counts as 0, so only a value of 1 or more returns true.
    return (this.textPill?.value ?: 0) > 0
}

fun Reward.toToastUIModel(): ToastUIModel? {
    // A reward with neither a name nor a value produces no toast.
    if (this.name == null && !this.hasValue()) {
        return null
    }
    return ToastUIModel(name, this.toTextPillUIModel())
}

fun Reward.UnitType.toUnit(): ToastUIModel.UnitType {
    // valueOf throws IllegalArgumentException when the uppercased string matches no constant.
    return ToastUIModel.UnitType.valueOf(this.value.uppercase())
}
