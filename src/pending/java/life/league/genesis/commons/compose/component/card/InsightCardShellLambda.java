/*
 * A three-argument callable that receives a layout scope, a Composer and an Integer of change
 * flags, and draws either an insight card icon or a circular skeleton box. classId is fixed by the
 * constructor used: 0 for the icon content, 1 for the skeleton. invoke treats any non-zero value
 * as the skeleton.
 */
package life.league.genesis.commons.compose.component.card;

import i0.j2_2;

import life.league.genesis.core.component.skeleton.GenesisSkeletonKt;
import life.league.genesis.core.component.skeleton.params.GenesisSkeletonColors;

public final class InsightCardShellLambda implements kotlin.jvm.functions.Function3 {
    public final int classId;
    /**
     * Holds a String in variant 0 and GenesisSkeletonColors in variant 1; it is cast back in
     * invoke.
     */
    public final Object textOrColors;
    public final float size;
    public final int number;

    /**
     * Icon variant: it stores the number, its text and a size, and sets classId to 0.
     */
    public InsightCardShellLambda(int number, String textOrColors, float size) {
        this.classId = 0;
        this.number = number;
        this.textOrColors = textOrColors;
        this.size = size;
    }

    @Override
    public final Object invoke(Object scopeObject, Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0: {
                String text = (String) this.textOrColors;
                // The scope argument is cast to j2_2 here and to i0.x_2 in the other branch; a
                // scope of the other type would throw ClassCastException.
                j2_2 boxScope = (j2_2) scopeObject;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer changedFlags = (Integer) changedObject;
                return InsightCardShellKt.invokeIconContentLambda(this.number, text, this.size, boxScope, composer, changedFlags.intValue());
            }
            default: {
                GenesisSkeletonColors genesisSkeletonColors = (GenesisSkeletonColors) this.textOrColors;
                i0.x_2 boxWithConstraintsScope = (i0.x_2) scopeObject;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer changedFlags = (Integer) changedObject;
                // The skeleton branch passes size first and the colors before number, the reverse
                // of the icon branch's order.
                return GenesisSkeletonKt.invokeGenesisSkeletonCircleBox(this.size, genesisSkeletonColors, this.number, boxWithConstraintsScope, composer, changedFlags.intValue());
            }
        }
    }

    /**
     * Skeleton variant: it takes size, colors and number in that order and sets classId to 1.
     */
    public InsightCardShellLambda(float size, GenesisSkeletonColors textOrColors, int number) {
        this.classId = 1;
        this.size = size;
        this.textOrColors = textOrColors;
        this.number = number;
    }
}
