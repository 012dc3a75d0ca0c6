/*
 * Wraps a StateValue as a no-argument Kotlin function whose index, fixed at construction, decides
 * whether invoking it shows or hides the preview tooltip through PreviewGenesisTooltipKt.
 */
package life.league.genesis.core.component.tooltip.preview;

import kotlin.jvm.functions.Function0;

import app.data.store.StateValue;

public final class PreviewTooltipLambda implements Function0 {
    public final int index;
    public final StateValue state;

    public PreviewTooltipLambda(int index, StateValue state) {
        this.index = index;
        this.state = state;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Only index 0 shows the tooltip; every other value, negative ones included, hides it.
        switch (this.index) {
            case 0:
                return PreviewGenesisTooltipKt.showTooltip(this.state);
            default:
                return PreviewGenesisTooltipKt.hideTooltip(this.state);
        }
    }
}
