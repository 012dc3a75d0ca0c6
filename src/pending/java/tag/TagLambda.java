/*
 * Deferred call into GenesisTagKt. The constructor captures every tag argument plus an index.
 * invoke, given a Composer and an int, passes all of them to one of two entry functions: index 0
 * picks baseGenesisTagEntry, and any other value picks genesisTagLabelEntry.
 */
package tag;

import validation.FieldValidator;

import graphics.Color2;

import life.league.genesis.core.component.commons.GenesisDrawableSource;
import life.league.genesis.core.component.tag.GenesisTagKt;
import life.league.genesis.core.component.tag.params.GenesisTagCategory;
import life.league.genesis.core.component.tag.params.GenesisTagEmphasis;
import life.league.genesis.core.component.tag.params.GenesisTagSize;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import layout.Modifier2;

public final class TagLambda implements Function2 {

    public final int $arity;
    public final GenesisTagCategory $category;
    public final int $$changed;
    public final int $$default;
    public final Color2 $colors;
    public final GenesisTagEmphasis $emphasis;
    public final GenesisDrawableSource $icon;
    public final String $label;
    public final FieldValidator $modifier;
    public final Modifier2 $this_GenesisTag;
    public final GenesisTagSize $size;

    /**
     * Parameters do not line up by name: fieldValidator fills $modifier, modifier2 fills
     * $this_GenesisTag, and of the three ints i becomes $$changed, i2 $$default and i3 $arity.
     */
    public TagLambda(FieldValidator fieldValidator, Modifier2 modifier2, GenesisDrawableSource genesisDrawableSource, GenesisTagSize genesisTagSize, GenesisTagEmphasis genesisTagEmphasis, GenesisTagCategory genesisTagCategory, Color2 color2, String str, int i, int i2, int i3) {
        this.$arity = i3;
        this.$modifier = fieldValidator;
        this.$this_GenesisTag = modifier2;
        this.$icon = genesisDrawableSource;
        this.$size = genesisTagSize;
        this.$emphasis = genesisTagEmphasis;
        this.$category = genesisTagCategory;
        this.$colors = color2;
        this.$label = str;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return GenesisTagKt.baseGenesisTagEntry(this.$modifier, this.$this_GenesisTag, this.$icon, this.$size, this.$emphasis, this.$category, this.$colors, this.$label, this.$$changed, this.$$default, composer, intValue);
            }
            // Any index other than 0, including negatives, ends here; obj2 must be a non-null
            // Integer or unboxing throws.
            default: {
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return GenesisTagKt.genesisTagLabelEntry(this.$modifier, this.$this_GenesisTag, this.$icon, this.$size, this.$emphasis, this.$category, this.$colors, this.$label, this.$$changed, this.$$default, composer2, intValue2);
            }
        }
    }
}
