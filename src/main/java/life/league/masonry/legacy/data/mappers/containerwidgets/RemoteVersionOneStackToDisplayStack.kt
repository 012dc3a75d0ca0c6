/*
 * Converts a version-one stack model into the same StackWidget type that the newer stack mapper
 * produces. In this version every remote card becomes an extra small visual widget. The stack
 * header and button fields fill MasonryStackData, and the stack's mobile traits supply the icon
 * alignment for each card.
 */
package life.league.masonry.legacy.data.mappers.containerwidgets

import life.league.masonry.contract.data.MasonryExtraSmallVisualWidgetData
import life.league.masonry.contract.data.MasonryStackData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.ExtraSmallStackMobileTraits
import life.league.masonry.legacy.data.models.widgets.MasonryExtraSmallVisualCardAttributes
import life.league.masonry.legacy.data.models.widgets.VersionOneStackModel

internal class RemoteVersionOneStackToDisplayStack :
	MasonryWidgetMapper<VersionOneStackModel, DisplayMasonryWidget.StackWidget> {
	/**
	 * Title, description, image and deeplink are copied from the card. Icon alignment comes from
	 * the stack-level mobile traits, not from the card.
	 */
	private fun getExtraSmallCardData(
		attributes: MasonryExtraSmallVisualCardAttributes,
		mobileTraits: ExtraSmallStackMobileTraits,
	): MasonryExtraSmallVisualWidgetData {
		// This function is called once per card. With three cards it builds three data objects,
		// all with the same iconAlignment.
		return MasonryExtraSmallVisualWidgetData(
			title = attributes.title,
			description = attributes.description,
			imageUrl = attributes.imageUrl,
			deeplinkUrl = attributes.deeplinkUrl,
			iconAlignment = mobileTraits.iconAlignment,
		)
	}

	/**
	 * The version-one title fills header, and MasonryStackData is given no body argument. The
	 * display data therefore keeps whatever default that constructor declares for body.
	 */
	override fun map(remoteModel: VersionOneStackModel): DisplayMasonryWidget.StackWidget {
		return DisplayMasonryWidget.StackWidget(
			data = MasonryStackData(
				header = remoteModel.attributes.title,
				headerButtonText = remoteModel.attributes.headerButtonText,
				headerButtonDeeplink = remoteModel.attributes.headerButtonDeeplink,
				buttonText = remoteModel.attributes.buttonText,
				buttonDeeplinkUrl = remoteModel.attributes.buttonDeeplink,
				productIdentifier = remoteModel.productIdentifier
			),
			items = remoteModel.attributes.items.map {
				// Items are built directly as ExtraSmallVisualWidget rather than through
				// mapContainerItemsToDisplay. No type string is assigned to them, so they keep the
				// widget's default type.
				DisplayMasonryWidget.ExtraSmallVisualWidget(
					data = getExtraSmallCardData(
						attributes = it,
						mobileTraits = remoteModel.traits.mobile,
					)
				)
			},
		)
	}
}
