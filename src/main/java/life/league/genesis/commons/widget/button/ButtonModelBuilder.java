/*
 * Fluent builder interface for a Button model. Every method returns ButtonModelBuilder so calls
 * chain, and listeners are typed to ButtonModel_ and Button. It has the same id, span, text,
 * click, bind and visibility methods as ActionButtonModelBuilder. It also sets the image by URL or
 * resource, and takes a margin, a button style, a background drawable, a trailing image with its
 * content description, a loading flag and a height.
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

public interface ButtonModelBuilder {
    ButtonModelBuilder id(CharSequence key);

    ButtonModelBuilder id(CharSequence key, long identifier);

    ButtonModelBuilder id(long id);

    ButtonModelBuilder id(Number... ids);

    ButtonModelBuilder id(long id1, long id2);

    ButtonModelBuilder id(CharSequence key1, CharSequence... key2);

    ButtonModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback);

    ButtonModelBuilder imageSrc(Drawable imageSrc);

    ButtonModelBuilder imageUrl(String imageUrl);

    ButtonModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ButtonModel_, Button> listener);

    ButtonModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ButtonModel_, Button> listener);

    /**
     * The text can come from a string resource, a resource with format arguments, a CharSequence,
     * or a plural resource chosen by quantity.
     */
    ButtonModelBuilder text(int stringRes)
    ;

    ButtonModelBuilder text(int stringRes,
                             Object... formatArgs)
    ;

    ButtonModelBuilder text(CharSequence text);

    ButtonModelBuilder textQuantityRes(int pluralRes, int quantity,
                                        Object... formatArgs)
    ;

    /**
     * The click handler is either model-aware, receiving the ButtonModel_ and its Button, or a
     * plain View.OnClickListener.
     */
    ButtonModelBuilder onClick(OnModelClickListener<ButtonModel_, Button>
                            listener
    );

    ButtonModelBuilder onClick(View.OnClickListener listener);

    ButtonModelBuilder onBind(OnModelBoundListener<ButtonModel_, Button> listener);

    ButtonModelBuilder onUnbind(OnModelUnboundListener<ButtonModel_, Button> listener);

    ButtonModelBuilder imageResource(int imageResource);

    ButtonModelBuilder marginRes(SpacingAttrRes marginRes);

    ButtonModelBuilder buttonStyle(int buttonStyle);

    ButtonModelBuilder drawableBackground(int drawableBackground);

    ButtonModelBuilder trailingButtonImageUrl(String trailingButtonImageUrl);

    ButtonModelBuilder trailingButtonImageContentDescription(String trailingButtonImageContentDescription);

    ButtonModelBuilder loadingState(boolean loadingState);

    ButtonModelBuilder heightInDp(int heightInDp);
}
