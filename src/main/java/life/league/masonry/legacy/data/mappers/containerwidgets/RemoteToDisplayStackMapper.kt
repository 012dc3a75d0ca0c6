/*
 * Builds a stack display widget from a remote stack model. The header, body and button fields go
 * into MasonryStackData, and the child items go through the shared container-item dispatcher.
 */
package life.league.masonry.legacy.data.mappers.containerwidgets

import life.league.masonry.contract.data.MasonryStackData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.mappers.mapContainerItemsToDisplay
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryStackModel

internal class RemoteToDisplayStackMapper :
	MasonryWidgetMapper<MasonryStackModel, DisplayMasonryWidget.StackWidget> {

	override fun map(remoteModel: MasonryStackModel): DisplayMasonryWidget.StackWidget {
		return DisplayMasonryWidget.StackWidget(
			data = MasonryStackData(
				header = remoteModel.attributes.heading,
				headerButtonText = remoteModel.attributes.headerButtonLabel,
				headerButtonDeeplink = remoteModel.attributes.headerButtonDeeplink,
				body = remoteModel.attributes.body,
				buttonText = remoteModel.attributes.buttonLabel,
				buttonDeeplinkUrl = remoteModel.attributes.buttonDeeplink,
				productIdentifier = remoteModel.productIdentifier
			),
			items = remoteModel.attributes.items.map {
				// The dispatcher leaves the type field alone, so it is assigned here from the
				// item's remote key. The output list has the same length and order as the remote
				// items, including empty widgets for unknown ones.
				it.mapContainerItemsToDisplay().also { widget ->
					widget.type = it.type.remoteKey
				}
			}
		)
	}

}
