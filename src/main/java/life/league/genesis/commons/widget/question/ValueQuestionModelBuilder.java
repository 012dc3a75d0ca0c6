/*
 * Declares the chained setters for configuring a ValueQuestion list model: every method returns
 * the builder itself, so calls can be strung together before the model is added. Listener setters
 * are typed on the model class ValueQuestionModel_ and the view class ValueQuestion, so callbacks
 * receive both. Each of the text properties (placeholder, header, description, link, caption,
 * help) is offered in four forms: a literal CharSequence, a string resource id, a resource id with
 * format arguments, or a plural resource with a quantity.
 */
package life.league.genesis.commons.widget.question;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.jvm.functions.Function2;

public interface ValueQuestionModelBuilder {
    /**
     * Identity overloads: each takes a different mix of numeric and text keys that together
     * identify this model among its siblings.
     */
    ValueQuestionModelBuilder id(long id);

    ValueQuestionModelBuilder id(long id1, long id2);

    ValueQuestionModelBuilder id(CharSequence key);

    ValueQuestionModelBuilder id(CharSequence key, long id);

    ValueQuestionModelBuilder id(CharSequence key1, CharSequence... key2);

    ValueQuestionModelBuilder id(Number... key);

    ValueQuestionModelBuilder tintedBackgroudResource(TintedBackgroundResource groundResource);

    ValueQuestionModelBuilder valueAndUnits(ValueQuestion.ValueAndUnits valueAndUnits);

    /**
     * Two ways to give the background: a Drawable here, or a resource id in the next setter.
     */
    ValueQuestionModelBuilder backgroundImageSrc(Drawable backgroundImageSrc);

    ValueQuestionModelBuilder backgroundResId(int backgroundResId);

    /**
     * Bind and unbind listeners receive the model together with the ValueQuestion view it is
     * attached to.
     */
    ValueQuestionModelBuilder onBind(OnModelBoundListener<ValueQuestionModel_, ValueQuestion> onBind);

    ValueQuestionModelBuilder onUnbind(OnModelUnboundListener<ValueQuestionModel_, ValueQuestion> onUnbind);

    ValueQuestionModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ValueQuestionModel_, ValueQuestion> onVisibilityStateChanged);

    ValueQuestionModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ValueQuestionModel_, ValueQuestion> onVisibilityChanged);

    /**
     * Epoxy calls this callback to decide how many grid spans the model occupies.
     */
    ValueQuestionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ValueQuestionModelBuilder placeholderText(int placeholderTextRes);

    ValueQuestionModelBuilder placeholderText(CharSequence placeholderText);

    ValueQuestionModelBuilder placeholderText(int placeholderTextRes, Object... formatArgs);

    /**
     * The quantity picks the plural form of the resource and formatArgs fill its placeholders, so
     * a quantity of 1 and a quantity of 3 can yield different wording.
     */
    ValueQuestionModelBuilder placeholderTextQuantityRes(int placeholderQuantityRes, int quantity, Object... formatArgs);

    ValueQuestionModelBuilder headerText(int headerTextRes);

    ValueQuestionModelBuilder headerText(CharSequence headerText);

    ValueQuestionModelBuilder headerText(int headerTextRes, Object... formatArgs);

    ValueQuestionModelBuilder headerTextQuantityRes(int headerQuantityRes, int quantity, Object... formatArgs);

    ValueQuestionModelBuilder descriptionText(int descriptionTextRes);

    ValueQuestionModelBuilder descriptionText(CharSequence descriptionText);

    ValueQuestionModelBuilder descriptionText(int descriptionTextRes, Object... formatArgs);

    ValueQuestionModelBuilder descriptionTextQuantityRes(int descriptionQuantityRes, int quantity, Object... formatArgs);

    ValueQuestionModelBuilder linkText(int linkTextRes);

    ValueQuestionModelBuilder linkText(CharSequence linkText);

    ValueQuestionModelBuilder linkText(int linkTextRes, Object... formatArgs);

    ValueQuestionModelBuilder linkTextQuantityRes(int linkQuantityRes, int quantity, Object... formatArgs);

    ValueQuestionModelBuilder captionText(int captionTextRes);

    ValueQuestionModelBuilder captionText(CharSequence captionText);

    ValueQuestionModelBuilder captionText(int captionTextRes, Object... formatArgs);

    ValueQuestionModelBuilder captionTextQuantityRes(int captionQuantityRes, int quantity, Object... formatArgs);

    ValueQuestionModelBuilder helpText(int helpTextRes);

    ValueQuestionModelBuilder helpText(CharSequence helpText);

    ValueQuestionModelBuilder helpText(int helpTextRes, Object... formatArgs);

    ValueQuestionModelBuilder helpTextQuantityRes(int helpQuantityRes, int quantity, Object... formatArgs);

    /**
     * The Epoxy form also passes the model and its position to the listener; the
     * View.OnClickListener form below passes only the clicked view.
     */
    ValueQuestionModelBuilder onLinkClick(OnModelClickListener<ValueQuestionModel_, ValueQuestion> onLinkClick);

    ValueQuestionModelBuilder onLinkClick(View.OnClickListener onLinkClick);

    /**
     * Takes an untyped two-argument Kotlin function, so the types of the values passed to it are
     * not checked at compile time.
     */
    ValueQuestionModelBuilder onValueChanged(Function2 listener);
}
