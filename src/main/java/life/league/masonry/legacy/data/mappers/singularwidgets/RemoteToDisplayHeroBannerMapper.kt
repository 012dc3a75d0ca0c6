/*
 * Converts a hero banner model into a HeroBannerWidget by copying its text, image, link and layout
 * values into MasonryHeroBannerData. The conversion is a single call with no validation, so
 * whatever each remote field holds reaches the display data unchanged.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryHeroBannerData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryHeroBannerModel

/**
 * Uses the MasonryWidgetMapper interface, like the other mappers here whose input is not a
 * container item.
 */
internal class RemoteToDisplayHeroBannerMapper :
    MasonryWidgetMapper<MasonryHeroBannerModel, DisplayMasonryWidget.HeroBannerWidget> {
    /**
     * productIdentifier comes from the model itself, and backgroundColour is renamed to
     * backgroundColorHex. imageHeight is passed on without any range check.
     */
    override fun map(remoteModel: MasonryHeroBannerModel): DisplayMasonryWidget.HeroBannerWidget {
        // Several fields are renamed: icon becomes iconUrl, curvedFlag becomes curvedBottomFlag and
        // safeAreaFlag becomes includeSafeArea. Background colour, both flags and imageHeight are
        // read from mobileTraits, not from attributes.
        return DisplayMasonryWidget.HeroBannerWidget(
            data =
                MasonryHeroBannerData(
                    productIdentifier = remoteModel.productIdentifier,
                    eyebrowText = remoteModel.attributes.eyebrow,
                    headingText = remoteModel.attributes.heading,
                    bodyText = remoteModel.attributes.body,
                    buttonText = remoteModel.attributes.buttonText,
                    deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                    imageUrl = remoteModel.attributes.imageUrl,
                    imageContentDescription = remoteModel.attributes.imageContentDescription,
                    iconUrl = remoteModel.attributes.icon,
                    backgroundColorHex = remoteModel.traits.mobileTraits.backgroundColour,
                    curvedBottomFlag = remoteModel.traits.mobileTraits.curvedFlag,
                    includeSafeArea = remoteModel.traits.mobileTraits.safeAreaFlag,
                    imageHeight = remoteModel.traits.mobileTraits.imageHeight,
                ),
        )
    }
}
