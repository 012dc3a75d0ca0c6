/*
 * Converts one container text-with-button item from the remote model into a TextCtaCardWidget for
 * display, copying its fields into MasonryTextCtaCardData. The mapper has no fields, so each call
 * depends only on its argument.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryTextCtaCardData
import life.league.masonry.legacy.data.mappers.MasonryContainerRemoteModelMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel

/**
 * Implements MasonryContainerRemoteModelMapper for the container text CTA item type.
 */
internal class RemoteModelToContainerDisplayTextCtaCardMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerItemModel.MasonryContainerTextCTAModel, DisplayMasonryWidget.TextCtaCardWidget> {
    /**
     * Only buttonIndicator is transformed, through toMasonryCtaButtonIndicator. Every other value
     * is passed through unchanged, so whatever the remote attributes and traits hold, empty text
     * included, reaches the display data as is.
     */
    override fun map(remoteModel: MasonryContainerItemModel.MasonryContainerTextCTAModel): DisplayMasonryWidget.TextCtaCardWidget {
        // eyeBrow becomes eyebrow. The three colours come from remoteTraits.mobile, not from
        // attributes.
        return DisplayMasonryWidget.TextCtaCardWidget(
            data = MasonryTextCtaCardData(
                title = remoteModel.attributes.title,
                description = remoteModel.attributes.description,
                buttonText = remoteModel.attributes.buttonText,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                iconUrl = remoteModel.attributes.iconUrl,
                buttonIndicator = remoteModel.attributes.buttonIndicator.toMasonryCtaButtonIndicator(),
                backgroundColor = remoteModel.remoteTraits.mobile.backgroundColor,
                eyebrow = remoteModel.attributes.eyeBrow,
                titleTextColor = remoteModel.remoteTraits.mobile.titleTextColor,
                bodyTextColor = remoteModel.remoteTraits.mobile.bodyTextColor,
            )
        )
    }
}
