/*
 * Chooses one of three composable functions by a kind fixed at construction and calls it when a
 * two-argument Function2 invoke arrives. The caller supplies a Composer and a boxed Integer.
 * invoke casts both and passes them, after the stored title, subtitle and callback, to the chosen
 * function, returning whatever that function returns.
 */
package compose.adapters;

import androidx.compose.runtime.Composer;

import life.league.genesis.recipes.masonry.component.MasonryExtraSmallCardKt;
import life.league.genesis.recipes.masonry.component.MasonryNotificationBannerKt;
import life.league.healthjourney.carelibrary.components.searchField.CareLibrarySearchFieldKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComponentLambdaAdapter implements Function2 {

    public final Function1 callback;
    public final String title;
    public final String subtitle;
    public final int kind;

    public ComponentLambdaAdapter(int kind, String title, String subtitle, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
        this.title = title;
        this.subtitle = subtitle;
    }

    /**
     * The three-argument overload always selects kind 0, the care library search field content.
     */
    public ComponentLambdaAdapter(String title, String subtitle, Function1 callback) {
        this.kind = 0;
        this.callback = callback;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, or the cast throws
        // ClassCastException or the unboxing throws NullPointerException.
        int kind = this.kind;
        Composer composer;
        switch (kind) {
            case 0:
                composer = (Composer) obj;
                return CareLibrarySearchFieldKt.careLibrarySearchFieldContent(title, subtitle, callback, composer, ((Integer) obj2).intValue());
            case 1:
                composer = (Composer) obj;
                return MasonryExtraSmallCardKt.invokeImageMessage(title, subtitle, callback, composer, ((Integer) obj2).intValue());
            // Any kind other than 0 or 1, such as 2 or -1, renders the notification banner text.
            default:
                composer = (Composer) obj;
                return MasonryNotificationBannerKt.renderBannerText(title, subtitle, callback, composer, ((Integer) obj2).intValue());
        }
    }
}
