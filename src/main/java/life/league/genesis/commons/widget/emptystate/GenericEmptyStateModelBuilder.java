/*
 * Declares the chained setter contract for building an Epoxy list model that shows an empty-state
 * view with an image, a title, a description, a description color and margin spacing. Every setter
 * returns the builder, so calls can be chained, and GenericEmptyStateModel_ implements each one.
 * Several overload groups set the same attribute in different ways, and the last call in a group
 * wins. The listener setters are typed to the model and view pair, so callbacks receive both
 * without casting.
 */
package life.league.genesis.commons.widget.emptystate;

import android.graphics.drawable.Drawable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Builder for the Epoxy model of {@link GenericEmptyState}.
 */
public interface GenericEmptyStateModelBuilder {

    /**
     * Each id overload gives the model a stable identity that Epoxy uses to match it against the
     * previous list's model when diffing. The implementation forwards all of them to EpoxyModel.
     */
    GenericEmptyStateModelBuilder id(long id);

    GenericEmptyStateModelBuilder id(long id1, long id2);

    GenericEmptyStateModelBuilder id(CharSequence key);

    GenericEmptyStateModelBuilder id(CharSequence key, long id);

    GenericEmptyStateModelBuilder id(CharSequence key, CharSequence... otherKeys);

    GenericEmptyStateModelBuilder id(Number... ids);

    /**
     * imageSrc, imageResourceId and imageAttr are alternative image sources. In the
     * implementation, setting one clears the other two, so only the last one called is applied.
     */
    GenericEmptyStateModelBuilder imageSrc(Drawable imageSrc);

    GenericEmptyStateModelBuilder imageResourceId(int imageResourceId);

    GenericEmptyStateModelBuilder imageAttr(int imageAttr);

    GenericEmptyStateModelBuilder descriptionTextColor(int descriptionTextColor);

    GenericEmptyStateModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * A title can be a plain string resource, a formatted resource, a literal CharSequence or a
     * plural resource chosen by quantity. All four write the same attribute.
     */
    GenericEmptyStateModelBuilder titleText(int stringRes);

    GenericEmptyStateModelBuilder titleText(int stringRes, Object... formatArgs);

    GenericEmptyStateModelBuilder titleText(CharSequence string);

    GenericEmptyStateModelBuilder titleTextQuantityRes(int quantityRes, int quantity, Object... formatArgs);

    GenericEmptyStateModelBuilder descriptionText(int stringRes);

    GenericEmptyStateModelBuilder descriptionText(int stringRes, Object... formatArgs);

    GenericEmptyStateModelBuilder descriptionText(CharSequence string);

    GenericEmptyStateModelBuilder descriptionTextQuantityRes(int quantityRes, int quantity, Object... formatArgs);

    GenericEmptyStateModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * Listener type parameters tie callbacks to this model and GenericEmptyState, so a listener
     * receives the typed model and view.
     */
    GenericEmptyStateModelBuilder onBind(OnModelBoundListener<GenericEmptyStateModel_, GenericEmptyState> listener);

    GenericEmptyStateModelBuilder onUnbind(OnModelUnboundListener<GenericEmptyStateModel_, GenericEmptyState> listener);

    GenericEmptyStateModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GenericEmptyStateModel_, GenericEmptyState> listener);

    GenericEmptyStateModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GenericEmptyStateModel_, GenericEmptyState> listener);

}
