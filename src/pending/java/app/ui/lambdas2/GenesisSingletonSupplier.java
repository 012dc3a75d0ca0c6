/*
 * Supplies, on each invoke, one value from the composable-singleton holders of the radio-style
 * components, chosen by the integer given at construction. Indexes 0 to 5 read the bordered list
 * tile holder, 6 to 12 the bordered radio field holder, 13 to 17 the radio button holder, 18 to 23
 * the radio field holder and 24 to 27 the rating radio button holder. Index 28 and the default
 * branch read the selectable list tile holder. Nothing is cached here: each call asks the holder
 * again.
 */
package app.ui.lambdas2;

import kotlin.jvm.functions.Function0;

import life.league.genesis.commons.compose.component.input.radio.ComposableSingletons$GenesisBordedListTileKt;
import life.league.genesis.commons.compose.component.input.radio.ComposableSingletons$GenesisBorderedRadioFieldKt;
import life.league.genesis.commons.compose.component.input.radio.ComposableSingletons$GenesisRadioButtonKt;
import life.league.genesis.commons.compose.component.input.radio.ComposableSingletons$GenesisRadioFieldKt;
import life.league.genesis.commons.compose.component.input.radio.ComposableSingletons$GenesisRatingRadioButtonKt;
import life.league.genesis.commons.compose.component.input.radio.ComposableSingletons$GenesisSelectableListTileKt;

// Returns one of the radio components' composable singletons, picked by the selector.
public final class GenesisSingletonSupplier implements Function0 {
    /**
     * Fixed at construction and the only state, so a given instance always takes the same branch.
     */
    public final int selector;

    /**
     * No range check is done. Any int is accepted, and values outside 0 to 28, negatives included,
     * fall to the default branch.
     */
    public GenesisSingletonSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return ComposableSingletons$GenesisBordedListTileKt.emptyPreviewAction0();
            case 1:
                return ComposableSingletons$GenesisBordedListTileKt.emptyPreviewAction1();
            case 2:
                return ComposableSingletons$GenesisBordedListTileKt.emptyPreviewAction2();
            case 3:
                return ComposableSingletons$GenesisBordedListTileKt.emptyPreviewAction3();
            case 4:
                return ComposableSingletons$GenesisBordedListTileKt.emptyPreviewAction4();
            case 5:
                return ComposableSingletons$GenesisBordedListTileKt.emptyPreviewAction5();
            case 6:
                return ComposableSingletons$GenesisBorderedRadioFieldKt.emptyRadioFieldGroupAction1();
            case 7:
                return ComposableSingletons$GenesisBorderedRadioFieldKt.emptyRadioFieldGroupAction2();
            case 8:
                return ComposableSingletons$GenesisBorderedRadioFieldKt.emptyRadioFieldGroupAction3();
            case 9:
                return ComposableSingletons$GenesisBorderedRadioFieldKt.emptyRadioFieldGroupAction4();
            // Indexes 10 and 11 return the bordered radio field holder's emptyRadioFieldAction0
            // and 1, while 18 and 19 return same-named methods of the separate radio field holder;
            // only the class qualifier tells them apart.
            case 10:
                return ComposableSingletons$GenesisBorderedRadioFieldKt.emptyRadioFieldAction0();
            case 11:
                return ComposableSingletons$GenesisBorderedRadioFieldKt.emptyRadioFieldAction1();
            // Index 12 returns group action 0 after indexes 6 to 9 returned group actions 1 to 4,
            // so index order does not follow suffix order here. Callers that rely on a given
            // number need it kept as is.
            case 12:
                return ComposableSingletons$GenesisBorderedRadioFieldKt.emptyRadioFieldGroupAction0();
            case 13:
                return ComposableSingletons$GenesisRadioButtonKt.emptyRadioButtonAction0();
            case 14:
                return ComposableSingletons$GenesisRadioButtonKt.emptyRadioButtonAction1();
            case 15:
                return ComposableSingletons$GenesisRadioButtonKt.emptyRadioButtonAction2();
            case 16:
                return ComposableSingletons$GenesisRadioButtonKt.emptyRadioButtonAction3();
            case 17:
                return ComposableSingletons$GenesisRadioButtonKt.emptyRadioButtonAction4();
            case 18:
                return ComposableSingletons$GenesisRadioFieldKt.emptyRadioFieldAction0();
            case 19:
                return ComposableSingletons$GenesisRadioFieldKt.emptyRadioFieldAction1();
            case 20:
                return ComposableSingletons$GenesisRadioFieldKt.emptyRadioFieldAction2();
            case 21:
                return ComposableSingletons$GenesisRadioFieldKt.emptyRadioFieldAction3();
            case 22:
                return ComposableSingletons$GenesisRadioFieldKt.emptyRadioFieldAction4();
            case 23:
                return ComposableSingletons$GenesisRadioFieldKt.emptyRadioFieldAction5();
            case 24:
                return ComposableSingletons$GenesisRatingRadioButtonKt.emptyRatingAction0();
            case 25:
                return ComposableSingletons$GenesisRatingRadioButtonKt.emptyRatingAction1();
            case 26:
                return ComposableSingletons$GenesisRatingRadioButtonKt.emptyRatingAction2();
            case 27:
                return ComposableSingletons$GenesisRatingRadioButtonKt.emptyRatingAction3();
            case 28:
                return ComposableSingletons$GenesisSelectableListTileKt.emptySelectableAction0();
            // Catches every selector not listed above, so 29, 100 and -1 all return
            // emptySelectableAction1. A new case must not take an index that callers already use
            // to reach this branch.
            default:
                return ComposableSingletons$GenesisSelectableListTileKt.emptySelectableAction1();
        }
    }
}
