/*
 * Defers one of three RemoteImageKt load launches until invoked with no arguments, then supplies
 * the stored painter source, image loader, url and placeholder. variant picks which launcher runs.
 */
package life.league.genesis.commons.compose.accompanist;

import app.data.store.d1_2;

import life.league.genesis.core.imageloader.GenesisImageViewLoader;

import kotlin.jvm.functions.Function0;

import oo.y_2;

public final class RemoteImageSupplier implements Function0 {
    // Selects which RemoteImageKt loader is launched.
    public final int variant;
    public final y_2 painterSource;
    public final GenesisImageViewLoader imageLoader;
    public final String url;
    public final d1_2 placeholder;

    /**
     * Every value other than 0 and 1 selects launchRemoteImageLoad through the default branch.
     */
    public RemoteImageSupplier(y_2 painterSource, GenesisImageViewLoader imageLoader, String url, d1_2 placeholder, int variant) {
        this.variant = variant;
        this.painterSource = painterSource;
        this.imageLoader = imageLoader;
        this.url = url;
        this.placeholder = placeholder;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Each branch passes the same four fields in the same order, so the branches
                // differ only in which function is called.
                return RemoteImageKt.launchRemoteImageContentLoad(this.painterSource, this.imageLoader, this.url, this.placeholder);
            case 1:
                return RemoteImageKt.launchLoadRemoteImage(this.painterSource, this.imageLoader, this.url, this.placeholder);
            default:
                return RemoteImageKt.launchRemoteImageLoad(this.painterSource, this.imageLoader, this.url, this.placeholder);
        }
    }
}
