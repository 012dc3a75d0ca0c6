/*
 * Binds a MasonrySmallCardRendererProperties to a variant and exposes it as a Kotlin Function2
 * over a Composer and an int. It forwards the properties, Composer and int to one of two static
 * MasonrySmallCardRenderer methods and returns that method's result.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.node.properties.MasonrySmallCardRendererProperties;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class MasonrySmallCardPropertiesFunction implements Function2 {
    // Selects which composable lambda this instance forwards to.
    public final int variant;
    public final MasonrySmallCardRendererProperties properties;

    public MasonrySmallCardPropertiesFunction(MasonrySmallCardRendererProperties masonrySmallCardRendererProperties, int i) {
        this.variant = i;
        this.properties = masonrySmallCardRendererProperties;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch, so a wrong argument type fails the same way whatever
        // the variant.
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.variant) {
            case 0:
                return MasonrySmallCardRenderer.composableValue(properties, composer, intValue);
            default:
                return MasonrySmallCardRenderer.secondComposableValue(properties, composer, intValue);
        }
    }
}
