/*
 * Fluent builder interface for an ActionButton model. Each setter returns ActionButtonModelBuilder
 * so calls can be chained, and ActionButtonModel_ implements it with itself as the return type. It
 * covers ids, the span override, the image source, margin, text, click handling, and the bind,
 * unbind and visibility listeners.
 */
package life.league.genesis.commons.widget.button;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface ActionButtonModelBuilder {
    ActionButtonModelBuilder id(CharSequence key);

    ActionButtonModelBuilder id(CharSequence key, long identifier);

    ActionButtonModelBuilder id(long id);

    ActionButtonModelBuilder id(Number... ids);

    ActionButtonModelBuilder id(long id1, long id2);

    ActionButtonModelBuilder id(CharSequence key1, CharSequence... key2);

    ActionButtonModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback);

    /**
     * ActionButtonModel_ treats the three image setters as one choice: the last one called wins
     * and clears the other two.
     */
    ActionButtonModelBuilder imageSrc(Drawable imageSrc);

    ActionButtonModelBuilder imageResourceId(int imageResourceId);

    ActionButtonModelBuilder imageContentId(String imageContentId);

    ActionButtonModelBuilder marginRes(SpacingAttrRes marginRes);

    ActionButtonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActionButtonModel_, ActionButton> listener);

    ActionButtonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActionButtonModel_, ActionButton> listener);

    /**
     * There are four ways to give the text: a string resource, a resource with format arguments, a
     * CharSequence, or a plural resource chosen by quantity.
     */
    ActionButtonModelBuilder text(int stringRes)
    ;

    ActionButtonModelBuilder text(int stringRes,
                             Object... formatArgs)
    ;

    ActionButtonModelBuilder text(CharSequence text);

    ActionButtonModelBuilder textQuantityRes(int pluralRes, int quantity,
                                        Object... formatArgs)
    ;

    /**
     * Either onClick overload replaces the click handler; the model-aware form is wrapped so its
     * callback receives the model and its view.
     */
    ActionButtonModelBuilder onClick(OnModelClickListener<ActionButtonModel_, ActionButton>
                            listener
    );

    ActionButtonModelBuilder onClick(View.OnClickListener listener);

    ActionButtonModelBuilder onBind(OnModelBoundListener<ActionButtonModel_, ActionButton> listener);

    ActionButtonModelBuilder onUnbind(OnModelUnboundListener<ActionButtonModel_, ActionButton> listener);
}
