/*
 * Holds a custom widget's type, module key and list of actions together.
 */
package life.league.masonry.legacy.usecases.data

import life.league.masonry.legacy.data.models.widgets.MasonryWidgetActionsModel

data class DeprecatedCustomWidgetConfigData(
    val customWidgetType: String,
    val moduleKey: String,
    val actions: List<MasonryWidgetActionsModel>
)
