/*
 * Holds the ten arguments of either a link-button call or a tab-view call and replays them,
 * followed by the Composer and Integer given to invoke. The constructor taking a Modifier first
 * sets branch 0, and the one taking a v1_2 first sets branch 1. invoke casts the five Object slots
 * back and forwards everything in the order the constructor took it. The two long fields and two
 * int fields serve both branches; in branch 0, firstColor and secondColor carry strokeWidth and
 * fontSize.
 */
package life.league.genesis.commons.compose.component.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import life.league.genesis.commons.compose.component.pages.GenesisTabViewKt;
import ro.v1_2;

public final class TabLinkLambda implements Function2 {
    /**
     * Fixed by whichever constructor ran, so it is always 0 or 1, and the default case is reached
     * only by 1.
     */
    public final int branch;
    /**
     * The five Object slots change type with branch. For branch 0 first to fifth hold the text,
     * leading, pill and trailing arguments and the click callback; for branch 1 they hold the tab
     * state, tab items, tab content, tab-selected callback and page items.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The only reference typed the same in both branches, so it is read without a cast.
     */
    public final Modifier modifier;
    public final Object fifth;
    public final long firstColor;
    public final long secondColor;
    public final int sizeOne;
    public final int sizeTwo;

    /**
     * Stores leadingArgument in second, pillArgument in third and trailingArgument in fourth, out
     * of parameter order, so case 0 must read them back into this order.
     */
    public TabLinkLambda(Modifier modifier, String buttonText, long strokeWidth, Integer trailingArgument, long fontSize,
                  Function0 onClick, String leadingArgument, String pillArgument, int paddingValues, int borderWidth) {
        this.branch = 0;
        this.modifier = modifier;
        this.first = buttonText;
        this.firstColor = strokeWidth;
        this.fourth = trailingArgument;
        this.secondColor = fontSize;
        this.fifth = onClick;
        this.second = leadingArgument;
        this.third = pillArgument;
        this.sizeOne = paddingValues;
        this.sizeTwo = borderWidth;
    }

    /**
     * Fills first to fifth in parameter order, skipping modifier, which has its own field.
     */
    public TabLinkLambda(v1_2 tabState, List tabItems, Function3 tabContent, Function1 onTabSelected, Modifier modifier,
                  List pageItems, long firstColor, long secondColor, int sizeOne, int sizeTwo) {
        this.branch = 1;
        this.first = tabState;
        this.second = tabItems;
        this.third = tabContent;
        this.fourth = onTabSelected;
        this.modifier = modifier;
        this.fifth = pageItems;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.sizeOne = sizeOne;
        this.sizeTwo = sizeTwo;
    }

    @Override
    public final Object invoke(Object input, Object state) {
        switch (this.branch) {
            case 0: {
                String buttonText = (String) this.first;
                Integer trailingArgument = (Integer) this.fourth;
                Function0 onClick = (Function0) this.fifth;
                String leadingArgument = (String) this.second;
                String pillArgument = (String) this.third;
                return LinkButtonKt.invokeLinkButton(
                        this.modifier,
                        buttonText,
                        this.firstColor,
                        trailingArgument,
                        this.secondColor,
                        onClick,
                        leadingArgument,
                        pillArgument,
                        this.sizeOne,
                        this.sizeTwo,
                        (Composer) input,
                        (Integer) state);
            }
            // Reached only by branch 1; the modifier is passed between the tab-selected callback
            // and the page items, as in the constructor.
            default: {
                v1_2 tabState = (v1_2) this.first;
                List tabItems = (List) this.second;
                Function3 tabContent = (Function3) this.third;
                Function1 onTabSelected = (Function1) this.fourth;
                List pageItems = (List) this.fifth;
                return GenesisTabViewKt.invokeTabView(
                        tabState,
                        tabItems,
                        tabContent,
                        onTabSelected,
                        this.modifier,
                        pageItems,
                        this.firstColor,
                        this.secondColor,
                        this.sizeOne,
                        this.sizeTwo,
                        (Composer) input,
                        (Integer) state);
            }
        }
    }
}
