/*
 * Holds the arguments of one image call so it can run later as a two-argument function. invoke
 * takes a Composer and an Integer and forwards both, with the stored url, modifier, properties,
 * loader, callback, changed and defaults, to one of two GenesisImageKt functions chosen by
 * classId. All fields are set once in the constructor and never change, so one instance can be
 * invoked repeatedly with the same captured inputs.
 */
package life.league.genesis.core.component.image;

import life.league.genesis.core.component.image.params.GenesisImageProperties;
import life.league.genesis.core.imageloader.GenesisImageViewLoader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class GenesisImageComposable implements Function2 {
    // Selects which composable body this lambda invokes
    public final int classId;
    public final String url;
    public final Modifier modifier;
    public final GenesisImageProperties properties;
    public final GenesisImageViewLoader loader;
    public final Function1 callback;
    public final int changed;
    public final int defaults;

    public GenesisImageComposable(String url, Modifier modifier, GenesisImageProperties properties, GenesisImageViewLoader loader, Function1 callback, int changed, int defaults, int classId) {
        this.classId = classId;
        this.url = url;
        this.modifier = modifier;
        this.properties = properties;
        this.loader = loader;
        this.callback = callback;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects the remote variant; every other classId, such as 1 or 5, falls through to
        // invokeGenesisImageByUrl.
        switch (this.classId) {
            case 0:
                return GenesisImageKt.invokeGenesisRemoteImageByUrl(this.url, this.modifier, this.properties, this.loader, this.callback, this.changed, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                return GenesisImageKt.invokeGenesisImageByUrl(this.url, this.modifier, this.properties, this.loader, this.callback, this.changed, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
