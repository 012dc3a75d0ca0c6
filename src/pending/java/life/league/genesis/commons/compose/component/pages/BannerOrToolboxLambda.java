/*
 * Wraps one of three composable bodies as a two-argument function, keeping their differing
 * arguments in four untyped slots plus a long. Each constructor fixes the selector, and invoke
 * casts the slots back to the types the chosen body expects. It then adds the Composer and the int
 * flag it receives and forwards everything. The casts only succeed when the slot contents match
 * the selector, so slots filled for one body cannot be read by another without a
 * ClassCastException.
 */
package life.league.genesis.commons.compose.component.pages;

import java.util.List;

import text.TextStyling;

import life.league.genesis.core.component.button.params.GenesisButtonStyle;
import life.league.genesis.recipes.masonry.internal.MasonryDismissibleBannerKt;
import life.league.healthjourney.activities.activityToolbox.domain.models.components.BannerComponent;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxBannerComponentKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import state.ConfigFetchState2;

public final class BannerOrToolboxLambda implements Function2 {
    // 0 forwards to the tab items body, 1 to the toolbox banner, 2 to the masonry banner.
    public final int kind;
    public final long tint;
    public final Object content;
    public final Object extra;
    public final Object title;
    public final Object style;

    /**
     * Typed constructor for the masonry banner path; it always sets kind to 2, so invoke reaches
     * the default branch.
     */
    public BannerOrToolboxLambda(long tint, Function3 content, kotlin.jvm.functions.Function0 extra, String title, GenesisButtonStyle style) {
        kind = 2;
        this.tint = tint;
        this.content = content;
        this.extra = extra;
        this.title = title;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every branch casts changedArg to Integer and unboxes it, so a null or non-Integer second
        // argument throws before any body runs.
        switch (kind) {
            case 0: {
                List content = (List) this.content;
                List extra = (List) this.extra;
                ConfigFetchState2 title = (ConfigFetchState2) this.title;
                Function1 style = (Function1) this.style;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return GenesisTabViewKt.tabItemsList(content, extra, title, style, tint, composer, intValue);
            }
            case 1: {
                ui.LayoutSpec content = (ui.LayoutSpec) this.content;
                BannerComponent extra = (BannerComponent) this.extra;
                TextStyling title = (TextStyling) this.title;
                Function1 style = (Function1) this.style;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return ActivityToolboxBannerComponentKt.bannerContent(content, extra, title, style, tint, composer, intValue);
            }
            // Reached for kind 2 and for any other value that is not 0 or 1.
            default: {
                Function3 content = (Function3) this.content;
                kotlin.jvm.functions.Function0 extra = (kotlin.jvm.functions.Function0) this.extra;
                String title = (String) this.title;
                GenesisButtonStyle style = (GenesisButtonStyle) this.style;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                // Unlike the other two bodies, this one takes tint as its first argument rather
                // than just before the composer.
                return MasonryDismissibleBannerKt.renderMasonryBannerContent(tint, content, extra, title, style, composer, intValue);
            }
        }
    }

    /**
     * Lets the caller pick any kind. The slot objects must have the runtime types the matching
     * branch casts to, because nothing here checks them before invoke runs.
     */
    public BannerOrToolboxLambda(Object content, Object extra, Object title, Function1 style, long tint, int kind) {
        this.kind = kind;
        this.content = content;
        this.extra = extra;
        this.title = title;
        this.style = style;
        this.tint = tint;
    }
}
