/*
 * Declares the chained setters for an InsightsBannerModel_ bound to an InsightsBanner view. Its
 * icon can be given by content id, resource, Drawable or URL. It has six text slots (insight text,
 * title, hint, value, unit and last updated), each with resource, formatted, literal and plurals
 * overloads, and it takes an InsightsBanner.InsightBannerState value. Every setter returns the
 * builder for chaining. The click, margin, span, id and lifecycle setters follow the same pattern
 * as the other card builders in this package.
 */
package life.league.genesis.commons.widget.card;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Interface definition for a model builder.
 */
public interface InsightsBannerModelBuilder {

  /**
   * The four icon setters take a String id, an int resource, a Drawable and a String URL. The two
   * String forms differ only by name, so a URL passed to iconContentId still compiles.
   */
  InsightsBannerModelBuilder iconContentId(String id);

  InsightsBannerModelBuilder iconImageResource(int imageResource);

  InsightsBannerModelBuilder iconImageSrc(Drawable iconImageSrc);

  InsightsBannerModelBuilder iconUrl(String url);

  InsightsBannerModelBuilder insightText(int textRes);

  InsightsBannerModelBuilder insightText(int textRes, Object... formatArgs);

  InsightsBannerModelBuilder insightText(CharSequence text);

  InsightsBannerModelBuilder insightTextQuantityRes(int textRes, int quantity, Object... formatArgs);

  InsightsBannerModelBuilder title(int textRes);

  InsightsBannerModelBuilder title(int textRes, Object... formatArgs);

  InsightsBannerModelBuilder title(CharSequence text);

  InsightsBannerModelBuilder titleQuantityRes(int textRes, int quantity, Object... formatArgs);

  InsightsBannerModelBuilder hint(int textRes);

  InsightsBannerModelBuilder hint(int textRes, Object... formatArgs);

  InsightsBannerModelBuilder hint(CharSequence text);

  InsightsBannerModelBuilder hintQuantityRes(int textRes, int quantity, Object... formatArgs);

  /**
   * value and unit are separate text slots, so a number and its unit can come from different
   * sources. For example, the value can be the literal text "72" while the unit comes from a
   * string resource.
   */
  InsightsBannerModelBuilder value(int textRes);

  InsightsBannerModelBuilder value(int textRes, Object... formatArgs);

  InsightsBannerModelBuilder value(CharSequence text);

  InsightsBannerModelBuilder valueQuantityRes(int textRes, int quantity, Object... formatArgs);

  InsightsBannerModelBuilder unit(int textRes);

  InsightsBannerModelBuilder unit(int textRes, Object... formatArgs);

  InsightsBannerModelBuilder unit(CharSequence text);

  InsightsBannerModelBuilder unitQuantityRes(int textRes, int quantity, Object... formatArgs);

  InsightsBannerModelBuilder lastUpdated(int textRes);

  InsightsBannerModelBuilder lastUpdated(int textRes, Object... formatArgs);

  InsightsBannerModelBuilder lastUpdated(CharSequence text);

  InsightsBannerModelBuilder lastUpdatedQuantityRes(int textRes, int quantity, Object... formatArgs);

  InsightsBannerModelBuilder state(InsightsBanner.InsightBannerState state);

  InsightsBannerModelBuilder onClick(OnModelClickListener<InsightsBannerModel_, InsightsBanner> clickListener);

  InsightsBannerModelBuilder onClick(View.OnClickListener clickListener);

  /**
   * marginRes takes a SpacingAttrRes, the same type the pill button, card and conversation card
   * builders use for their margins.
   */
  InsightsBannerModelBuilder marginRes(SpacingAttrRes marginRes);

  InsightsBannerModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The overloads accept one number, two numbers, a string key, or a key with a long or with
   * string values. Epoxy reduces each of these to one long id, so two banners in the same build
   * need differing inputs.
   */
  InsightsBannerModelBuilder id(CharSequence key);

  InsightsBannerModelBuilder id(CharSequence key, long value);

  InsightsBannerModelBuilder id(CharSequence key, CharSequence... values);

  InsightsBannerModelBuilder id(long id);

  InsightsBannerModelBuilder id(long id1, long id2);

  InsightsBannerModelBuilder id(Number... ids);

  InsightsBannerModelBuilder onBind(OnModelBoundListener<InsightsBannerModel_, InsightsBanner> listener);

  InsightsBannerModelBuilder onUnbind(OnModelUnboundListener<InsightsBannerModel_, InsightsBanner> listener);

  InsightsBannerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<InsightsBannerModel_, InsightsBanner> listener);

  InsightsBannerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<InsightsBannerModel_, InsightsBanner> listener);
}
