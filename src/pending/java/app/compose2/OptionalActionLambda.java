/*
 * Wraps a no-argument callback and an enabled flag as a Function0. Kind 0 invokes the callback
 * only when enabled is true and returns b0_2.a; any other kind returns what the imported helper j
 * gives for both.
 */
package app.compose2;

import life.league.genesis.commons.compose.component.input.monthYear.GenesisMonthYearPickerKt;

import zk.b0_2;

public final class OptionalActionLambda implements kotlin.jvm.functions.Function0 {
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.enabled) {
                    this.onClick.invoke();
                }

                return b0_2.a;
            default:
                boolean isEnabled = this.enabled;
                return GenesisMonthYearPickerKt.j(this.onClick, isEnabled);
        }
    }

    public final int kind;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * Note the argument order: onClick comes before enabled.
     */
    public OptionalActionLambda(int kind, kotlin.jvm.functions.Function0 onClick, boolean enabled) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
    }
}
