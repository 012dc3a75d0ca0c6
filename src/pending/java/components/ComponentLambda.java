/*
 * Packs the arguments of one of five composable calls (badge, painter asset banner, asset banner,
 * sectioned dropdown row, masonry pill) into one Function2, so the call can be replayed later with
 * a Composer and an integer flag word. Each constructor stamps a fixed kind and spreads its
 * arguments across shared, loosely typed fields. invoke switches on that kind, casts the fields
 * back and forwards them, plus the two invoke arguments, to the matching function, so the field a
 * constructor writes and the cast invoke applies must stay paired.
 */
package components;

import app.compose.BorderStroke;

import androidx.compose.runtime.Composer;

import graphics.PillColors;
import graphics.TextStyle;

import androidx.compose.foundation.layout.PaddingValues;

import painter.Painter;

import life.league.genesis.commons.compose.component.badge.BadgeKt;
import life.league.genesis.commons.compose.component.banner.AssetBannerKt;
import life.league.genesis.commons.compose.component.input.GenesisSectionedDropdownKt;
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle;
import life.league.genesis.recipes.masonry.component.MasonryPillKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class ComponentLambda implements Function2 {

    /**
     * Selects the branch in invoke: 0 badge, 1 painter banner, 2 banner, 3 dropdown row, 4 pill;
     * any value outside 0 to 3 takes the pill branch.
     */
    public final int kind;

    /**
     * Typed as Object because each kind stores a different type in these fields; field names do
     * not describe the contents, so check the constructor for the kind before reading them.
     */
    public final Object secondary;
    public final Object primary;

    public final Modifier modifier;


    public final String text;

    public final long color;

    public final Object colors;
    /**
     * flags and extraFlags are passed unchanged as the last two integers of the target call, in
     * the same order for every kind.
     */
    public final int flags;
    public final Object shape;
    public final int extraFlags;


    /**
     * Kind 0 holds badge arguments; the PaddingValues goes into colors and the second Function2
     * into shape.
     */
    public ComponentLambda(Function2 function2, long v1, Modifier modifier, TextStyle textParams, String str, PaddingValues paddingValues, Function2 function22, int i, int i2) {

        this.kind=0;

        this.secondary = function2;
        this.color = v1;

        this.modifier = modifier;
        this.primary = textParams;
        this.text = str;

        this.colors = paddingValues;
        this.shape = function22;
        this.flags = i;
        this.extraFlags = i2;


    }



    /**
     * Kind 3 holds dropdown-row arguments; the BorderStroke lands in secondary, the Function0 in
     * shape and the Function3 in colors.
     */
    public ComponentLambda(TextStyle textParams, BorderStroke border, long v1, String str, Function0 function0, Modifier modifier, Function3 function3, int i, int i2) {

        this.kind=3;
        this.primary = textParams;
        this.secondary = border;

        this.color = v1;
        this.text = str;

        this.shape = function0;
        this.modifier = modifier;
        this.colors = function3;
        this.flags = i;
        this.extraFlags = i2;



    }

    /**
     * Kind 1 holds painter-banner arguments; the String parameter color is kept in shape and the
     * Function0 pillColor in colors.
     */
    public ComponentLambda(Modifier modifier, Painter shape, String name, String color, long painterColor, TextStyle textStyle, Function0 pillColor, int nameContainerColor, int nameColor) {
        this.kind=1;

        this.modifier = modifier;
        this.secondary = shape;

        this.text = name;
        this.shape = color;
        this.color = painterColor;

        this.primary = textStyle;
        this.colors = pillColor;
        this.flags = nameContainerColor;
        this.extraFlags = nameColor;


    }


    /**
     * Kind 2 holds banner arguments; description2 goes to secondary, pillColor to shape and
     * dismissButton to colors.
     */
    public ComponentLambda(Modifier modifier, String description1, String description2, long descriptionColor, TextStyle descriptionStyle, Function0 pillColor, Function3 dismissButton, int backgroundColor, int sideEffectHandlers) {
        this.kind=2;

        this.text = description1;
        this.secondary = description2;

        this.colors = dismissButton;
        this.shape = pillColor;

        this.primary = descriptionStyle;
        this.modifier = modifier;

        this.flags = backgroundColor;


        this.color = descriptionColor;
        this.extraFlags = sideEffectHandlers;

    }


    /**
     * Kind 4 holds pill arguments; the GenesisTextStyle is stored in shape and the Painter in
     * primary.
     */
    public ComponentLambda(String text, String label, Modifier modifier, long color, GenesisTextStyle textStyle, Painter iconPainter, PillColors pillColors, int flags, int extraFlags) {
        this.kind=4;

        this.text = text;
        this.secondary = label;
        this.modifier = modifier;
        this.color = color;

        this.shape = textStyle;
        this.primary = iconPainter;
        this.colors = pillColors;
        this.flags = flags;
        this.extraFlags = extraFlags;

    }


    /**
     * The second argument is cast to Integer and unboxed before the switch, so a null or
     * non-Integer there throws for every kind. Each branch casts the first argument to Composer
     * and returns the callee's result as is.
     */
    @Override
    public final Object invoke(Object composableType1, Object composableType2) {

        int composableType2val = (Integer) composableType2;
        switch(this.kind) {
            case 0:

                Function2 function2 = (Function2) this.secondary;
                TextStyle textParams = (TextStyle) this.primary;
                PaddingValues paddingValues = (PaddingValues) this.colors;
                Function2 function22 = (Function2) this.shape;

                return BadgeKt.invokeBadge(function2, this.color, this.modifier, textParams, this.text, paddingValues, function22, this.flags, this.extraFlags, (Composer) composableType1, composableType2val);

            case 1:
                Painter painter = (Painter) this.secondary;

                String str1 = (String) this.shape;
                TextStyle textStyle1 = (TextStyle) this.primary;
                Function0 function01 = (Function0) this.colors;
                return AssetBannerKt.invokeAssetBannerPainterContent(this.modifier, painter, this.text, str1, this.color, textStyle1, function01, this.flags, this.extraFlags, (Composer) composableType1, composableType2val);

            case 2:

                String str2 = (String) this.secondary;
                TextStyle param12 = (TextStyle) this.primary;
                Function0 pillColor = (Function0) this.shape;
                Function3 secondaryf = (Function3) this.colors;

                return AssetBannerKt.invokeAssetBannerContent(this.modifier, this.text, str2, this.color, param12, pillColor, secondaryf, this.flags, this.extraFlags, (Composer) composableType1, composableType2val);

            case 3:

                TextStyle textStyle3 = (TextStyle) this.primary;
                BorderStroke border = (BorderStroke) this.secondary;
                Function0 function03 = (Function0) this.shape;
                Function3 function33 = (Function3) this.colors;

                return GenesisSectionedDropdownKt.dropDownContainerRow(textStyle3, border, this.color, this.text, function03, this.modifier, function33, this.flags, this.extraFlags, (Composer) composableType1, composableType2val);

            // Reached for kind 4 and any kind other than 0 to 3; text is read directly and the
            // label comes from secondary.
            default:

                String str9 = this.text;
                String str22 = (String) this.secondary;


                GenesisTextStyle genesisTextStyle = (GenesisTextStyle) this.shape;
                Painter iconPainter = (Painter) this.primary;
                PillColors pillColors = (PillColors) this.colors;

                return MasonryPillKt.invokeMasonryPill(str9, str22, this.modifier, this.color, genesisTextStyle, iconPainter, pillColors, this.flags, this.extraFlags, (Composer) composableType1, composableType2val);
        }

    }

}
