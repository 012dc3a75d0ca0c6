package life.league.masonry.legacy.data.mappers

import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel

/**
 * Mapper from a remote model to a display model.
 */
interface MasonryContainerRemoteModelMapper<U : MasonryContainerItemModel, T : DisplayMasonryWidget> {
	/**
	 * Maps one container item. mapContainerItemsToDisplay chooses the implementation for each
	 * item.
	 */
	fun map(remoteModel: U): T
}
