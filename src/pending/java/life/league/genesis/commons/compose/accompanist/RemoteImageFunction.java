/*
 * Holds the arguments of a remote image composable so the call can be repeated later with a
 * composer. invoke receives the composer and change flags and forwards the stored url, image
 * loader, painter source and size to one of two static functions, chosen by variant.
 */
package life.league.genesis.commons.compose.accompanist;

import life.league.genesis.core.component.image.remote.GenesisRemoteImageKt;
import life.league.genesis.core.imageloader.GenesisImageViewLoader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class RemoteImageFunction implements Function2 {
    // 0 re-invokes RemoteImageKt, 1 re-invokes GenesisRemoteImageKt.
    public final int variant;
    public final String url;
    public final GenesisImageViewLoader imageLoader;
    public final Function3 painterSource;
    public final int width;
    public final int height;

    /**
     * Argument order picks the variant: loader before painter source gives 1, and the constructor
     * below, with painter source first, gives 0. Apart from that, both store identical fields.
     */
    public RemoteImageFunction(String url, GenesisImageViewLoader imageLoader, Function3 painterSource, int width, int height) {
        this.variant = 1;
        this.url = url;
        this.imageLoader = imageLoader;
        this.painterSource = painterSource;
        this.width = width;
        this.height = height;
    }

    public RemoteImageFunction(String url, Function3 painterSource, GenesisImageViewLoader imageLoader, int width, int height) {
        this.variant = 0;
        this.url = url;
        this.painterSource = painterSource;
        this.imageLoader = imageLoader;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // Unboxing changedObj throws if it is null or not an Integer.
                int changed = (Integer) changedObj;
                return RemoteImageKt.recomposeLoadRemoteImage(this.url, this.imageLoader, this.painterSource, this.width, this.height, composer, changed);
            // Only the two constructors set variant, so the default branch is reached exactly when
            // variant is 1.
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                int changed2 = (Integer) changedObj;
                return GenesisRemoteImageKt.genesisRemoteImageContent(this.url, this.imageLoader, this.painterSource, this.width, this.height, composer2, changed2);
        }
    }
}
