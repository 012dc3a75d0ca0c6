/*
 * Builds a carousel display widget from a remote carousel model. The heading, body and button
 * fields are copied into MasonryCarouselData. Each child item is sent through
 * mapContainerItemsToDisplay, so any container item type can appear in the carousel.
 */
package life.league.masonry.legacy.data.mappers.containerwidgets

import life.league.masonry.contract.data.MasonryCarouselData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.mappers.mapContainerItemsToDisplay
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryCarouselModel

internal class RemoteToDisplayGenericCarouselMapper :
	MasonryWidgetMapper<MasonryCarouselModel, DisplayMasonryWidget.GenericCarouselWidget> {

	override fun map(remoteModel: MasonryCarouselModel): DisplayMasonryWidget.GenericCarouselWidget {
		// cardData is not passed here, unlike the version-one carousel mapper. After mapping, each
		// item's type is set to its remote key, so the display widget carries the key it arrived
		// with. Unknown items still take a slot as an EmptyWidget.
		return DisplayMasonryWidget.GenericCarouselWidget(
			data = MasonryCarouselData(
				header = remoteModel.attributes.heading,
				headerButtonText = remoteModel.attributes.headerButtonLabel,
				headerButtonDeeplink = remoteModel.attributes.headerButtonDeeplink,
				body = remoteModel.attributes.body,
				buttonText = remoteModel.attributes.buttonLabel,
				buttonDeeplinkUrl = remoteModel.attributes.buttonDeeplink,
				productIdentifier = remoteModel.productIdentifier
			),
			items = remoteModel.attributes.items.map { item ->
				item.mapContainerItemsToDisplay().also { widget ->
					widget.type = item.type.remoteKey
				}
			}
		)
	}
}
