/*
 * Converts remote widget action models into contract MasonryWidgetAction values, keeping list
 * order.
 */
package life.league.masonry.legacy.data.mappers

import life.league.masonry.contract.data.ActionParams
import life.league.masonry.contract.data.MasonryWidgetAction
import life.league.masonry.legacy.data.models.widgets.MasonryWidgetActionsModel

internal class RemoteWidgetsActionMapper {
	fun map(widgetActions: List<MasonryWidgetActionsModel>): List<MasonryWidgetAction> {
		return widgetActions.map {
			// actionKey becomes action and htmlType becomes type, and each key/value param is
			// copied into an ActionParams in the same order.
			MasonryWidgetAction(
				action = it.actionKey,
				type = it.htmlType,
				linkUrl = it.linkUrl,
				params = it.params.map { params ->
					ActionParams(key = params.key, value = params.value)
				}
			)
		}
	}
}
