/*
 * Declares the chainable setters for configuring a GenesisCarousel row. It covers id overloads,
 * the child models it holds, how many views fit on screen, fixed sizing, the initial prefetch
 * count, view-pool sharing, padding in four forms, and bind and visibility listeners. Every method
 * returns the builder, so a whole carousel can be set up in one chained expression.
 */
package life.league.genesis.commons.widget.carousel;

import com.airbnb.epoxy.EpoxyModel;

import java.util.List;

/**
 * Interface definition for a model builder, implemented by the generated model.
 */
public interface GenesisCarouselModelBuilder {

    GenesisCarouselModelBuilder id(long id);

    GenesisCarouselModelBuilder id(long id1, long id2);

    GenesisCarouselModelBuilder id(CharSequence id);

    GenesisCarouselModelBuilder id(CharSequence id1, long id2);

    GenesisCarouselModelBuilder id(CharSequence id1, CharSequence... idN);

    GenesisCarouselModelBuilder id(Number... ids);

    GenesisCarouselModelBuilder hasFixedSize(boolean hasFixedSize);

    /**
     * Takes a float, so a fractional count such as 2.5 is accepted as well as a whole number.
     */
    GenesisCarouselModelBuilder numViewsToShowOnScreen(float numViewsToShowOnScreen);

    /**
     * The wildcard EpoxyModel<?> lets child models of different view types share one list.
     */
    GenesisCarouselModelBuilder models(List<? extends EpoxyModel<?>> models);

    GenesisCarouselModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount);

    GenesisCarouselModelBuilder shareViewPoolAcrossContext(boolean shouldEnableSharedViewPool);

    /**
     * Padding can be given four ways: as a Carousel.Padding object, a resource id, a
     * GenesisCarousel.PaddingAttr, or a dp value.
     */
    GenesisCarouselModelBuilder padding(com.airbnb.epoxy.Carousel.Padding padding);

    GenesisCarouselModelBuilder paddingRes(int paddingRes);

    GenesisCarouselModelBuilder paddingAttr(life.league.genesis.commons.widget.carousel.GenesisCarousel.PaddingAttr paddingAttr);

    GenesisCarouselModelBuilder paddingDp(int paddingDp);

    /**
     * The listener types are bound to GenesisCarouselModel_ and GenesisCarousel, so callbacks
     * receive the concrete model and view without casting.
     */
    GenesisCarouselModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<GenesisCarouselModel_, life.league.genesis.commons.widget.carousel.GenesisCarousel> onModelBound);

    GenesisCarouselModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<GenesisCarouselModel_, life.league.genesis.commons.widget.carousel.GenesisCarousel> onModelUnbound);

    GenesisCarouselModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<GenesisCarouselModel_, life.league.genesis.commons.widget.carousel.GenesisCarousel> onModelVisibilityStateChanged);

    GenesisCarouselModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<GenesisCarouselModel_, life.league.genesis.commons.widget.carousel.GenesisCarousel> onModelVisibilityChanged);

    GenesisCarouselModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

}
