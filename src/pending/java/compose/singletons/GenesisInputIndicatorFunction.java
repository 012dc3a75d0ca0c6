/*
 * Captures every argument of one checkbox or radio indicator call so the call can be replayed
 * later through the two-argument invoke, which receives a Composer and an Integer of flags. The
 * constructor only stores values. Invoke reads them back and picks the target by classId, so the
 * same captured state can feed either indicator. No field is reassigned after construction, so
 * repeated invokes pass identical arguments.
 */
package compose.singletons;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import g0.l;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.genesis.core.component.input.checkbox.indicator.GenesisCheckboxIndicatorKt;
import life.league.genesis.core.component.input.params.GenesisInputStatus;
import life.league.genesis.core.component.input.radio.indicator.GenesisRadioIndicatorKt;

public final class GenesisInputIndicatorFunction implements Function2 {
    public final int classId;
    public final boolean checked;
    /**
     * Held as a plain Function so one class can serve both targets. Invoke casts it to Function1
     * when classId is 0 and to Function0 otherwise, so a callback of the other shape fails at that
     * cast with ClassCastException.
     */
    public final Function callback;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean focused;
    public final GenesisInputStatus status;
    public final l interactionSource;
    /**
     * Passed through untouched as the ninth argument on every invoke; together with defaults it is
     * never read or altered here.
     */
    public final int changed;
    public final int defaults;

    public GenesisInputIndicatorFunction(boolean checked, Function callback, Modifier modifier, boolean enabled, boolean readOnly, boolean focused, GenesisInputStatus genesisInputStatus, l interactionSource, int changed, int defaults, int classId) {
        this.classId = classId;
        this.checked = checked;
        this.callback = callback;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.focused = focused;
        this.status = genesisInputStatus;
        this.interactionSource = interactionSource;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int id = this.classId;
        boolean focusedValue = this.focused;
        boolean readOnlyValue = this.readOnly;
        // Only 0 selects the checkbox; every other classId, negative values included, falls to the
        // radio branch.
        switch (id) {
            case 0:
                return GenesisCheckboxIndicatorKt.rerenderCheckboxIndicator(this.checked, (Function1) this.callback, this.modifier, this.enabled, readOnlyValue, focusedValue, this.status, this.interactionSource, this.changed, this.defaults, (Composer) composer, (Integer) flags);
            default:
                return GenesisRadioIndicatorKt.rerenderRadioIndicator(this.checked, (Function0) this.callback, this.modifier, this.enabled, readOnlyValue, focusedValue, this.status, this.interactionSource, this.changed, this.defaults, (Composer) composer, (Integer) flags);
        }
    }
}
