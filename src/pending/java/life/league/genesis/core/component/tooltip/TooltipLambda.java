/*
 * Captures the arguments of three composable calls in one Function2 that takes a Composer and a
 * changed-flags int. The constructor that takes a Function0 and Function2 contents fixes variant
 * 0, which forwards to GenesisTooltipKt.tooltipContent. With the constructor that takes a title,
 * the caller's variant picks GenesisListActionItemKt.actionItemWithText for 1 or
 * actionItemWithIcon for any other value. The generic Object fields change type with variant, and
 * invoke casts each one back to what its target expects. A field filled by one constructor must
 * therefore match the branch that the variant selects.
 */
package life.league.genesis.core.component.tooltip;

import g2.u_2;

import i0.a2_2;

import life.league.genesis.core.alpha.component.lineitem.GenesisListActionItemKt;
import life.league.genesis.core.alpha.component.lineitem.params.GenesisListActionItemSize;
import life.league.genesis.core.component.tooltip.params.GenesisArrowPosition;
import life.league.genesis.core.component.tooltip.params.GenesisTooltipColors;
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TooltipLambda implements Function2 {
    // Selects which call invoke() forwards to.
    public final int variant;
    public final Object primary;
    public final Object body;
    public final Modifier modifier;
    public final Object secondary;
    public final long packedValue;
    /**
     * Holds the GenesisArrowPosition for variant 0, a String for variant 1, and an Integer for the
     * icon variant. The second constructor takes it as Object so that one signature covers both
     * list-item variants.
     */
    public final Object marker;
    /**
     * decoration holds the a2_2 value for the tooltip or the u_2 value for list items. appearance
     * holds GenesisTooltipColors or GenesisTextStyle in the same way.
     */
    public final Object decoration;
    public final Object appearance;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaultFlags;

    public TooltipLambda(boolean enabled, Function0 callback, Function2 content, Modifier modifier, GenesisArrowPosition arrowPosition, long packedValue, a2_2 padding, GenesisTooltipColors colors, Function2 anchorContent, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.enabled = enabled;
        this.primary = callback;
        this.body = content;
        this.modifier = modifier;
        this.marker = arrowPosition;
        this.packedValue = packedValue;
        this.decoration = padding;
        this.appearance = colors;
        this.secondary = anchorContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // ol.n_2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                // Captured changedFlags and defaultFlags go before the Composer. The int that
                // invoke receives is unboxed and passed last.
                return GenesisTooltipKt.tooltipContent(this.enabled, (Function0) this.primary, (Function2) this.body, this.modifier, (GenesisArrowPosition) this.marker, this.packedValue, (a2_2) this.decoration, (GenesisTooltipColors) this.appearance, (Function2) this.secondary, this.changedFlags, this.defaultFlags, (androidx.compose.runtime.Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                return GenesisListActionItemKt.actionItemWithText((String) this.primary, (GenesisListActionItemSize) this.body, this.modifier, (String) this.secondary, this.packedValue, (String) this.marker, (u_2) this.decoration, (GenesisTextStyle) this.appearance, this.enabled, this.changedFlags, this.defaultFlags, (androidx.compose.runtime.Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return GenesisListActionItemKt.actionItemWithIcon((String) this.primary, (GenesisListActionItemSize) this.body, this.modifier, (String) this.secondary, this.packedValue, (Integer) this.marker, (u_2) this.decoration, (GenesisTextStyle) this.appearance, this.enabled, this.changedFlags, this.defaultFlags, (androidx.compose.runtime.Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    /**
     * variant must not be 0 here. With 0, title and size would reach tooltipContent's casts to
     * Function0 and Function2 and throw ClassCastException.
     */
    public TooltipLambda(String title, GenesisListActionItemSize size, Modifier modifier, String subtitle, long packedValue, Object marker, u_2 color, GenesisTextStyle textStyle, boolean enabled, int changedFlags, int defaultFlags, int variant) {
        this.variant = variant;
        this.primary = title;
        this.body = size;
        this.modifier = modifier;
        this.secondary = subtitle;
        this.packedValue = packedValue;
        this.marker = marker;
        this.decoration = color;
        this.appearance = textStyle;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
