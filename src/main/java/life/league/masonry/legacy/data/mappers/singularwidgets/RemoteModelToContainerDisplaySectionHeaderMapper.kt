/*
 * Builds a SectionHeaderWidget for a container item, keeping only the heading text.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.SectionHeaderData
import life.league.masonry.legacy.data.mappers.MasonryContainerRemoteModelMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerSectionHeaderModel

/**
 * Maps the container variant of the section header model, not the top-level one.
 */
class RemoteModelToContainerDisplaySectionHeaderMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerSectionHeaderModel, DisplayMasonryWidget.SectionHeaderWidget> {
    /**
     * Only attributes.heading is read, so any other attribute or trait on the model is dropped
     * here.
     */
    override fun map(remoteModel: MasonryContainerSectionHeaderModel): DisplayMasonryWidget.SectionHeaderWidget {
        return DisplayMasonryWidget.SectionHeaderWidget(
            data = SectionHeaderData(
                headingText = remoteModel.attributes.heading
            )
        )
    }
}
