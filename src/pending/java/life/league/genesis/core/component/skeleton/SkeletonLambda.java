/*
 * Captures a boxed Float and returns a Function1 that maps a Modifier through
 * GenesisSkeletonKt.widthModifier for variant 0 or heightModifier for any other variant. This lets
 * one class serve both the width and the height modifier.
 */
package life.league.genesis.core.component.skeleton;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

public final class SkeletonLambda implements Function1 {
    // Selects which call invoke() forwards to.
    public final int variant;
    public final Float value;

    public SkeletonLambda(int variant, Float value) {
        this.variant = variant;
        this.value = value;
    }

    @Override // ol.k_2
    public final Object invoke(Object arg) {
        switch (this.variant) {
            case 0:
                return GenesisSkeletonKt.widthModifier(this.value, (Modifier) arg);
            default:
                return GenesisSkeletonKt.heightModifier(this.value, (Modifier) arg);
        }
    }
}
