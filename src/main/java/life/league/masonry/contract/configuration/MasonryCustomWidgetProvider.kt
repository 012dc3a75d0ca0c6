/*
 * Implementations override only the widgets they supply. Calling any other method raises an
 * exception instead of returning null, so callers that ask a module for a widget it may lack must
 * be ready to catch WidgetNotImplementedException.
 */
package life.league.masonry.contract.configuration

import life.league.masonry.contract.contracts.MasonryCarousel
import life.league.masonry.contract.contracts.MasonryCustomWidget
import life.league.masonry.contract.contracts.MasonryMetricCardWidget
import life.league.masonry.contract.contracts.MasonryProgressBarWidget
import life.league.masonry.contract.contracts.MasonryProgressRingWidget
import life.league.masonry.contract.contracts.MasonryStackWidget
import life.league.masonry.contract.contracts.MasonryTextCtaCardWidget
import life.league.masonry.contract.contracts.MasonryTextLargeVisualBannerWidget
import life.league.masonry.contract.contracts.MasonryTextSmallVisualWidget
import life.league.masonry.contract.contracts.MasonryTwoUpCardWidget
import life.league.masonry.contract.contracts.MasonryWelcomeHeaderWidget

/**
 * Provides custom widget implementations; every widget that is not
 * overridden throws [WidgetNotImplementedException].
 */
interface MasonryCustomWidgetProvider {

    @Throws(WidgetNotImplementedException::class)
    fun provideStackWidget(): MasonryStackWidget = throw WidgetNotImplementedException()

    fun provideProgressBarWidget(): MasonryProgressBarWidget = throw WidgetNotImplementedException()

    fun provideProgressRingWidget(): MasonryProgressRingWidget = throw WidgetNotImplementedException()

    fun provideMetricCardWidget(): MasonryMetricCardWidget = throw WidgetNotImplementedException()

    fun provideCardCarouselWidget(): MasonryCarousel = throw WidgetNotImplementedException()

    fun provideTextLargeVisualWidget(): MasonryTextLargeVisualBannerWidget = throw WidgetNotImplementedException()

    fun provideTextSmallVisualWidget(): MasonryTextSmallVisualWidget = throw WidgetNotImplementedException()

    fun provideTextButtonWidget(): MasonryTextCtaCardWidget = throw WidgetNotImplementedException()

    fun provideTwoUpCard(): MasonryTwoUpCardWidget = throw WidgetNotImplementedException()

    fun provideWelcomeHeaderWidget(): MasonryWelcomeHeaderWidget = throw WidgetNotImplementedException()

    /**
     * Unlike the methods above, this one returns the generic MasonryCustomWidget contract; it too
     * throws unless overridden.
     */
    fun provideCustomWidget(): MasonryCustomWidget = throw WidgetNotImplementedException()
}
