/*
 * Packs the arguments of one of two composable calls into a two-argument Kotlin function, so the
 * call can run later when it is invoked with a Composer and an int. Each constructor fixes the
 * selector and stores its values in shared Object fields. invoke casts those fields back to the
 * types that constructor took and forwards them to Builder.b or GenesisCheckboxKt.q.
 */
package life.league.genesis.commons.compose.component.widget;

import k3.r0_2;

import life.league.genesis.core.component.input.checkbox.GenesisCheckboxKt;

public final class BottomSheetLambda implements kotlin.jvm.functions.Function2 {
    public final Object content;
    public final boolean enabled;
    public final boolean selected;
    // 0 renders the bottom sheet content, 1 the checkbox label.
    public final int selector;
    public final Object state;

    /**
     * Sets selector 0. Here content must be a Function2 and state holds the builder, matching the
     * casts in the first branch.
     */
    public BottomSheetLambda(boolean selected, kotlin.jvm.functions.Function2 content, boolean enabled, GenesisComposableBottomSheet.Builder builder) {
        this.selector = 0;
        this.selected = selected;
        this.content = content;
        this.enabled = enabled;
        this.state = builder;
    }

    /**
     * Sets selector 1. Here content holds the text string, so the same field carries a different
     * type than in the other constructor.
     */
    public BottomSheetLambda(String content, boolean selected, boolean enabled, r0_2 state) {
        this.selector = 1;
        this.content = content;
        this.selected = selected;
        this.enabled = enabled;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0: {
                kotlin.jvm.functions.Function2 content = (kotlin.jvm.functions.Function2) this.content;
                GenesisComposableBottomSheet.Builder builder = (GenesisComposableBottomSheet.Builder) this.state;
                return GenesisComposableBottomSheet.Builder.b(this.selected, content, this.enabled, builder, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            default: {
                String text = (String) this.content;
                r0_2 state = (r0_2) this.state;
                return GenesisCheckboxKt.q(text, this.selected, this.enabled, state, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
        }
    }
}
