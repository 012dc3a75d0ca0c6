/*
 * Stores the arguments of one of two composable calls so that the call can be replayed later as a
 * function of a Composer and a changed-flags integer. The first constructor sets selector 0, and
 * invoke then forwards to GenesisBarGraphKt.barGraphContent. The second constructor sets selector
 * 1, and invoke then forwards to GenesisModalBottomSheetKt.modalBottomSheetContentRecompose. The
 * Object-typed fields are shared slots that hold a different type in each mode. invoke casts each
 * slot back to the type its constructor stored, so the constructors and invoke must agree on which
 * slot holds what.
 */
package life.league.genesis.commons.compose.component.graph;

import app.animation.AnimationSpec;

import g2.TextStyle2;

import androidx.compose.foundation.layout.PaddingValues;
import i0.SheetShape;

import androidx.compose.runtime.Composer;
import app.data.store.StateValue;

import java.util.List;

import life.league.genesis.core.component.modal.GenesisModalBottomSheetKt;
import life.league.genesis.core.component.modal.params.SheetLayout;
import life.league.genesis.core.component.modal.params.SheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.Modifier;

import zk.Function;

/* Recomposition callback; the selector chooses between the bar graph and the modal bottom sheet. */
public final class GraphBlockLambda implements Function2 {
    /**
     * Set only by the constructors, and never changed afterwards. Value 0 means bar graph and 1
     * means bottom sheet; invoke sends any value other than 0 to the sheet branch.
     */
    public final int selector;
    /**
     * Shared slot that holds the String title in bar-graph mode and the SheetShape in sheet mode.
     * Each "xOrY" field below follows the same pattern, with the first name for selector 0 and the
     * second for selector 1.
     */
    public final Object titleOrShape;
    public final Object textOrAnimationSpec;
    public final Object textOrScope;
    public final Object textOrDismiss;
    public final Object itemsOrChange;
    /**
     * Unlike the shared slots, this field has the same type and meaning in both modes, though it
     * sits at a different position in each target call.
     */
    public final Modifier modifier;
    public final Object stateOrLayout;
    public final Object stateOrSheetState;
    public final boolean enabled;
    public final Object stateOrTextStyle;
    /**
     * The two colours are kept as raw longs and passed on unchanged in both modes.
     */
    public final long firstColor;
    public final long secondColor;
    /**
     * Passed through untouched; in bar-graph mode it comes between thirdText and fourthText in the
     * call.
     */
    public final float dimension;
    public final Object stateOrContent;
    public final Object stateOrPadding;
    /**
     * Holds a Function4 content lambda in bar-graph mode and a Function3 sheet-content lambda in
     * sheet mode.
     */
    public final Function body;
    /**
     * These three flag words are copied from the constructor arguments and forwarded as they are.
     * Bar-graph mode passes them right after the item list, and sheet mode passes them just before
     * the composer.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (selector) {
            case 0:
                {
                    // Each cast here succeeds only because the bar-graph constructor stored
                    // exactly these types in these slots. Storing a different type would throw
                    // ClassCastException at recomposition.
                    String title = (String) this.titleOrShape;
                    List items = (List) this.itemsOrChange;
                    String secondText = (String) this.textOrAnimationSpec;
                    StateValue firstState = (StateValue) this.stateOrLayout;
                    StateValue secondState = (StateValue) this.stateOrSheetState;
                    String thirdText = (String) this.textOrScope;
                    String fourthText = (String) this.textOrDismiss;
                    StateValue thirdState = (StateValue) this.stateOrTextStyle;
                    StateValue fourthState = (StateValue) this.stateOrContent;
                    StateValue fifthState = (StateValue) this.stateOrPadding;
                    Function4 content = (Function4) this.body;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The argument order follows the target's signature, not the field order. For
                    // example, the modifier goes first here but sixth in the sheet call.
                    return GenesisBarGraphKt.barGraphContent(modifier, title, items, changedFlags, changedFlags1,
                            defaultFlags, enabled, firstColor, secondColor, secondText, firstState, secondState,
                            thirdText, dimension, fourthText, thirdState, fourthState, fifthState, content, composer,
                            intValue);
                }
            // This branch also receives any selector other than 0, not only 1.
            default:
                {
                    SheetShape sheetShape = (SheetShape) this.titleOrShape;
                    AnimationSpec animationSpec = (AnimationSpec) this.textOrAnimationSpec;
                    CoroutineScope scope = (CoroutineScope) this.textOrScope;
                    Function0 onDismiss = (Function0) this.textOrDismiss;
                    Function1 onChange = (Function1) this.itemsOrChange;
                    SheetLayout layout = (SheetLayout) this.stateOrLayout;
                    SheetState sheetState = (SheetState) this.stateOrSheetState;
                    TextStyle2 textStyle = (TextStyle2) this.stateOrTextStyle;
                    Function2 content = (Function2) this.stateOrContent;
                    PaddingValues padding = (PaddingValues) this.stateOrPadding;
                    Function3 sheetContent = (Function3) this.body;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // The target receives the shape, animation, scope and callbacks first, and
                    // ends with the three flag words, the composer and the unboxed changed value.
                    return GenesisModalBottomSheetKt.modalBottomSheetContentRecompose(sheetShape, animationSpec, scope,
                            onDismiss, onChange, modifier, layout, sheetState, enabled, textStyle, firstColor,
                            secondColor, dimension, content, padding, sheetContent, changedFlags, changedFlags1,
                            defaultFlags, composer, intValue);
                }
        }
    }

    /**
     * Bar-graph constructor, which fixes the selector at 0 and fills the shared slots with the
     * strings, list and StateValue holders.
     */
    public GraphBlockLambda(Modifier modifier, String title, List items, int changedFlags, int changedFlags1,
            int defaultFlags, boolean enabled, long firstColor, long secondColor, String secondText,
            StateValue firstState, StateValue secondState, String thirdText, float dimension, String fourthText,
            StateValue thirdState, StateValue fourthState, StateValue fifthState, Function4 body) {
        this.selector = 0;
        this.modifier = modifier;
        this.titleOrShape = title;
        this.itemsOrChange = items;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
        this.enabled = enabled;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.textOrAnimationSpec = secondText;
        this.stateOrLayout = firstState;
        this.stateOrSheetState = secondState;
        this.textOrScope = thirdText;
        this.dimension = dimension;
        this.textOrDismiss = fourthText;
        this.stateOrTextStyle = thirdState;
        this.stateOrContent = fourthState;
        this.stateOrPadding = fifthState;
        this.body = body;
    }

    /**
     * Bottom-sheet constructor, which fixes the selector at 1 and places the sheet objects in the
     * same slots the bar-graph constructor uses for strings and states.
     */
    public GraphBlockLambda(SheetShape sheetShape, AnimationSpec animationSpec, CoroutineScope scope,
            Function0 onDismiss, Function1 onChange, Modifier modifier, SheetLayout layout, SheetState sheetState,
            boolean enabled, TextStyle2 textStyle, long firstColor, long secondColor, float dimension,
            Function2 content, PaddingValues padding, Function3 sheetContent, int changedFlags, int changedFlags1,
            int defaultFlags) {
        this.selector = 1;
        this.titleOrShape = sheetShape;
        this.textOrAnimationSpec = animationSpec;
        this.textOrScope = scope;
        this.textOrDismiss = onDismiss;
        this.itemsOrChange = onChange;
        this.modifier = modifier;
        this.stateOrLayout = layout;
        this.stateOrSheetState = sheetState;
        this.enabled = enabled;
        this.stateOrTextStyle = textStyle;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.dimension = dimension;
        this.stateOrContent = content;
        this.stateOrPadding = padding;
        this.body = sheetContent;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }
}
