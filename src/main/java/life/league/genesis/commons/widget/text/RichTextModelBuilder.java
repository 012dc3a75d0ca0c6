/*
 * Fluent setter contract for RichText models: every method returns the builder so calls chain,
 * covering ids, text style and colors, HTML text input, a lifecycle scope, spacing resources, a
 * link click callback, and listeners for bind, unbind and visibility events. The listener types
 * are tied to RichTextModel_ and RichText, so callbacks receive that model and view.
 */
package life.league.genesis.commons.widget.text;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

import kotlin.jvm.functions.Function1;

/**
 * A builder interface for generated models
 */
public interface RichTextModelBuilder {

    /**
     * The id overloads take a numeric, textual or mixed key for telling models apart.
     */
    RichTextModelBuilder id(long id);

    RichTextModelBuilder id(long id1, long id2);

    RichTextModelBuilder id(CharSequence key);

    RichTextModelBuilder id(CharSequence key, CharSequence... otherKeys);

    RichTextModelBuilder id(CharSequence key1, long key2);

    RichTextModelBuilder id(Number... ids);

    RichTextModelBuilder textStyle(int res);

    RichTextModelBuilder spanColor(Integer value);

    RichTextModelBuilder textGravity(Integer value);

    /**
     * Three setters accept HTML text as a String; each name selects its own variant.
     */
    RichTextModelBuilder textFromHtml(String value);

    RichTextModelBuilder textFromHtmlModeLegacy(String value);

    RichTextModelBuilder textFromHtmlModeCompact(String value);

    RichTextModelBuilder lifecycleScope(LifecycleCoroutineScope lifecycleCoroutineScope);

    /**
     * Padding and margin both take a SpacingAttrRes rather than a raw dimension.
     */
    RichTextModelBuilder paddingRes(SpacingAttrRes res);

    RichTextModelBuilder marginRes(SpacingAttrRes res);

    RichTextModelBuilder backgroundColor(int res);

    /**
     * Takes an untyped Function1, so the argument and result types are not checked at compile
     * time.
     */
    RichTextModelBuilder onLinkClickListener(Function1 value);

    RichTextModelBuilder onBind(OnModelBoundListener<RichTextModel_, RichText> listener);

    RichTextModelBuilder onUnbind(OnModelUnboundListener<RichTextModel_, RichText> listener);

    RichTextModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<RichTextModel_, RichText> listener);

    RichTextModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<RichTextModel_, RichText> listener);

    /**
     * Accepts a span size callback for grid layouts.
     */
    RichTextModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

}
