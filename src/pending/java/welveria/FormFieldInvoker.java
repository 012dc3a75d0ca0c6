/*
 * Function2 that renders a status message for the stored style. Kind 0 goes to
 * statusMessageContent and any other kind to renderStatusMessage. Both receive the style, the
 * composer cast from p0 and the int unboxed from p1.
 */
package welveria;

import runtime.ComposerHandle;

import life.league.genesis.core.component.input.form.ComposableSingletons$GenesisFormFieldKt;
import life.league.genesis.core.component.input.form.GenesisFormFieldKt;
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle;

import kotlin.jvm.functions.Function2;

public final class FormFieldInvoker implements Function2 {
    public final int kind;
    public final GenesisStatusMessageStyle style;

    /**
     * The constructor takes style before kind. Kind is not range-checked; anything but 0 selects
     * renderStatusMessage.
     */
    public FormFieldInvoker(GenesisStatusMessageStyle style, int kind) {
        this.kind = kind;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        ComposerHandle composer = (ComposerHandle) p0;
        int intValue = ((Integer) p1).intValue();
        switch (kind) {
            case 0:
                return ComposableSingletons$GenesisFormFieldKt.statusMessageContent(this.style, composer, intValue);
            default:
                return GenesisFormFieldKt.renderStatusMessage(this.style, composer, intValue);
        }
    }
}
