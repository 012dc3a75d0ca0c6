/*
 * Converts remote badge models into contract MasonryWidgetBadge values, one for one and in list
 * order.
 */
package life.league.masonry.legacy.data.mappers

import life.league.masonry.contract.data.MasonryWidgetBadge
import life.league.masonry.legacy.data.models.widgets.MasonryWidgetBadgeModel

internal class RemoteWidgetBadgesMapper {
	/**
	 * An empty input gives an empty list; the remote backgroundColor field becomes
	 * backgroundColour.
	 */
	fun map(remoteModel: List<MasonryWidgetBadgeModel>): List<MasonryWidgetBadge> {
		return remoteModel.map { model ->
			MasonryWidgetBadge(
				text = model.text,
				iconUrl = model.iconUrl,
				iconContentDescription = model.iconContentDescription,
				backgroundColour = model.backgroundColor,
			)
		}
	}
}
