/*
 * Wraps a custom widget model in a CustomWidget whose data holds the id, product identifier,
 * remote type, converted actions and the raw attributes JSON. The actions go through a new
 * RemoteWidgetsActionMapper on every call.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.mappers.RemoteWidgetsActionMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryCustomWidgetModel

/**
 * When called from BaseWidgetModelMapper, the returned widget's type is afterwards set to the same
 * remote type placed in customWidgetType here.
 */
class RemoteCustomWidgetMapper :
    MasonryWidgetMapper<MasonryCustomWidgetModel, DisplayMasonryWidget.CustomWidget> {
    /**
     * The remote type becomes customWidgetType and the raw attributes JSON becomes attributes.
     */
    override fun map(remoteModel: MasonryCustomWidgetModel): DisplayMasonryWidget.CustomWidget {
        // The attributes JSON is passed on unparsed, so reading its fields is left to whoever
        // consumes MasonryCustomWidgetData.
        return DisplayMasonryWidget.CustomWidget(
            MasonryCustomWidgetData(
                widgetId = remoteModel.id,
                productIdentifier = remoteModel.productIdentifier,
                customWidgetType = remoteModel.type,
                widgetActions = RemoteWidgetsActionMapper().map(remoteModel.actions),
                attributes = remoteModel.attributes.jsonResponse
            )
        )
    }
}
