/*
 * Captures the arguments for one of two card composables and replays them when called with a
 * Composer and an Integer of change flags. The constructor used fixes classId, and invoke switches
 * on it: 0 calls AssetCardKt.renderAssetCard, and any other value calls
 * ImageCardKt.invokeImageCardWithCaptionLambda. Some fields are typed Object or CharSequence
 * because they hold different types in each variant, and invoke casts them back. Each field must
 * therefore have been filled by the constructor that matches the branch. The captured changed,
 * changed1 and defaults ints pass through unchanged beside the flags given on each call.
 */
package life.league.genesis.commons.compose.component.card;

import g2.y0_2;

import kotlin.jvm.functions.Function0;

public final class AssetCardLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final long secondaryColor;
    public final androidx.compose.ui.Modifier modifier;
    public final long primaryColor;
    public final float dimension;
    /**
     * Holds an IconAlignment in variant 0 and a k3.r0_2 in variant 1; invoke casts it to whichever
     * type its branch expects.
     */
    public final Object layoutOption;
    /**
     * A String in variant 0 and a k3.g_2 in variant 1; both constructors can store into this
     * CharSequence field only because each of those types is a CharSequence.
     */
    public final CharSequence text;
    public final kotlin.jvm.functions.Function3 firstSlot;
    public final y0_2 textStyle;
    public final long tertiaryColor;
    /**
     * The second Function0 in variant 0, and the image Modifier in variant 1.
     */
    public final Object actionOrModifier;
    public final int changed1;
    public final int defaults;
    /**
     * Set only by the constructors: 0 by the asset-card one and 1 by the image-card one. invoke
     * treats every non-zero value as the image variant.
     */
    public final int classId;
    public final String description;
    public final kotlin.jvm.functions.Function3 secondSlot;
    public final Function0 action;
    public final int changed;

    /**
     * Asset-card variant. The String text, second action and IconAlignment go into the shared
     * wider-typed fields, and classId becomes 0.
     */
    public AssetCardLambda(String title, String description, androidx.compose.ui.Modifier modifier, long primaryColor, long secondaryColor, float dimension, y0_2 textStyle, long tertiaryColor, String text, kotlin.jvm.functions.Function3 firstSlot, Function0 action, Function0 actionOrModifier, IconAlignment layoutOption, kotlin.jvm.functions.Function3 secondSlot, int changed, int changed1, int defaults) {
        this.classId = 0;
        this.title = title;
        this.description = description;
        this.modifier = modifier;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.dimension = dimension;
        this.textStyle = textStyle;
        this.tertiaryColor = tertiaryColor;
        this.text = text;
        this.firstSlot = firstSlot;
        this.action = action;
        this.actionOrModifier = actionOrModifier;
        this.layoutOption = layoutOption;
        this.secondSlot = secondSlot;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.classId) {
            case 0: {
                // These casts recover the variant-0 types; a field holding the other variant's
                // type would throw ClassCastException here.
                String plainText = (String) this.text;
                Function0 secondAction = (Function0) this.actionOrModifier;
                IconAlignment iconAlignment = (IconAlignment) this.layoutOption;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer changedFlags = (Integer) changedObject;
                // The arguments follow renderAssetCard's parameter order, not field order: the
                // text comes after tertiaryColor, and the caller's flags come last after the
                // composer.
                return AssetCardKt.renderAssetCard(this.title, this.description, this.modifier, this.primaryColor, this.secondaryColor, this.dimension, this.textStyle, this.tertiaryColor, plainText, this.firstSlot, this.action, secondAction, iconAlignment, this.secondSlot, this.changed, this.changed1, this.defaults, composer, changedFlags.intValue());
            }
            default: {
                k3.g_2 styledText = (k3.g_2) this.text;
                androidx.compose.ui.Modifier imageModifier = (androidx.compose.ui.Modifier) this.actionOrModifier;
                k3.r0_2 imageOption = (k3.r0_2) this.layoutOption;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                Integer changedFlags = (Integer) changedObject;
                // The image target takes the shared fields in a different order: styledText comes
                // right after description, primaryColor after textStyle, and secondaryColor and
                // tertiaryColor after imageOption.
                return ImageCardKt.invokeImageCardWithCaptionLambda(this.title, this.description, styledText, this.modifier, imageModifier, this.dimension, this.textStyle, this.primaryColor, imageOption, this.secondaryColor, this.tertiaryColor, this.action, this.firstSlot, this.secondSlot, this.changed, this.changed1, this.defaults, composer, changedFlags.intValue());
            }
        }
    }

    /**
     * Image-card variant. Its parameter order differs from the asset-card constructor, so swapping
     * two longs or the two Modifiers would still compile but reach the wrong slot.
     */
    public AssetCardLambda(String title, String description, k3.g_2 text, androidx.compose.ui.Modifier modifier, androidx.compose.ui.Modifier actionOrModifier, float dimension, y0_2 textStyle, long primaryColor, k3.r0_2 layoutOption, long secondaryColor, long tertiaryColor, Function0 action, kotlin.jvm.functions.Function3 firstSlot, kotlin.jvm.functions.Function3 secondSlot, int changed, int changed1, int defaults) {
        this.classId = 1;
        this.title = title;
        this.description = description;
        this.text = text;
        this.modifier = modifier;
        this.actionOrModifier = actionOrModifier;
        this.dimension = dimension;
        this.textStyle = textStyle;
        this.primaryColor = primaryColor;
        this.layoutOption = layoutOption;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
        this.action = action;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }
}
