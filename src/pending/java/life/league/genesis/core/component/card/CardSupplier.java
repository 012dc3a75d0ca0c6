/*
 * Supplies one fixed default per instance through Kotlin's no-argument function type. The default
 * comes from card, checkbox, radio, select, text input, modal, sheet state or theme helpers,
 * chosen by kind. Kinds 0 to 22 and 25 to 28 return the helper's result directly. Kinds 23 and 24
 * read a primitive float from sheet state and box it on return. Every kind outside 0 to 28,
 * including negatives, falls to the last theme default. Callers must know which kind they built,
 * since the result is a plain Object whose type depends on kind.
 */
package life.league.genesis.core.component.card;

import kotlin.jvm.functions.Function0;

import life.league.genesis.core.component.input.checkbox.ComposableSingletons$GenesisCheckboxKt;
import life.league.genesis.core.component.input.radio.indicator.params.RadioIndicatorDefaults;
import life.league.genesis.core.component.input.select.ComposableSingletons$GenesisSelectInputKt;
import life.league.genesis.core.component.input.select.GenesisSelectInputMenuKt;
import life.league.genesis.core.component.input.text.ComposableSingletons$GenesisTextInputKt;
import life.league.genesis.core.component.input.text.GenesisTextInputKt;
import life.league.genesis.core.component.modal.ComposableSingletons$GenesisModalBottomSheetKt;
import life.league.genesis.core.component.modal.GenesisModalBottomSheetKt;
import life.league.genesis.core.component.modal.params.SheetStateKt;
import life.league.genesis.core.theme.GenesisThemeKt;

/* Shared no-argument lambda; kind selects which default body runs. */
public final class CardSupplier implements Function0 {
    /**
     * Set once, so repeated invoke calls on one instance always use the same branch.
     */
    public final int kind;

    public CardSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Assigned only in cases 23 and 24; every other case returns before the final return is
        // reached.
        float value;
        // Kinds in groups: 0 to 9 card actions, 10 and 11 checkbox, 12 radio, 13 and 14 select, 15
        // to 18 text input, 19 to 22 modal, 23 and 24 sheet values, 25 to 28 theme locals.
        switch (kind) {
            case 0:
                return ComposableSingletons$GenesisComposableCardKt.defaultCardAction0();
            case 1:
                return ComposableSingletons$GenesisComposableCardKt.defaultCardAction1();
            case 2:
                return ComposableSingletons$GenesisComposableCardKt.defaultCardAction2();
            case 3:
                return ComposableSingletons$GenesisComposableCardKt.defaultCardAction3();
            case 4:
                return ComposableSingletons$GenesisComposableCardKt.defaultCardAction4();
            case 5:
                return ComposableSingletons$GenesisComposableCardKt.defaultCardAction5();
            case 6:
                return ComposableSingletons$GenesisComposableCardKt.defaultCardAction6();
            case 7:
                return ComposableSingletons$GenesisComposableCardKt.defaultCardAction7();
            case 8:
                return ComposableSingletons$GenesisComposableCardKt.defaultCardAction8();
            case 9:
                return ComposableSingletons$GenesisComposableCardKt.defaultCardAction9();
            case 10:
                return ComposableSingletons$GenesisCheckboxKt.checkboxDefaultAction0();
            case 11:
                return ComposableSingletons$GenesisCheckboxKt.checkboxDefaultAction1();
            case 12:
                return RadioIndicatorDefaults.radioDefaultAction();
            case 13:
                return ComposableSingletons$GenesisSelectInputKt.selectDefaultAction();
            case 14:
                return GenesisSelectInputMenuKt.selectMenuDefaultAction();
            case 15:
                return ComposableSingletons$GenesisTextInputKt.textInputDefaultAction();
            case 16:
                return GenesisTextInputKt.textInputCallback0();
            case 17:
                return GenesisTextInputKt.textInputCallback1();
            case 18:
                return GenesisTextInputKt.textInputCallback2();
            case 19:
                return ComposableSingletons$GenesisModalBottomSheetKt.modalDefaultAction0();
            case 20:
                return ComposableSingletons$GenesisModalBottomSheetKt.modalDefaultAction1();
            case 21:
                return ComposableSingletons$GenesisModalBottomSheetKt.modalDefaultAction2();
            case 22:
                return GenesisModalBottomSheetKt.bottomSheetDefaultAction();
            case 23:
                // Breaks out of the switch instead of returning, so the float reaches the shared
                // boxing return below.
                value = SheetStateKt.sheetDefaultValue0();
                break;
            case 24:
                value = SheetStateKt.sheetDefaultValue1();
                break;
            case 25:
                return GenesisThemeKt.themeLocalDefault0();
            case 26:
                return GenesisThemeKt.themeLocalDefault1();
            case 27:
                return GenesisThemeKt.themeLocalDefault2();
            case 28:
                return GenesisThemeKt.themeLocalDefault3();
            // Catches every kind outside 0 to 28, so kind 29, 100 or -1 all yield this theme
            // default and never throw.
            default:
                return GenesisThemeKt.themeLocalDefault4();
        }
        // Float results are boxed on return.
        return value;
    }
}
