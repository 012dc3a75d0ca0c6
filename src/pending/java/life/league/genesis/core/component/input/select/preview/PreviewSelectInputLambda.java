/*
 * Wraps one preview composable as a Function2 so it can be called later with a composer and a
 * boxed int. The constructor captures a theme, a changed value and a variant. invoke casts its two
 * arguments and then uses variant to pick one of thirty preview bodies. Every body gets the same
 * four arguments in the same order: theme, changed, the composer and the unboxed int. The fields
 * are final, so each call on one instance reaches the same body with the same values.
 */
package life.league.genesis.core.component.input.select.preview;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.component.input.text.GenesisTextInputKt;
import life.league.genesis.core.component.skeleton.GenesisSkeletonKt;
import life.league.genesis.core.component.tooltip.params.TooltipShapeKt;
import life.league.genesis.core.component.tooltip.preview.PreviewGenesisTooltipKt;
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphTextKt;
import life.league.genesis.core.theme.GDSTheme;

import kotlin.jvm.functions.Function2;

/**
 * One wrapper shared by many preview composables. The variant number alone picks the preview, so
 * renumbering a case changes what existing call sites show.
 */
public final class PreviewSelectInputLambda implements Function2 {
    // Selects which preview body is invoked.
    public final int variant;
    /**
     * Passed as the first argument to every preview. It is not checked for null here, so a null
     * theme reaches whichever body is chosen.
     */
    public final GDSTheme theme;
    /**
     * Passed on as the second argument exactly as given. This class never reads or alters it
     * beyond forwarding.
     */
    public final int changed;

    /**
     * theme and changed are passed to every preview unchanged.
     */
    public PreviewSelectInputLambda(GDSTheme theme, int changed, int variant) {
        this.variant = variant;
        this.theme = theme;
        this.changed = changed;
    }

    /**
     * Returns whatever the chosen preview returns, unchanged and typed as Object.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        // Casts run before the switch, so argument types are checked for every variant.
        Composer composer = (Composer) o;
        // A null o1 throws NullPointerException on unboxing, and any non-Integer throws
        // ClassCastException. Either way this happens before any preview runs.
        int intValue = (Integer) o1;
        // 0 is the select status preview, 1–5 text input, 6–8 skeleton, 9–10 tooltip and 11–28
        // paragraph text.
        switch (variant) {
            // For example, an instance built as (theme, 0, 3) and invoked with (composer, 1) calls
            // previewTextInputError(theme, 0, composer, 1).
            case 0:
                return PreviewGenesisSelectInputKt.renderPreviewStatus(theme, changed, composer, intValue);
            case 1:
                return GenesisTextInputKt.previewTextInputDefault(theme, changed, composer, intValue);
            case 2:
                return GenesisTextInputKt.previewTextInputDisabled(theme, changed, composer, intValue);
            case 3:
                return GenesisTextInputKt.previewTextInputError(theme, changed, composer, intValue);
            case 4:
                return GenesisTextInputKt.previewTextInputWithIcons(theme, changed, composer, intValue);
            case 5:
                return GenesisTextInputKt.previewTextInputMultiline(theme, changed, composer, intValue);
            case 6:
                return GenesisSkeletonKt.previewSkeletonText(theme, changed, composer, intValue);
            case 7:
                return GenesisSkeletonKt.previewSkeletonCircle(theme, changed, composer, intValue);
            case 8:
                return GenesisSkeletonKt.previewSkeletonRectangle(theme, changed, composer, intValue);
            case 9:
                // The two tooltip previews live in different holder classes, so the 9–10 range
                // spans two targets rather than one.
                return TooltipShapeKt.previewTooltipShape(theme, changed, composer, intValue);
            case 10:
                return PreviewGenesisTooltipKt.previewTooltipPlacement(theme, changed, composer, intValue);
            case 11:
                // From here through the default case, every body comes from
                // GenesisParagraphTextKt. That includes the fallback, so an unknown variant still
                // shows paragraph text.
                return GenesisParagraphTextKt.previewParagraphBody(theme, changed, composer, intValue);
            case 12:
                return GenesisParagraphTextKt.previewParagraphBodySmall(theme, changed, composer, intValue);
            case 13:
                return GenesisParagraphTextKt.previewParagraphBodyLarge(theme, changed, composer, intValue);
            case 14:
                return GenesisParagraphTextKt.previewParagraphCaption(theme, changed, composer, intValue);
            case 15:
                return GenesisParagraphTextKt.previewParagraphOverline(theme, changed, composer, intValue);
            case 16:
                return GenesisParagraphTextKt.previewParagraphBold(theme, changed, composer, intValue);
            case 17:
                return GenesisParagraphTextKt.previewParagraphItalic(theme, changed, composer, intValue);
            case 18:
                return GenesisParagraphTextKt.previewParagraphUnderline(theme, changed, composer, intValue);
            case 19:
                return GenesisParagraphTextKt.previewParagraphStrikethrough(theme, changed, composer, intValue);
            case 20:
                return GenesisParagraphTextKt.previewParagraphLink(theme, changed, composer, intValue);
            case 21:
                return GenesisParagraphTextKt.previewParagraphHtml(theme, changed, composer, intValue);
            case 22:
                return GenesisParagraphTextKt.previewParagraphOrderedList(theme, changed, composer, intValue);
            case 23:
                return GenesisParagraphTextKt.previewParagraphUnorderedList(theme, changed, composer, intValue);
            case 24:
                return GenesisParagraphTextKt.previewParagraphNestedList(theme, changed, composer, intValue);
            case 25:
                return GenesisParagraphTextKt.previewParagraphHeading(theme, changed, composer, intValue);
            case 26:
                return GenesisParagraphTextKt.previewParagraphSubheading(theme, changed, composer, intValue);
            case 27:
                return GenesisParagraphTextKt.previewParagraphCentered(theme, changed, composer, intValue);
            case 28:
                return GenesisParagraphTextKt.previewParagraphLong(theme, changed, composer, intValue);
            // Any value not listed, 29 or out of range, renders the empty paragraph preview rather
            // than throwing.
            default:
                // Callers passing 29 reach this body today. Adding an explicit case 29 would
                // change what those callers render, so a new preview should take a number that no
                // current call site uses.
                return GenesisParagraphTextKt.previewParagraphEmpty(theme, changed, composer, intValue);
        }
    }
}
