package life.league.masonry.legacy.data.mappers

import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.BaseWidgetModel

/**
 * Mapper from a remote model to a display model.
 */
interface MasonryWidgetMapper<U : BaseWidgetModel, T : DisplayMasonryWidget> {
	/**
	 * Maps a whole top-level widget, as the container mappers do.
	 */
	fun map(remoteModel: U): T
}
