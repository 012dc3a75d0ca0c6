/*
 * Declares the chainable setters a caller uses to configure an app-version footer model before
 * adding it to an Epoxy controller. Every method returns the builder, so calls can be chained, and
 * the model class in this package supplies the behavior.
 */
package life.league.genesis.commons.widget.footer;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * appVersionData and marginRes carry the footer's content and spacing. The id overloads give the
 * model an identity for Epoxy's diffing. The listener and span methods take Epoxy callbacks typed
 * to the concrete model and view.
 */
public interface AppVersionFooterModelBuilder {

    AppVersionFooterModelBuilder appVersionData(AppVersionFooter.AppVersionData appVersionData);

    AppVersionFooterModelBuilder marginRes(SpacingAttrRes marginRes);

    AppVersionFooterModelBuilder id(long id);

    AppVersionFooterModelBuilder id(long id, long id2);

    AppVersionFooterModelBuilder id(CharSequence key);

    AppVersionFooterModelBuilder id(CharSequence key, long id);

    AppVersionFooterModelBuilder id(CharSequence key, CharSequence... otherKeys);

    AppVersionFooterModelBuilder id(Number... ids);

    AppVersionFooterModelBuilder onBind(OnModelBoundListener<AppVersionFooterModel_, AppVersionFooter> onModelBoundListener);

    AppVersionFooterModelBuilder onUnbind(OnModelUnboundListener<AppVersionFooterModel_, AppVersionFooter> onModelUnboundListener);

    AppVersionFooterModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AppVersionFooterModel_, AppVersionFooter> onModelVisibilityChangedListener);

    AppVersionFooterModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AppVersionFooterModel_, AppVersionFooter> onModelVisibilityStateChangedListener);

    AppVersionFooterModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
