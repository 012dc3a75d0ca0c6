/*
 * Declares the chained setter contract for building a feedback-view list model. It covers identity
 * through the id overloads; display settings such as background, margin, title, description text,
 * its line limit and its ellipsizing; a rating click callback that receives an Integer; and Epoxy
 * lifecycle and span hooks. Every method returns the builder, so calls can be chained.
 */
package life.league.genesis.commons.widget;

import android.text.TextUtils;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface FeedbackViewModelBuilder {
    FeedbackViewModelBuilder id(long id);

    FeedbackViewModelBuilder id(long id, long id2);

    FeedbackViewModelBuilder id(CharSequence key);

    FeedbackViewModelBuilder id(CharSequence key, CharSequence... key2);

    FeedbackViewModelBuilder id(CharSequence key, long id2);

    FeedbackViewModelBuilder id(Number... keys);

    /**
     * The boxed Integer admits null, unlike the int parameters used elsewhere.
     */
    FeedbackViewModelBuilder background(Integer background);

    FeedbackViewModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * Title and description each accept a literal CharSequence, a string resource with or without
     * format args, or a plural resource with a quantity.
     */
    FeedbackViewModelBuilder title(int titleRes, Object... formatArgs);

    FeedbackViewModelBuilder title(int titleRes);

    FeedbackViewModelBuilder title(CharSequence title);

    FeedbackViewModelBuilder titleQuantityRes(int titleRes, int quantity, Object... formatArgs);

    FeedbackViewModelBuilder description(CharSequence description);

    FeedbackViewModelBuilder description(int descriptionRes, Object... formatArgs);

    FeedbackViewModelBuilder description(int descriptionRes);

    FeedbackViewModelBuilder descriptionQuantityRes(int descriptionRes, int quantity,
                                                    Object... formatArgs);

    FeedbackViewModelBuilder descriptionMaxLines(int descriptionMaxLines);

    FeedbackViewModelBuilder descriptionEllipsize(TextUtils.TruncateAt descriptionEllipsize);

    /**
     * Takes an Integer and returns Unit, so a Kotlin lambda can be passed directly.
     */
    FeedbackViewModelBuilder ratingsOnClick(Function1<? super Integer,? extends Unit> ratingsOnClick);

    /**
     * The listener hooks are typed on FeedbackViewModel_ and FeedbackView, which ties this builder
     * to that model and view pair.
     */
    FeedbackViewModelBuilder onBind(OnModelBoundListener<FeedbackViewModel_, FeedbackView> listener);

    FeedbackViewModelBuilder onUnbind(OnModelUnboundListener<FeedbackViewModel_, FeedbackView> listener);

    FeedbackViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FeedbackViewModel_, FeedbackView> listener);

    FeedbackViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<FeedbackViewModel_, FeedbackView> listener);

    FeedbackViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
