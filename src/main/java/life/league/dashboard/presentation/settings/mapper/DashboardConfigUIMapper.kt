package life.league.dashboard.presentation.settings.mapper

import life.league.dashboard.domain.model.DashboardConfig
import life.league.dashboard.presentation.settings.model.DatatypeGroup
import life.league.dashboard.presentation.settings.model.UnitConfigUIModel

/**
 * This method maps [DashboardConfig] domain entity to a map of [UnitConfigUIModel] grouped
 * by the [DatatypeGroup] that the unit belongs to. The results contain only supported metrics.
 * (eg. the ones defined by [DatatypeGroup] to avoid mapping all possible metrics)
 */
internal fun DashboardConfig.toGroups(): Map<DatatypeGroup, List<UnitConfigUIModel>> {
    val result = mutableMapOf<DatatypeGroup, MutableList<UnitConfigUIModel>>()
    // The saved unit for this type wins; otherwise the first option is selected, which throws if
    // options is empty.
    unitOptions.forEach { unitOption ->
        val uiModel = UnitConfigUIModel(
            unitType = unitOption.unitType,
            options = unitOption.options,
            selectedUnit = units.firstOrNull { unitOption.unitType == it.unitType }?.unit
                ?: unitOption.options.first()
        )
        // Types in no group are dropped, and a type listed in several groups goes only to the
        // first. The map keeps the order in which groups first appear.
        DatatypeGroup.entries.firstOrNull { unitOption.unitType in it.units }?.let { group ->
            if (result.containsKey(group)) {
                result[group]?.add(uiModel)
            } else {
                result[group] = mutableListOf(uiModel)
            }
        }
    }
    return result
}
