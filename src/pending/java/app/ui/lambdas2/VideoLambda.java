/*
 * Defers one of three composable calls, each taking eleven stored values plus the Composer and int
 * given to invoke. Three constructors fix the selector: 0 for the list tile with content, 1 for
 * the video and 2 for the vertical layout renderer. Each spreads its arguments over the same
 * fields. Only modifier, weight, expanded, rows and columns are typed. The six Object fields hold
 * different types in each mode and invoke casts them back, so a field's name does not say what it
 * holds in every mode.
 */
package app.ui.lambdas2;

import i0.a2_2;

import java.util.List;

import life.league.genesis.commons.compose.component.input.radio.GenesisBordedListTileKt;
import life.league.genesis.core.alpha.component.video.GenesisVideoAnalytics;
import life.league.genesis.core.alpha.component.video.GenesisVideoKt;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.actions.MasonryVerticalLayoutActions;
import life.league.masonry.engine.node.properties.MasonryVerticalLayoutRendererProperties;
import life.league.masonry.engine.node.renderer.MasonryVerticalLayoutRendererKt;

import oo.y_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambda of a bordered list tile (selector 0), a video (selector 1) or a vertical layout (selector 2).
public final class VideoLambda implements Function2 {
    public final int selector;
    /**
     * A String in selectors 0 and 1, the vertical layout renderer properties in selector 2.
     */
    public final Object heading;
    public final Modifier modifier;
    public final float weight;
    public final boolean expanded;
    /**
     * A Function0 in selector 0, a List in selector 1 and an a2_2 in selector 2.
     */
    public final Object items;
    public final Object caption;
    public final Object description;
    /**
     * An a_2 in selector 0, a GenesisVideoAnalytics in selector 1 and a MasonryController in
     * selector 2.
     */
    public final Object analytics;
    /**
     * A Function3 in selector 0, a String in selector 1 and a y_2 in selector 2.
     */
    public final Object url;
    public final int rows;
    public final int columns;

    /**
     * Selector 1 keeps its arguments in the order genesisVideo takes them, so invoke passes the
     * fields back in declaration order.
     */
    public VideoLambda(String str, Modifier modifier, float f, boolean z, List list, String str2, String str3, GenesisVideoAnalytics genesisVideoAnalytics, String str4, int i, int i2) {
        this.selector = 1;
        this.heading = str;
        this.modifier = modifier;
        this.weight = f;
        this.expanded = z;
        this.items = list;
        this.caption = str2;
        this.description = str3;
        this.analytics = genesisVideoAnalytics;
        this.url = str4;
        this.rows = i;
        this.columns = i2;
    }

    public VideoLambda(Modifier modifier, boolean z, Function0 function0, l2.a_2 painter, float f, String str, String str2, String str3, Function3 function3, int i, int i2) {
        this.selector = 0;
        this.modifier = modifier;
        this.expanded = z;
        this.items = function0;
        this.analytics = painter;
        this.weight = f;
        this.heading = str;
        this.caption = str2;
        this.description = str3;
        this.url = function3;
        this.rows = i;
        this.columns = i2;
    }

    /**
     * Selector 2 stores the Modifier last among the stored values, after the y_2 kept in url, to
     * match verticalLayoutRenderer's order; the two ints follow it.
     */
    public VideoLambda(boolean z, float f, a2_2 paddingValues, MasonryController masonryController, MasonryVerticalLayoutRendererProperties masonryVerticalLayoutRendererProperties, MasonryVerticalLayoutActions masonryVerticalLayoutActions, MasonryNode masonryNode, y_2 coroutineScope, Modifier modifier, int i, int i2) {
        this.selector = 2;
        this.expanded = z;
        this.weight = f;
        this.items = paddingValues;
        this.analytics = masonryController;
        this.heading = masonryVerticalLayoutRendererProperties;
        this.caption = masonryVerticalLayoutActions;
        this.description = masonryNode;
        this.url = coroutineScope;
        this.modifier = modifier;
        this.rows = i;
        this.columns = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The default branch serves selector 2. Since the constructors only ever set 0, 1 or 2, it
        // never sees another value.
        switch (this.selector) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i = ((Integer) obj2).intValue();
                return GenesisBordedListTileKt.listTileWithContent(this.modifier, this.expanded, (Function0) this.items, (l2.a_2) this.analytics, this.weight, (String) this.heading, (String) this.caption, (String) this.description, (Function3) this.url, this.rows, this.columns, composer, i);
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int i2 = ((Integer) obj2).intValue();
                return GenesisVideoKt.genesisVideo((String) this.heading, this.modifier, this.weight, this.expanded, (List) this.items, (String) this.caption, (String) this.description, (GenesisVideoAnalytics) this.analytics, (String) this.url, this.rows, this.columns, composer2, i2);
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int i3 = ((Integer) obj2).intValue();
                return MasonryVerticalLayoutRendererKt.verticalLayoutRenderer(this.expanded, this.weight, (a2_2) this.items, (MasonryController) this.analytics, (MasonryVerticalLayoutRendererProperties) this.heading, (MasonryVerticalLayoutActions) this.caption, (MasonryNode) this.description, (y_2) this.url, this.modifier, this.rows, this.columns, composer3, i3);
        }
    }
}
