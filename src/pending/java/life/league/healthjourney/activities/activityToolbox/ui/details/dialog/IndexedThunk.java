/*
 * Wraps one captured state object in a no-argument callback whose body is chosen by index: cases 0
 * through 28, plus a default for every other value. Most bodies pass the state to a helper
 * function, such as dialog and tooltip toggles, checkbox and radio preview handlers, or
 * text-action color and underline lookups. The rest read state.getValue() directly and cast the
 * result. The same state is read on every call, so each invocation sees its current value rather
 * than a snapshot taken at construction.
 */
package life.league.healthjourney.activities.activityToolbox.ui.details.dialog;

import androidx.datastore.preferences.protobuf.i1_2;

import app.data.store.d1_2;
import app.data.store.z2_2;

import java.util.List;

import life.league.genesis.core.component.action.GenesisTextActionKt;
import life.league.genesis.core.component.input.checkbox.indicator.ComposableSingletons$GenesisCheckboxIndicatorKt;
import life.league.genesis.core.component.input.checkbox.preview.ComposableSingletons$PreviewGenesisCheckboxKt;
import life.league.genesis.core.component.input.radio.indicator.GenesisRadioIndicatorKt;
import life.league.genesis.core.component.input.radio.preview.ComposableSingletons$PreviewGenesisRadioButtonKt;
import life.league.healthjourney.challenges.components.InfoIconTooltipKt;
import life.league.masonry.engine.node.renderer.shared.MasonryFormFieldKt;
import life.league.rewards.events.presentation.notification.NotificationDialogKt;

import m0.y_2;

import kotlin.jvm.functions.Function0;

import x2.x_2;

/**
 * No-argument callback over a captured state; the index selects which body runs.
 */
public final class IndexedThunk implements Function0 {
    /**
     * Any value outside 0 to 28, including a negative one, falls through to the hoveredUnderline
     * branch.
     */
    public final int index;
    public final d1_2 state;

    public IndexedThunk(int index, d1_2 state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return ComposableSingletons$ActivityDeletedDialogKt.toggleDialogVisibility(this.state);
            case 1:
                return ComposableSingletons$MoreBottomSheetKt.onPreviewDismiss(this.state);
            case 2:
                return ComposableSingletons$MoreBottomSheetKt.onPreviewOptionClick(this.state);
            case 3:
                return InfoIconTooltipKt.showTooltip(this.state);
            case 4:
                return InfoIconTooltipKt.hideTooltip(this.state);
            case 5:
                return MasonryFormFieldKt.onFieldClick(this.state);
            case 6:
                return MasonryFormFieldKt.onFieldClear(this.state);
            case 7:
                return NotificationDialogKt.dismissNotification(this.state);
            case 8:
                // The state holds a Function0 that is fetched fresh on each call and then invoked,
                // so replacing the stored function changes what runs next time. Its result is cast
                // to y_2.
                return (y_2) ((Function0) this.state.getValue()).invoke();
            case 9:
                return ComposableSingletons$GenesisCheckboxIndicatorKt.toggleCheckedPreview(this.state);
            case 10:
                return ComposableSingletons$GenesisCheckboxIndicatorKt.toggleIndeterminatePreview(this.state);
            case 11:
                return ComposableSingletons$PreviewGenesisCheckboxKt.toggleDefaultCheckbox(this.state);
            case 12:
                return ComposableSingletons$PreviewGenesisCheckboxKt.toggleErrorCheckbox(this.state);
            case 13:
                return ComposableSingletons$PreviewGenesisCheckboxKt.toggleDisabledCheckbox(this.state);
            case 14:
                {
                    // Only this branch checks the state reference itself for null. A null state
                    // yields null instead of an exception, and a non-null state's value is cast to
                    // a List.
                    z2_2 state = this.state;
                    return state != null ? (List) state.getValue() : null;
                }
            case 15:
                {
                    Boolean value = (Boolean) this.state.getValue();
                    // The discarded unboxing makes a null value throw NullPointerException, so
                    // this branch never returns null.
                    value.booleanValue();
                    return value;
                }
            case 16:
                {
                    x_2 value = (x_2) this.state.getValue();
                    // A null value is treated as an error: the message call runs, then i1_2 is
                    // thrown, so callers of cases 16, 17 and 20 get either a non-null x_2 or an
                    // exception.
                    if (value == null) {
                        h0.b.d("Required value was null.");
                        throw new i1_2(0);
                    }
                    return value;
                }
            case 17:
                {
                    // Same required-value check as case 16.
                    x_2 value = (x_2) this.state.getValue();
                    if (value == null) {
                        h0.b.d("Required value was null.");
                        throw new i1_2(0);
                    }
                    return value;
                }
            case 18:
                // Cases 18 and 19 derive the radio indicator's fill and border colors from the
                // state.
                return GenesisRadioIndicatorKt.indicatorColor(this.state);
            case 19:
                return GenesisRadioIndicatorKt.indicatorBorderColor(this.state);
            case 20:
                {
                    // Same required-value check as cases 16 and 17.
                    x_2 value = (x_2) this.state.getValue();
                    if (value == null) {
                        h0.b.d("Required value was null.");
                        throw new i1_2(0);
                    }
                    return value;
                }
            case 21:
                return ComposableSingletons$PreviewGenesisRadioButtonKt.selectPreviewOption(this.state);
            case 22:
                // Cases 22 through 27 choose a text or icon color for one interaction state
                // (pressed, hovered, focused, disabled or default); 28 and the default branch
                // choose underline styling.
                return GenesisTextActionKt.pressedTextColor(this.state);
            case 23:
                return GenesisTextActionKt.pressedIconColor(this.state);
            case 24:
                return GenesisTextActionKt.hoveredTextColor(this.state);
            case 25:
                return GenesisTextActionKt.focusedTextColor(this.state);
            case 26:
                return GenesisTextActionKt.disabledTextColor(this.state);
            case 27:
                return GenesisTextActionKt.defaultTextColor(this.state);
            case 28:
                return GenesisTextActionKt.pressedUnderline(this.state);
            default:
                return GenesisTextActionKt.hoveredUnderline(this.state);
        }
    }
}
