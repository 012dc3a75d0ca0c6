/*
 * Turns a remote section header model into a display section header widget by wrapping the heading
 * in SectionHeaderData.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.SectionHeaderData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonrySectionHeaderModel

class RemoteToDisplaySectionHeaderMapper : MasonryWidgetMapper<MasonrySectionHeaderModel, DisplayMasonryWidget.SectionHeaderWidget> {
    override fun map(remoteModel: MasonrySectionHeaderModel): DisplayMasonryWidget.SectionHeaderWidget {
        // Only attributes.heading reaches the display data; nothing else on the remote model is
        // read.
        return DisplayMasonryWidget.SectionHeaderWidget(
            data = SectionHeaderData(
                headingText = remoteModel.attributes.heading
            )
        )
    }
}
