/*
 * Captures all 25 arguments of a masonry carousel call and replays them with a Composer and
 * changed flags. Two constructors fill the same fields but take the showTitle and showSubtitle
 * booleans in different positions. The one taking them third and fourth sets selector 1. The one
 * taking them after buttonStyle sets selector 0. invoke always passes the fields in one order,
 * that of the second constructor, to MasonryCarouselKt.restartBaseMasonryCarousel for selector 0
 * or to restartMasonryCarouselFlags otherwise. No field changes after construction.
 */
package life.league.genesis.recipes.masonry.component;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.component.button.params.GenesisButtonStyle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class MasonryCarouselLambda implements Function2 {

    // Set by the constructor used; picks which restart function invoke calls.
    public final int selector;
    public final Function0 headerContent;
    public final Function0 footerContent;
    public final boolean showTitle;
    public final boolean showSubtitle;
    public final Modifier modifier;
    public final Modifier contentModifier;
    /**
     * The padding and corner floats are forwarded as given. Nothing here checks their sign or
     * range.
     */
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float cornerRadius;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function1 textStyle;
    public final float textSize;
    public final String ctaLabel;
    public final String buttonLabel;
    public final GenesisButtonStyle buttonStyle;
    public final boolean showCta;
    public final boolean showImage;
    public final float imageRatio;
    public final int itemCount;
    /**
     * itemRenderer is a four-argument function forwarded next to itemCount. Neither is inspected
     * here.
     */
    public final kotlin.jvm.functions.Function4 itemRenderer;
    public final int columnCount;
    public final int rowCount;
    public final int maxLines;
    public final int gapSize;

    /**
     * The two overloads differ in parameter order, so Java chooses between them by argument types.
     * Passing two booleans straight after the two Function0 values selects this constructor and
     * selector 1.
     */
    public MasonryCarouselLambda(Function0 headerContent, Function0 footerContent, boolean showTitle, boolean showSubtitle, Modifier modifier, Modifier contentModifier, float horizontalPadding, float verticalPadding, float cornerRadius, String title, String subtitle, kotlin.jvm.functions.Function1 textStyle, float textSize, String ctaLabel, String buttonLabel, GenesisButtonStyle buttonStyle, boolean showCta, boolean showImage, float imageRatio, int itemCount, kotlin.jvm.functions.Function4 itemRenderer, int columnCount, int rowCount, int maxLines, int gapSize) {
        this.selector = 1;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.cornerRadius = cornerRadius;
        this.title = title;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.textSize = textSize;
        this.ctaLabel = ctaLabel;
        this.buttonLabel = buttonLabel;
        this.buttonStyle = buttonStyle;
        this.showCta = showCta;
        this.showImage = showImage;
        this.imageRatio = imageRatio;
        this.itemCount = itemCount;
        this.itemRenderer = itemRenderer;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.maxLines = maxLines;
        this.gapSize = gapSize;
    }

    /**
     * Here all four flags follow buttonStyle, in the order showTitle, showSubtitle, showCta,
     * showImage. That is the same order invoke uses when forwarding them.
     */
    public MasonryCarouselLambda(Function0 headerContent, Function0 footerContent, Modifier modifier, Modifier contentModifier, float horizontalPadding, float verticalPadding, float cornerRadius, String title, String subtitle, kotlin.jvm.functions.Function1 textStyle, float textSize, String ctaLabel, String buttonLabel, GenesisButtonStyle buttonStyle, boolean showTitle, boolean showSubtitle, boolean showCta, boolean showImage, float imageRatio, int itemCount, kotlin.jvm.functions.Function4 itemRenderer, int columnCount, int rowCount, int maxLines, int gapSize) {
        this.selector = 0;
        this.headerContent = headerContent;
        this.footerContent = footerContent;
        this.modifier = modifier;
        this.contentModifier = contentModifier;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.cornerRadius = cornerRadius;
        this.title = title;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.textSize = textSize;
        this.ctaLabel = ctaLabel;
        this.buttonLabel = buttonLabel;
        this.buttonStyle = buttonStyle;
        this.showTitle = showTitle;
        this.showSubtitle = showSubtitle;
        this.showCta = showCta;
        this.showImage = showImage;
        this.imageRatio = imageRatio;
        this.itemCount = itemCount;
        this.itemRenderer = itemRenderer;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.maxLines = maxLines;
        this.gapSize = gapSize;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int selector = this.selector;
        Composer composer = (Composer)composerObject;

        // changedObject is unboxed inside each branch rather than once above. Both branches cast
        // it the same way, so a null still throws NullPointerException in either.
        switch (selector) {
            case 0: {
                int changed = (Integer)changedObject;
                return MasonryCarouselKt.restartBaseMasonryCarousel(headerContent, footerContent, modifier, contentModifier, horizontalPadding, verticalPadding, cornerRadius, title, subtitle, textStyle, textSize, ctaLabel, buttonLabel, buttonStyle, showTitle, showSubtitle, showCta, showImage, imageRatio, itemCount, itemRenderer, columnCount, rowCount, maxLines, gapSize, composer, changed);
            }
            default: {
                int changed = (Integer)changedObject;
                // Reached by instances from the first constructor. Its third argument, showTitle,
                // goes out here fifteenth, right after buttonStyle, because the fields decouple
                // storage order from call order.
                return MasonryCarouselKt.restartMasonryCarouselFlags(headerContent, footerContent, modifier, contentModifier, horizontalPadding, verticalPadding, cornerRadius, title, subtitle, textStyle, textSize, ctaLabel, buttonLabel, buttonStyle, showTitle, showSubtitle, showCta, showImage, imageRatio, itemCount, itemRenderer, columnCount, rowCount, maxLines, gapSize, composer, changed);
            }
        }
    }
}
