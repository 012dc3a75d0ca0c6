/*
 * Maps a stored selector to one of thirty static single-argument functions spread across tab,
 * calendar, slide, semantics, string, input, video, app bar, card, checkbox and radio button code,
 * so one class can stand in for many small callbacks. The constructor stores the selector once.
 * Each invoke casts its input to the type the chosen target takes and returns that target's result
 * unchanged. An input of the wrong type for the stored selector fails at the cast.
 */
package life.league.genesis.commons.compose.component.pages;

import focus.FocusOptions;

import semantics.SemanticsScope;

import java.util.Date;
import java.util.List;

import lazy.LazyListScope2;

import text.TextLayoutHolder;

import life.league.genesis.commons.compose.component.input.DropdownItem;
import life.league.genesis.commons.compose.component.widget.GenesisCalendarViewKt;
import life.league.genesis.commons.compose.component.widget.GenesisInformationalSlideKt;
import life.league.genesis.commons.compose.modifier.ClearSemanticsAndFocusKt;
import life.league.genesis.commons.extension.StringExtensionKt;
import life.league.genesis.commons.widget.EditPhoneNumber;
import life.league.genesis.commons.widget.input.DropDownSectionedInputRow;
import life.league.genesis.commons.widget.input.TextInputRow;
import life.league.genesis.core.alpha.component.video.internal.GenesisVideoPlayerKt$subtitleParseFallbackListener$1;
import life.league.genesis.core.component.bar.GenesisTopAppBarKt;
import life.league.genesis.core.component.bar.params.GenesisTopAppBarState;
import life.league.genesis.core.component.card.GenesisComposableCardKt;
import life.league.genesis.core.component.input.checkbox.ComposableSingletons$GenesisCheckboxKt;
import life.league.genesis.core.component.input.checkbox.GenesisCheckboxKt;
import life.league.genesis.core.component.input.radio.GenesisRadioButtonKt;

import regex.RegexMatch;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

public final class ComponentDispatcher1 implements Function1 {
    // Selects which single-argument function this lambda forwards to.
    public final int kind;

    /**
     * Any int is accepted; values outside 0 to 28 all select the final radio button text layout
     * function.
     */
    public ComponentDispatcher1(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        // The cast in each case is the only type check. An input of the wrong class for the stored
        // kind throws ClassCastException rather than falling through to another case.
        switch (kind) {
            case 0:
                return ComposableSingletons$GenesisTabViewKt.handleTabIndex((Integer) input);
            case 1:
                return ComposableSingletons$PillTabViewKt.handleTabIndex((Integer) input);
            // Cases 2 and 4 both take a Date, and cases 3 and 5 both take a SemanticsScope, so the
            // selector, not the input type, decides which calendar function runs.
            case 2:
                return GenesisCalendarViewKt.isEvenDayOfMonth((Date) input);
            case 3:
                return GenesisCalendarViewKt.clearSemantics((SemanticsScope) input);
            case 4:
                return GenesisCalendarViewKt.isEvenDay((Date) input);
            case 5:
                return GenesisCalendarViewKt.noOpSemantics((SemanticsScope) input);
            case 6:
                return GenesisInformationalSlideKt.invokeSemanticsBlock((SemanticsScope) input);
            case 7:
                return ClearSemanticsAndFocusKt.clearSemanticsAndClearSetBlock((SemanticsScope) input);
            case 8:
                return ClearSemanticsAndFocusKt.disableFocusBlock((FocusOptions) input);
            // Cases 9 to 11 all take the same match type; which of the three string extension
            // functions runs depends on kind alone.
            case 9:
                return StringExtensionKt.camelToSnakeMatch((RegexMatch) input);
            case 10:
                return StringExtensionKt.indexOfMatch((RegexMatch) input);
            case 11:
                return StringExtensionKt.snakeToLowerCamelMatch((RegexMatch) input);
            case 12:
                return EditPhoneNumber.onCountryChanged((String) input);
            case 13:
                return DropDownSectionedInputRow.ignoreSelectionChange((DropdownItem) input);
            case 14:
                return DropDownSectionedInputRow.ignoreItemClick((DropdownItem) input);
            case 15:
                return TextInputRow.defaultOnFinishedEditing((String) input);
            case 16:
                return GenesisVideoPlayerKt$subtitleParseFallbackListener$1.causeOf((Throwable) input);
            case 17:
                return GenesisTopAppBarKt.applyTitleGradientModifier((Modifier) input);
            case 18:
                return GenesisTopAppBarKt.titleSemantics((SemanticsScope) input);
            case 19:
                return GenesisTopAppBarKt.lazyListContent((LazyListScope2) input);
            case 20:
                return GenesisTopAppBarKt.applyTopAppBarPadding((Modifier) input);
            case 21:
                // The only case whose input is a whole List. The cast is to the raw type, so
                // element types are not verified here.
                return GenesisTopAppBarState.fromList((List) input);
            case 22:
                return GenesisComposableCardKt.applyMinIntrinsicWidth((Modifier) input);
            // Cases 23 and 24 route a Boolean to two separately named checkbox functions; the
            // kind, not the input, picks between them.
            case 23:
                return ComposableSingletons$GenesisCheckboxKt.noOpBooleanCallback159075234((Boolean) input);
            case 24:
                return ComposableSingletons$GenesisCheckboxKt.noOpBooleanCallback1332716157((Boolean) input);
            case 25:
                return GenesisCheckboxKt.applyCheckboxSemantics((SemanticsScope) input);
            case 26:
                return GenesisCheckboxKt.applyFocusableModifier((Modifier) input);
            case 27:
                return GenesisCheckboxKt.ignoreTextLayout((TextLayoutHolder) input);
            case 28:
                return GenesisRadioButtonKt.applyRadioButtonModifier((Modifier) input);
            // Catches 29 and every other value not matched above, including negatives.
            default:
                return GenesisRadioButtonKt.ignoreTextLayout((TextLayoutHolder) input);
        }
    }
}
