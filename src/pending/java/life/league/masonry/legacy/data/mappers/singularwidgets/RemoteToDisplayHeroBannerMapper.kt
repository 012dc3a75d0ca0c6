package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryHeroBannerData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryHeroBannerModel

/**
 * Turns a top-level hero banner model into its display widget.
 */
internal class RemoteToDisplayHeroBannerMapper :
    MasonryWidgetMapper<MasonryHeroBannerModel, DisplayMasonryWidget.HeroBannerWidget> {
    override fun map(remoteModel: MasonryHeroBannerModel): DisplayMasonryWidget.HeroBannerWidget {
        // Several fields are renamed: buttonText becomes buttonCtaLabel, deeplinkUrl becomes
        // buttonDeeplinkUrl, and curvedFlag becomes curvedEdges. Background colour, both flags and
        // imageHeight are read from mobileTraits, not from attributes.
        return DisplayMasonryWidget.HeroBannerWidget(
            data =
                MasonryHeroBannerData(
                    productIdentifier = remoteModel.productIdentifier,
                    eyebrow = remoteModel.attributes.eyebrow,
                    heading = remoteModel.attributes.heading,
                    body = remoteModel.attributes.body,
                    buttonCtaLabel = remoteModel.attributes.buttonText,
                    buttonDeeplinkUrl = remoteModel.attributes.deeplinkUrl,
                    imageUrl = remoteModel.attributes.imageUrl,
                    imageContentDescription = remoteModel.attributes.imageContentDescription,
                    icon = remoteModel.attributes.icon,
                    backgroundColour = remoteModel.traits.mobileTraits.backgroundColour,
                    curvedEdges = remoteModel.traits.mobileTraits.curvedFlag,
                    safeAreaFlag = remoteModel.traits.mobileTraits.safeAreaFlag,
                    imageHeight = remoteModel.traits.mobileTraits.imageHeight,
                ),
        )
    }
}
