/*
 * Builds a HeroBannerWidget for a container item from the item's banner attributes plus four
 * layout values read from its mobile traits.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryHeroBannerData
import life.league.masonry.legacy.data.mappers.MasonryContainerRemoteModelMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryContainerItemModel.MasonryContainerHeroBannerModel

/**
 * Maps the container variant MasonryContainerHeroBannerModel; the top-level hero banner model is
 * handled by a separate mapper.
 */
class RemoteModelToContainerDisplayHeroBannerMapper :
    MasonryContainerRemoteModelMapper<MasonryContainerHeroBannerModel, DisplayMasonryWidget.HeroBannerWidget> {
        /**
         * Most fields are renamed on the way: eyebrow, heading and body become eyebrowText,
         * headingText and bodyText, and icon becomes iconUrl. Every argument is named, so the
         * order of the arguments does not matter.
         */
        override fun map(remoteModel: MasonryContainerHeroBannerModel): DisplayMasonryWidget.HeroBannerWidget {
            // The trait backgroundColour becomes backgroundColorHex. The curved flag, safe-area flag
            // and image height are copied unchanged, so any defaulting has to happen before or
            // after this mapper.
            return DisplayMasonryWidget.HeroBannerWidget(
                MasonryHeroBannerData(
                    eyebrowText = remoteModel.attributes.eyebrow,
                    headingText = remoteModel.attributes.heading,
                    bodyText = remoteModel.attributes.body,
                    buttonText = remoteModel.attributes.buttonText,
                    deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                    imageUrl = remoteModel.attributes.imageUrl,
                    imageContentDescription = remoteModel.attributes.imageContentDescription,
                    iconUrl = remoteModel.attributes.icon,

                    backgroundColorHex = remoteModel.remoteTraits.mobileTraits.backgroundColour,
                    curvedBottomFlag = remoteModel.remoteTraits.mobileTraits.curvedFlag,
                    includeSafeArea = remoteModel.remoteTraits.mobileTraits.safeAreaFlag,
                    imageHeight = remoteModel.remoteTraits.mobileTraits.imageHeight
                )
            )
        }

}
