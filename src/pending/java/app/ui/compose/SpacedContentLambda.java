/*
 * On each invoke, renders through SpacerRenderer.render with the stored width, height and modifier
 * and a fixed flag value, then returns zk.b0_2.a.
 */
package app.ui.compose;

public final class SpacedContentLambda implements kotlin.jvm.functions.Function2 {
    public final float width;
    public final float height;
    public final r1.d_2 modifier;

    /**
     * The fourth argument is ignored.
     */
    public SpacedContentLambda(float width, float height, r1.d_2 modifier, int ignored) {
        this.width = width;
        this.height = height;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Always passes 439 as the flags, whatever changed holds.
        SpacerRenderer.render(this.width, this.height, this.modifier, ((androidx.compose.runtime.Composer)composer), j1.t_2.J(439));
        // Anything render returns is dropped.
        return zk.b0_2.a;
    }
}
