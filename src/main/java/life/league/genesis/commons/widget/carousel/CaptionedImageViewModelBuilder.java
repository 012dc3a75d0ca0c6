/*
 * Declares the chainable setters that configure a carousel item showing an image with a caption.
 * It covers several id overloads, the caption text, the image as either a content id or a
 * Drawable, a click listener in two forms, bind and visibility listeners, and a span-size
 * override. Every method returns the builder, so a whole item can be set up in one chained
 * expression. In CaptionedImageViewModel_, which implements it, the two image setters replace each
 * other and the two click setters fill one slot, so the last call of each pair decides what the
 * view gets.
 */
package life.league.genesis.commons.widget.carousel;

/**
 * Interface definition for a model builder, implemented by the generated model.
 */
public interface CaptionedImageViewModelBuilder {

    CaptionedImageViewModelBuilder id(long id);

    CaptionedImageViewModelBuilder id(long id1, long id2);

    CaptionedImageViewModelBuilder id(CharSequence id);

    CaptionedImageViewModelBuilder id(CharSequence id1, long id2);

    CaptionedImageViewModelBuilder id(CharSequence id1, CharSequence... idN);

    CaptionedImageViewModelBuilder id(Number... ids);

    CaptionedImageViewModelBuilder caption(String caption);

    CaptionedImageViewModelBuilder imageContentId(String imageContentId);

    CaptionedImageViewModelBuilder onClick(android.view.View.OnClickListener onClick);

    /**
     * In CaptionedImageViewModel_ this form is wrapped into a View.OnClickListener and stored in
     * the same field as the other onClick overload, so whichever is called last wins.
     */
    CaptionedImageViewModelBuilder onClick(com.airbnb.epoxy.OnModelClickListener<CaptionedImageViewModel_, life.league.genesis.commons.widget.carousel.CaptionedImageView> onClick);

    CaptionedImageViewModelBuilder imageSrc(android.graphics.drawable.Drawable imageSrc);

    CaptionedImageViewModelBuilder onBind(com.airbnb.epoxy.OnModelBoundListener<CaptionedImageViewModel_, life.league.genesis.commons.widget.carousel.CaptionedImageView> onModelBound);

    CaptionedImageViewModelBuilder onUnbind(com.airbnb.epoxy.OnModelUnboundListener<CaptionedImageViewModel_, life.league.genesis.commons.widget.carousel.CaptionedImageView> onModelUnbound);

    CaptionedImageViewModelBuilder onVisibilityStateChanged(com.airbnb.epoxy.OnModelVisibilityStateChangedListener<CaptionedImageViewModel_, life.league.genesis.commons.widget.carousel.CaptionedImageView> onModelVisibilityStateChanged);

    CaptionedImageViewModelBuilder onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<CaptionedImageViewModel_, life.league.genesis.commons.widget.carousel.CaptionedImageView> onModelVisibilityChanged);

    CaptionedImageViewModelBuilder spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

}
