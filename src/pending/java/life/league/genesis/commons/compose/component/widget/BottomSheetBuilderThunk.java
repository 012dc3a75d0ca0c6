/*
 * Wraps a GenesisComposableBottomSheet.Builder as a no-argument Kotlin function. Invoking it
 * passes the builder to Builder.c when the selector set at construction is 0, or to Builder.a for
 * any other value, and returns that call's result.
 */
package life.league.genesis.commons.compose.component.widget;

public final class BottomSheetBuilderThunk implements kotlin.jvm.functions.Function0 {
    public final GenesisComposableBottomSheet.Builder builder;
    // Picks which builder callback this instance runs.
    public final int selector;

    public BottomSheetBuilderThunk(GenesisComposableBottomSheet.Builder builder, int selector) {
        this.selector = selector;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return GenesisComposableBottomSheet.Builder.c(this.builder);
            default:
                return GenesisComposableBottomSheet.Builder.a(this.builder);
        }
    }
}
