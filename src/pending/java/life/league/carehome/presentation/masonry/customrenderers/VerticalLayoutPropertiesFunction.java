/*
 * Wraps a set of vertical layout properties as a one-argument function. Its variant decides
 * whether the incoming value goes to an applySemantics or an applyModifier helper, taken from
 * either the with-dividers or the plain vertical layout renderer.
 */
package life.league.carehome.presentation.masonry.customrenderers;

import h3.c0_2;

import life.league.masonry.engine.node.properties.MasonryVerticalLayoutRendererProperties;
import life.league.masonry.engine.node.renderer.MasonryVerticalLayoutRendererKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

public final class VerticalLayoutPropertiesFunction implements Function1 {
    public final int variant;
    public final MasonryVerticalLayoutRendererProperties properties;

    public VerticalLayoutPropertiesFunction(MasonryVerticalLayoutRendererProperties masonryVerticalLayoutRendererProperties, int i) {
        this.variant = i;
        this.properties = masonryVerticalLayoutRendererProperties;
    }

    @Override // ol.k_2
    public final Object invoke(Object obj) {
        // Variants 0 and 2 cast the argument to c0_2, while 1 and every other value cast it to
        // Modifier, so passing the other type throws ClassCastException.
        switch (this.variant) {
            case 0:
                return MasonryVerticalLayoutWithDividersRendererKt.applySemantics(this.properties, (c0_2) obj);
            case 1:
                // The value returned by applyModifier is given back unchanged.
                return MasonryVerticalLayoutWithDividersRendererKt.applyModifier(this.properties, (Modifier) obj);
            case 2:
                return MasonryVerticalLayoutRendererKt.applySemantics(this.properties, (c0_2) obj);
            default:
                return MasonryVerticalLayoutRendererKt.applyModifier(this.properties, (Modifier) obj);
        }
    }
}
