/*
 * Captures the url, loader, dispatcher, content function and the changed and defaults flags for a
 * remote image fetch. When invoked with a Composer and an Integer, it forwards them to one of two
 * GenesisRemoteImageKt functions chosen by classId and returns that function's result.
 */
package life.league.genesis.core.component.image.remote;

import life.league.genesis.core.imageloader.GenesisImageViewLoader;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import oo.u_2;

public final class RemoteImageComposable implements Function2 {
    // Selects which composable body this lambda invokes
    public final int classId;
    public final String url;
    public final GenesisImageViewLoader loader;
    public final u_2 dispatcher;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public RemoteImageComposable(String url, GenesisImageViewLoader loader, u_2 dispatcher, Function3 content, int changed, int defaults, int classId) {
        this.classId = classId;
        this.url = url;
        this.loader = loader;
        this.dispatcher = dispatcher;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // classId 0 calls fetchRemoteImageAltContent; any other value calls
        // fetchRemoteImageContent. The second argument must be an Integer, since it is unboxed
        // with intValue and a null would throw.
        switch (this.classId) {
            case 0:
                return GenesisRemoteImageKt.fetchRemoteImageAltContent(this.url, this.loader, this.dispatcher, this.content, this.changed, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                return GenesisRemoteImageKt.fetchRemoteImageContent(this.url, this.loader, this.dispatcher, this.content, this.changed, this.defaults, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
