/*
 * Stores the arguments for one of two composable calls and makes that call when invoked with a
 * Composer and a boxed Integer. The stored modifier, width and height are passed on unchanged, and
 * only the last two arguments come from the caller.
 */
package compose.adapters;

import androidx.compose.runtime.Composer;

import life.league.genesis.recipes.masonry.component.MasonryExtraSmallCardKt;
import life.league.healthjourney.carelibrary.components.searchField.CareLibrarySearchFieldKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ModifiedLambdaAdapter implements Function2 {

    public final String title;
    public final String subtitle;
    public final Function1 callback;
    public final Modifier modifier;
    public final int width;
    public final int height;
    /**
     * Picks the target: 0 goes to the care library search field, and every other value goes to the
     * small masonry card message.
     */
    public final int kind;

    public ModifiedLambdaAdapter(String title, String subtitle, Function1 callback, Modifier modifier, int width, int height, int kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.callback = callback;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Both targets take the same argument order. obj must be a Composer and obj2 a
                // non-null Integer, or the cast or unboxing throws.
                return CareLibrarySearchFieldKt.recomposeCareLibrarySearchField(title, subtitle, callback, modifier, width, height, composer, ((Integer) obj2).intValue());
            default:
                composer = (Composer) obj;
                return MasonryExtraSmallCardKt.invokeMessage(title, subtitle, callback, modifier, width, height, composer, ((Integer) obj2).intValue());
        }
    }
}
