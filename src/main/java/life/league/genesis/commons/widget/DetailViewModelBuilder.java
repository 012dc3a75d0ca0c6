package life.league.genesis.commons.widget;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Each setter returns this builder, so calls can be chained into one model definition.
 */
public interface DetailViewModelBuilder {
    /**
     * Epoxy matches models across rebuilds by this id, so it should stay stable and unique within
     * one list.
     */
    DetailViewModelBuilder id(CharSequence key);

    DetailViewModelBuilder id(CharSequence key, long secondaryKey);

    /**
     * All keys together form a single id, so the same keys must always be passed in the same
     * order.
     */
    DetailViewModelBuilder id(CharSequence key, CharSequence... others);

    DetailViewModelBuilder id(Number... ids);

    DetailViewModelBuilder id(long id);

    DetailViewModelBuilder id(long id1, long id2);

    DetailViewModelBuilder headerText(int headerTextRes, Object... headerTextFormatArgs);

    DetailViewModelBuilder headerText(CharSequence headerText);

    /**
     * The quantity selects the plural form and the format args fill its placeholders, so 1 and 3
     * can pick different strings.
     */
    DetailViewModelBuilder headerTextQuantityRes(int headerTextQuantityRes,
            int headerTextQuantity, Object... headerTextQuantityResFormatText);

    DetailViewModelBuilder headerText(int headerTextRes);

    DetailViewModelBuilder headerStyle(int style);

    DetailViewModelBuilder descriptionText(int descText, Object... descTextFormatArgs);

    DetailViewModelBuilder descriptionText(CharSequence descText);

    /**
     * Quantity and format args work the same way as for the header.
     */
    DetailViewModelBuilder descriptionTextQuantityRes(int descTextQuantityRes,
            int descTextQuantity, Object... descTextQuantityResFormatText);

    DetailViewModelBuilder descriptionText(int descText);

    DetailViewModelBuilder marginRes(SpacingAttrRes marginRes);

    DetailViewModelBuilder descriptionHeaderStyle(int descHeaderStyle);

    DetailViewModelBuilder imageSrc(Drawable imageSrc);

    DetailViewModelBuilder imageContentId(String imageContentId);

    /**
     * Used to change the size of the span for this item when using a GridLayoutManager.
     */
    DetailViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Register a listener that will be called when this model's bind method is called.
     */
    DetailViewModelBuilder onBind(
            OnModelBoundListener<DetailViewModel_, DetailView> listener);

    /**
     * Register a listener that will be called when this model's unbind method is called.
     */
    DetailViewModelBuilder onUnbind(
            OnModelUnboundListener<DetailViewModel_, DetailView> listener);

    /**
     * Register a listener that will be called when the view for this model becomes attached or
     * detached.
     */
    DetailViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<DetailViewModel_, DetailView> listener);

    /**
     * Register a listener that will be called when the visibility of the view for this model
     * changes.
     */
    DetailViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<DetailViewModel_, DetailView> listener);
}
