/*
 * Collects thirty single-argument callbacks behind one Function1 class. They come from text input,
 * modal bottom sheet, paragraph text, masonry card, outcome suggestions and health profile code.
 * An instance carries nothing but its variant, so two instances with the same variant behave
 * identically. invoke casts the argument to the type the chosen target takes and returns whatever
 * that target returns.
 */
package life.league.genesis.core.component.input.text;

import h3.SemanticsScope;

import k3.TextLayoutHolder;

import life.league.genesis.core.component.modal.GenesisModalBottomSheetKt;
import life.league.genesis.core.component.modal.params.AnchoredDraggableState;
import life.league.genesis.core.component.modal.params.SheetDefaultsKt;
import life.league.genesis.core.component.modal.params.SheetState;
import life.league.genesis.core.component.modal.params.SheetValue;
import life.league.genesis.core.component.typography.paragraph.ComposableSingletons$GenesisParagraphTextKt;
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphTextKt;
import life.league.genesis.core.component.typography.paragraph.html.tags.ListTag;
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonryMicroCardKt;
import life.league.health.outcomes.analytics.ResourceCLickDataModel;
import life.league.health.outcomes.ui.OutcomeSuggestionsFragmentKt;
import life.league.health.profile.HealthProfileFragment;
import life.league.health.profile.assessment.ui.AssessmentFrictionFragment;
import life.league.health.profile.assessment.ui.AssessmentOnboardingFragment;

import hex.Flow;

import kotlin.jvm.functions.Function1;

import s8.BackArrowConfig;
import s8.PointerCallback;
import s8.PopUpToConfig;

public final class TextInputDispatchLambda implements Function1 {
    // Selects which single-argument body is invoked.
    public final int variant;

    /**
     * No range check is done here. Any int is accepted, and every value outside 0 through 28 lands
     * on the default branch at invoke.
     */
    public TextInputDispatchLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object o) {
        // Cases 0 to 28 each name one target, and the default serves 29 and every other value. For
        // example, variant 42 or -1 calls AssessmentOnboardingFragment.configurePopUpTo instead of
        // failing. Each cast sits inside its case, so an argument of the wrong type throws
        // ClassCastException only when that case runs.
        switch (variant) {
            case 0:
                // Variants 0 to 2 are the text input defaults, each expecting a String.
                return ComposableSingletons$GenesisTextInputKt.defaultOnValueChange((String) o);
            case 1:
                return ComposableSingletons$GenesisTextInputKt.defaultOnSearch((String) o);
            case 2:
                return ComposableSingletons$GenesisTextInputKt.defaultOnSubmit((String) o);
            case 3:
                // Variants 3 to 10 serve the modal bottom sheet: two semantics builders that take
                // a SemanticsScope, then value-change and anchor callbacks, most of which take a
                // SheetValue.
                return GenesisModalBottomSheetKt.sheetPaneSemantics((SemanticsScope) o);
            case 4:
                return GenesisModalBottomSheetKt.sheetContentSemantics((SemanticsScope) o);
            case 5:
                return GenesisModalBottomSheetKt.confirmSheetValueChange((SheetValue) o);
            case 6:
                // Variants 6 and 7 pass the argument on uncast, so they accept any type at this
                // level.
                return AnchoredDraggableState.confirmValueChangeDefault(o);
            case 7:
                return AnchoredDraggableState.onAnchorsChangedDefault(o);
            case 8:
                return SheetDefaultsKt.confirmSheetValue((SheetValue) o);
            case 9:
                return SheetState.confirmValueChangeInitial((SheetValue) o);
            case 10:
                return SheetState.confirmValueChangeSaved((SheetValue) o);
            case 11:
                // Variants 11 to 16 belong to paragraph text: three link handlers that receive a
                // GenesisHtmlLink, a text click that takes a String, a layout callback, and a
                // list-tag parse of a Flow.
                return ComposableSingletons$GenesisParagraphTextKt.onLinkClickDefault((GenesisHtmlLink) o);
            case 12:
                return ComposableSingletons$GenesisParagraphTextKt.onLinkClickInline((GenesisHtmlLink) o);
            case 13:
                return ComposableSingletons$GenesisParagraphTextKt.onTextClickDefault((String) o);
            case 14:
                return ComposableSingletons$GenesisParagraphTextKt.onLinkClickList((GenesisHtmlLink) o);
            case 15:
                return GenesisParagraphTextKt.textLayoutCallback((TextLayoutHolder) o);
            case 16:
                return ListTag.Companion.parse((Flow) o);
            case 17:
                // Variants 17 to 20 are masonry micro-card click defaults, each taking a String.
                return ComposableSingletons$MasonryMicroCardKt.onActionClickDefault((String) o);
            case 18:
                return ComposableSingletons$MasonryMicroCardKt.onCardClickDefault((String) o);
            case 19:
                return ComposableSingletons$MasonryMicroCardKt.onImageClickDefault((String) o);
            case 20:
                return ComposableSingletons$MasonryMicroCardKt.onTitleClickDefault((String) o);
            case 21:
                // From 21 on, targets come from outcome suggestions and health profile code.
                // Variants 25 through the default take navigation configuration types from the s8
                // package.
                return OutcomeSuggestionsFragmentKt.onSuggestionSelected((Integer) o);
            case 22:
                return OutcomeSuggestionsFragmentKt.onResourceClick((ResourceCLickDataModel) o);
            case 23:
                return OutcomeSuggestionsFragmentKt.onPageChanged((Integer) o);
            case 24:
                return OutcomeSuggestionsFragmentKt.onTabSelected((Integer) o);
            case 25:
                return HealthProfileFragment.configureBackArrow((BackArrowConfig) o);
            case 26:
                return HealthProfileFragment.buildNavOptions((PointerCallback) o);
            case 27:
                return AssessmentFrictionFragment.configurePopUpTo((PopUpToConfig) o);
            case 28:
                return AssessmentOnboardingFragment.buildNavOptions((PointerCallback) o);
            default:
                return AssessmentOnboardingFragment.configurePopUpTo((PopUpToConfig) o);
        }
    }
}
