/*
 * Converts a remote text CTA model into a display text CTA card widget by copying its text, link,
 * icon and colour fields into MasonryTextCtaCardData. Actions become links through a fresh
 * RemoteWidgetsActionMapper on each call. The raw button indicator string goes through
 * toMasonryCtaButtonIndicator, which is declared in TextCtaCardMappers.kt.
 */
package life.league.masonry.legacy.data.mappers.singularwidgets

import life.league.masonry.contract.data.MasonryTextCtaCardData
import life.league.masonry.legacy.data.mappers.MasonryWidgetMapper
import life.league.masonry.legacy.data.mappers.RemoteWidgetsActionMapper
import life.league.masonry.legacy.data.models.DisplayMasonryWidget
import life.league.masonry.legacy.data.models.widgets.MasonryTextCtaModel

/**
 * The class holds no fields, so one instance can map any number of models.
 */
class RemoteToDisplayTextCtaCardMapper : MasonryWidgetMapper<MasonryTextCtaModel, DisplayMasonryWidget.TextCtaCardWidget> {
    /**
     * A null or unrecognised button indicator string becomes NONE rather than failing. Colours
     * come from traits.mobile, unlike the visual widgets, which read traits.mobileTraits.
     */
    override fun map(remoteModel: MasonryTextCtaModel): DisplayMasonryWidget.TextCtaCardWidget {
        // productIdentifier comes from the model itself, not from attributes. The attribute
        // spelled eyeBrow fills the data field eyebrow. Every other value is passed through
        // unchanged, so a missing value arrives in the data exactly as the model holds it.
        return DisplayMasonryWidget.TextCtaCardWidget(
            data = MasonryTextCtaCardData(
                title = remoteModel.attributes.title,
                description = remoteModel.attributes.description,
                buttonText = remoteModel.attributes.buttonText,
                deeplinkUrl = remoteModel.attributes.deeplinkUrl,
                productIdentifier = remoteModel.productIdentifier,
                iconUrl = remoteModel.attributes.iconUrl,
                eyebrow = remoteModel.attributes.eyeBrow,
                links = RemoteWidgetsActionMapper().map(remoteModel.actions),
                backgroundColor = remoteModel.traits.mobile.backgroundColor,
                buttonIndicator = remoteModel.attributes.buttonIndicator.toMasonryCtaButtonIndicator(),
                titleTextColor = remoteModel.traits.mobile.titleTextColor,
                bodyTextColor = remoteModel.traits.mobile.bodyTextColor
            )
        )
    }
}
