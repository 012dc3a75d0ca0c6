/*
 * Converts a version-one carousel model into the same GenericCarouselWidget type that the newer
 * carousel mapper produces. In this version every generic card becomes a text-with-large-visual
 * widget. getTextLargeVisualData turns one remote card into display data and is used for both the
 * carousel's cardData and its items.
 */
package life.league.masonry.legacy.data.mappers.containerwidgets

import life.league.masonry.contract.data.MasonryCarouselData
import life.league.masonry.contract.data.MasonryTextLargeVisualWidgetData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.GenericCarouselCard
import life.league.masonry.legacy.data.models.widgets.VersionOneCarouselModel

internal class RemoteVersionOneToDisplayGenericCarousel :
	MasonryWidgetMapper<VersionOneCarouselModel, DisplayMasonryWidget.GenericCarouselWidget> {

	/**
	 * overline becomes eyebrow; the other fields keep their names.
	 */
	private fun getTextLargeVisualData(
		remoteCard: GenericCarouselCard,
	): MasonryTextLargeVisualWidgetData {
		return MasonryTextLargeVisualWidgetData(
			title = remoteCard.title,
			description = remoteCard.description,
			eyebrow = remoteCard.overline,
			imageUrl = remoteCard.imageUrl,
			imageContentDescription = remoteCard.imageContentDescription,
			deeplinkUrl = remoteCard.deeplinkUrl
		)
	}

	/**
	 * genericItems is mapped twice: once into cardData as plain data and once into
	 * items. The two lists hold separate but equal objects of the same size and order, so
	 * changing the card mapping changes both.
	 */
	override fun map(remoteModel: VersionOneCarouselModel): DisplayMasonryWidget.GenericCarouselWidget {
		// The version-one title fills header, whereas the newer mapper reads heading. This mapper
		// also fills cardData, which the newer mapper leaves out.
		return DisplayMasonryWidget.GenericCarouselWidget(
			data = MasonryCarouselData(
				header = remoteModel.attributes.title,
				headerButtonText = remoteModel.attributes.headerButtonText,
				headerButtonDeeplink = remoteModel.attributes.headerButtonDeeplink,
				body = remoteModel.attributes.body,
				buttonText = remoteModel.attributes.buttonText,
				buttonDeeplinkUrl = remoteModel.attributes.buttonDeeplink,
				productIdentifier = remoteModel.productIdentifier,
				cardData = remoteModel.attributes.genericItems.map {
					getTextLargeVisualData(
						remoteCard = it
					)
				}
			),
			items = remoteModel.attributes.genericItems.map {
				// These widgets are built directly, with no dispatcher and no remote type key, so
				// the type string is set to a fixed literal for every item. If the card kind
				// changes, this literal must be changed to match.
				DisplayMasonryWidget.TextLargeVisualWidget(
					data = getTextLargeVisualData(
						remoteCard = it
					)
				).also { model ->
					model.type = "text_with_large_image"
				}
			}
		)
	}
}
