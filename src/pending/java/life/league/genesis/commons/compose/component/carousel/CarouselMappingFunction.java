/*
 * Maps one argument through one of thirty target functions picked by kind, holding no other state.
 * invoke casts arg to the type its target accepts and returns that target's result unchanged.
 * Callers must therefore pair each kind with an argument of the right type, or a
 * ClassCastException is thrown. Kinds 0 to 28 are listed explicitly, and any other value,
 * including negatives, falls to the pager modifier function.
 */
package life.league.genesis.commons.compose.component.carousel;

import h3.c0_2;

import java.util.Date;

import life.league.genesis.commons.compose.component.graph.linegraph.components.LineGraphTooltipViewKt;
import life.league.genesis.commons.compose.component.input.ComposableSingletons$GenesisDateFieldKt;
import life.league.genesis.commons.compose.component.input.ComposableSingletons$GenesisDropDownKt;
import life.league.genesis.commons.compose.component.input.ComposableSingletons$GenesisSearchBarKt;
import life.league.genesis.commons.compose.component.input.ComposableSingletons$GenesisSectionedDropdownKt;
import life.league.genesis.commons.compose.component.input.ComposableSingletons$GenesisSwitchKt;
import life.league.genesis.commons.compose.component.input.ComposableSingletons$GenesisTextFieldKt;
import life.league.genesis.commons.compose.component.input.DropdownItem;
import life.league.genesis.commons.compose.component.input.GenesisSectionedDropdownKt;
import life.league.genesis.commons.compose.component.input.GenesisSwitchKt;
import life.league.genesis.commons.compose.component.input.checkbox.ComposableSingletons$GenesisCheckboxKt;
import life.league.genesis.commons.compose.component.input.monthYear.GenesisMonthYearPickerKt;
import life.league.genesis.commons.compose.component.pager.GenesisHorizontalPagerKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

/**
 * kind is the only field, so two instances built with the same kind behave identically.
 */
public final class CarouselMappingFunction implements Function1 {
    // Selects which target function invoke() forwards to.
    public final int kind;

    public CarouselMappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            // Kinds 0, 1, 2 and 21 take a c0_2 value and call semantics functions of the carousel,
            // the line graph tooltip and the sectioned dropdown.
            case 0:
                return HorizontalCarouselKt.carouselSemantics((c0_2) arg);
            case 1:
                return HorizontalCarouselKt.carouselItemSemantics((c0_2) arg);
            case 2:
                return LineGraphTooltipViewKt.tooltipSemantics((c0_2) arg);
            // Kinds 3 to 5 take a Date for the date field lambdas; kind 28 also takes a Date, for
            // the month-year picker.
            case 3:
                return ComposableSingletons$GenesisDateFieldKt.lambda$681525780$lambda$6((Date) arg);
            case 4:
                return ComposableSingletons$GenesisDateFieldKt.lambda$681525813$lambda$6((Date) arg);
            case 5:
                return ComposableSingletons$GenesisDateFieldKt.lambda$681525846$lambda$6((Date) arg);
            // Kinds 6 to 8 take an Integer; a null arg passes the cast and is handed to the target
            // as is.
            case 6:
                return ComposableSingletons$GenesisDropDownKt.lambda$649396900$lambda$4((Integer) arg);
            case 7:
                return ComposableSingletons$GenesisDropDownKt.lambda$649397093$lambda$4((Integer) arg);
            case 8:
                return ComposableSingletons$GenesisDropDownKt.lambda$649397285$lambda$4((Integer) arg);
            // Kinds 9 and 15 to 20 take a String, for the search bar and text field lambdas.
            case 9:
                return ComposableSingletons$GenesisSearchBarKt.lambda$617532274$lambda$8((String) arg);
            // Kind 10 is the only kind taking a DropdownItem.
            case 10:
                return ComposableSingletons$GenesisSectionedDropdownKt.lambda$633800347$lambda$4((DropdownItem) arg);
            // Kinds 11 to 14 and 22 to 27 take a Boolean, for the switch and checkbox callbacks.
            // For example, kind 22 casts arg to Boolean and returns the result of
            // GenesisSwitchKt.ignoreSwitchChange.
            case 11:
                return ComposableSingletons$GenesisSwitchKt.lambda$14520340$lambda$22((Boolean) arg);
            case 12:
                return ComposableSingletons$GenesisSwitchKt.lambda$14520834$lambda$22((Boolean) arg);
            case 13:
                return ComposableSingletons$GenesisSwitchKt.lambda$14521044$lambda$22((Boolean) arg);
            case 14:
                return ComposableSingletons$GenesisSwitchKt.lambda$14521255$lambda$22((Boolean) arg);
            case 15:
                return ComposableSingletons$GenesisTextFieldKt.lambda$587373623$lambda$12((String) arg);
            case 16:
                return ComposableSingletons$GenesisTextFieldKt.lambda$587373650$lambda$7((String) arg);
            case 17:
                return ComposableSingletons$GenesisTextFieldKt.lambda$587373677$lambda$18((String) arg);
            case 18:
                return ComposableSingletons$GenesisTextFieldKt.lambda$587373704$lambda$29((String) arg);
            case 19:
                return ComposableSingletons$GenesisTextFieldKt.lambda$587373731$lambda$40((String) arg);
            case 20:
                return ComposableSingletons$GenesisTextFieldKt.lambda$587373758$lambda$51((String) arg);
            case 21:
                return GenesisSectionedDropdownKt.clearSectionSemantics((c0_2) arg);
            case 22:
                return GenesisSwitchKt.ignoreSwitchChange((Boolean) arg);
            case 23:
                return ComposableSingletons$GenesisCheckboxKt.lambda$1346828438$lambda$1((Boolean) arg);
            case 24:
                return ComposableSingletons$GenesisCheckboxKt.lambda$1346829968$lambda$4((Boolean) arg);
            case 25:
                return ComposableSingletons$GenesisCheckboxKt.lambda$1346832371$lambda$10((Boolean) arg);
            case 26:
                return ComposableSingletons$GenesisCheckboxKt.lambda$1346833902$lambda$13((Boolean) arg);
            case 27:
                return ComposableSingletons$GenesisCheckboxKt.lambda$1346835434$lambda$16((Boolean) arg);
            case 28:
                return GenesisMonthYearPickerKt.previewDateChanged((Date) arg);
            // Reached for kind 29 and every value outside 0 to 28; arg must then be a Modifier.
            default:
                return GenesisHorizontalPagerKt.disabledHorizontalPointerInputScrollModifier((Modifier) arg);
        }
    }
}
