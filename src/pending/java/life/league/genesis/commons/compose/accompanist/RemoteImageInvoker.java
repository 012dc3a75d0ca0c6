/*
 * Captures every argument of a remote image composable so the same call can be replayed with a
 * composer. invoke takes the composer and change flags and passes the eleven stored values, in
 * constructor order, to one of three RemoteImageKt functions selected by variant.
 */
package life.league.genesis.commons.compose.accompanist;

import g2.v_2;

import life.league.genesis.core.imageloader.GenesisImageViewLoader;

import l2.a_2;

import kotlin.jvm.functions.Function2;

import x2.i_2;

import z1.g_2;
import androidx.compose.ui.Modifier;

public final class RemoteImageInvoker implements Function2 {
    // Selects which RemoteImageKt composable is re-invoked.
    public final int variant;
    public final String primaryText;
    public final String secondaryText;
    public final Modifier modifier;
    public final g_2 state;
    public final i_2 shape;
    public final float alpha;
    public final v_2 colors;
    public final GenesisImageViewLoader imageLoader;
    public final a_2 placeholder;
    public final int width;
    public final int height;

    /**
     * variant comes from the caller: 0 and 1 select the first two functions, and any other value
     * falls through to the third. So an unexpected number still invokes recomposeRemoteImage
     * rather than failing.
     */
    public RemoteImageInvoker(String primaryText, String secondaryText, Modifier modifier, g_2 state, i_2 shape, float alpha, v_2 colors, GenesisImageViewLoader imageLoader, a_2 placeholder, int width, int height, int variant) {
        this.variant = variant;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.modifier = modifier;
        this.state = state;
        this.shape = shape;
        this.alpha = alpha;
        this.colors = colors;
        this.imageLoader = imageLoader;
        this.placeholder = placeholder;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
                // changedObj must be an Integer; unboxing a null or another type throws before any
                // image function runs.
                int changed = (Integer) changedObj;
                // The argument list is identical across all three cases, so adding a parameter
                // means updating the constructor, the field list and every branch together.
                return RemoteImageKt.recomposeRemoteContentIUrlImage(this.primaryText, this.secondaryText, this.modifier, this.state, this.shape, this.alpha, this.colors, this.imageLoader, this.placeholder, this.width, this.height, composer, changed);
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerObj;
                int changed2 = (Integer) changedObj;
                return RemoteImageKt.recomposeRemoteImageContent(this.primaryText, this.secondaryText, this.modifier, this.state, this.shape, this.alpha, this.colors, this.imageLoader, this.placeholder, this.width, this.height, composer2, changed2);
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composerObj;
                int changed3 = (Integer) changedObj;
                return RemoteImageKt.recomposeRemoteImage(this.primaryText, this.secondaryText, this.modifier, this.state, this.shape, this.alpha, this.colors, this.imageLoader, this.placeholder, this.width, this.height, composer3, changed3);
        }
    }
}
