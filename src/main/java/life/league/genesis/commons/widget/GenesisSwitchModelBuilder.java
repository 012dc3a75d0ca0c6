/*
 * A fluent interface of configuration calls for a switch row model, each returning the builder so
 * calls can be chained. It covers ids, binding and visibility listeners, the checked state, a
 * start drawable, margins, and several ways to give the label text.
 */
package life.league.genesis.commons.widget;

import android.widget.CompoundButton;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelCheckedChangeListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface GenesisSwitchModelBuilder {
    GenesisSwitchModelBuilder id(long id);

    GenesisSwitchModelBuilder id(long id1, long id2);

    GenesisSwitchModelBuilder id(CharSequence key);

    GenesisSwitchModelBuilder id(CharSequence key, long id2);

    GenesisSwitchModelBuilder id(CharSequence key, CharSequence... otherKeys);

    GenesisSwitchModelBuilder id(Number... arg);

    GenesisSwitchModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);

    GenesisSwitchModelBuilder onBind(
            OnModelBoundListener<GenesisSwitchModel_, GenesisSwitch> listener);

    GenesisSwitchModelBuilder onUnbind(
            OnModelUnboundListener<GenesisSwitchModel_, GenesisSwitch> listener);

    GenesisSwitchModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<GenesisSwitchModel_, GenesisSwitch> listener);

    GenesisSwitchModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<GenesisSwitchModel_, GenesisSwitch> listener);

    /**
     * Accepts a listener typed to the model and view, as an alternative to the plain
     * CompoundButton listener in the overload below.
     */
    GenesisSwitchModelBuilder onCheckedChangeListener(
            OnModelCheckedChangeListener<GenesisSwitchModel_, GenesisSwitch> onCheckedChangeListener);

    GenesisSwitchModelBuilder onCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener);

    GenesisSwitchModelBuilder state(boolean state);

    GenesisSwitchModelBuilder drawableStart(int drawableStart);

    /**
     * Label from a string resource; the overload below also takes format arguments for that
     * resource.
     */
    GenesisSwitchModelBuilder switchText(int switchTextRes);

    GenesisSwitchModelBuilder switchText(int switchTextRes, Object... args);

    /**
     * Label given directly as text instead of as a resource.
     */
    GenesisSwitchModelBuilder switchText(CharSequence switchText);

    GenesisSwitchModelBuilder marginRes(SpacingAttrRes marginRes);

    /**
     * Label from a quantity resource: quantity chooses the plural form and args fill in its
     * format.
     */
    GenesisSwitchModelBuilder switchTextQuantityRes(int switchTextRes, int quantity, Object... args);
}
