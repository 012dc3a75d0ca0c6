/*
 * Lets a component that exposes a MasonryExperienceWidget meet Masonry's custom widget contract;
 * implementers only supply the widget property, which is returned as is.
 */
package life.league.healthjourney.experience.di.modules.masonry

import life.league.masonry.contract.configuration.MasonryCustomWidgetProvider
import life.league.masonry.contract.contracts.MasonryCustomWidget

/**
 * Hands Masonry the experience widget as its custom widget.
 */
internal interface MasonryExperienceWidgetProvider : MasonryCustomWidgetProvider {
    val masonryExperienceWidget: MasonryExperienceWidget

    override fun provideCustomWidget(): MasonryCustomWidget = masonryExperienceWidget
}
