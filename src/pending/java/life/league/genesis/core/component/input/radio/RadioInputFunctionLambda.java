/*
 * Forwards a single argument to one target function chosen by the int fixed at construction, and
 * returns whatever that target returns. Construction stores the number; each later invoke switches
 * on it, casts the argument to the type that case's target takes (c0_2, GenesisInputStatus, String
 * or Integer) or passes it uncast, and makes exactly one call. No other state is kept, so an
 * instance always reaches the same target, and the only contract with call sites is that the
 * number and the argument type agree.
 */
package life.league.genesis.core.component.input.radio;

import h3.c0_2;

import life.league.genesis.core.component.input.params.GenesisInputStatus;
import life.league.genesis.core.component.input.select.ComposableSingletons$GenesisSelectInputKt;
import life.league.genesis.core.component.input.select.ComposableSingletons$GenesisSelectInputMenuKt;
import life.league.genesis.core.component.input.select.GenesisSelectInputKt;
import life.league.genesis.core.component.input.select.GenesisSelectInputMenuKt;
import life.league.genesis.core.component.input.text.ComposableSingletons$GenesisTextInputKt;

import kotlin.jvm.functions.Function1;

// One-argument lambda shared by many call sites; mode picks the function that invoke calls.
public final class RadioInputFunctionLambda implements Function1 {
    /**
     * Chosen by the caller with no range check. Values 0 to 28 have their own case; every other
     * value, negatives included, runs the default text-change branch.
     */
    public final int mode;

    /**
     * mode is final and assigned only here, so a call site that needs a different target must
     * build a separate instance; nothing can switch an existing one.
     */
    public RadioInputFunctionLambda(int i) {
        this.mode = i;
    }

    /**
     * The result is returned unexamined; for example an instance built with 3 casts arg to String
     * and hands back whatever isSelectable returns for it.
     */
    @Override
    public Object invoke(Object arg) {
        // Each mode casts arg to the type its target expects, so passing another type throws
        // ClassCastException.
        switch (mode) {
            // Modes 0 and 15 both take a c0_2 but call functions in different classes,
            // GenesisRadioButtonKt here and GenesisSelectInputMenuKt there, so swapping the two
            // numbers changes which code runs without any cast failing.
            case 0: {
                c0_2 scope = (c0_2) arg;
                return GenesisRadioButtonKt.applyRadioSemantics(scope);
            }
            // Modes 1 and 2 share the GenesisInputStatus cast; a null passes it, so how null is
            // handled is left to the target.
            case 1: {
                GenesisInputStatus status = (GenesisInputStatus) arg;
                return ComposableSingletons$GenesisSelectInputKt.formatStatusName(status);
            }
            case 2: {
                GenesisInputStatus star = (GenesisInputStatus) arg;
                return ComposableSingletons$GenesisSelectInputKt.ignoreStatusSelection(star);
            }
            // Modes 3 and 4 call the select menu singleton class with a String, while 17 upward
            // call the text input singleton class with the same cast, so a wrong number among
            // these still casts without error and only the target changes.
            case 3: {
                String key = (String) arg;
                return ComposableSingletons$GenesisSelectInputMenuKt.isSelectable(key);
            }
            case 4: {
                String text = (String) arg;
                return ComposableSingletons$GenesisSelectInputMenuKt.itemLabel(text);
            }
            case 5: {
                // The Integer is passed on without unboxing, so a null reaches the target as is.
                Integer item = (Integer) arg;
                return GenesisSelectInputKt.negateForward(item);
            }
            case 6: {
                // arg is passed uncast here and in modes 7, 9, 10, 13 and 14, so any type, null
                // included, reaches the target.
                return GenesisSelectInputKt.formatOption(arg);
            }
            case 7: {
                return GenesisSelectInputKt.matchesAny(arg);
            }
            // Like mode 5, modes 8, 11, 12 and 16 cast to Integer without unboxing, so a null
            // Integer reaches the target unchanged.
            case 8: {
                Integer item = (Integer) arg;
                return GenesisSelectInputKt.negateBackward(item);
            }
            case 9: {
                return GenesisSelectInputKt.formatKey(arg);
            }
            case 10: {
                return GenesisSelectInputKt.acceptAny(arg);
            }
            case 11: {
                Integer item = (Integer) arg;
                return GenesisSelectInputKt.identityForward(item);
            }
            case 12: {
                Integer item = (Integer) arg;
                return GenesisSelectInputKt.identityBackward(item);
            }
            case 13: {
                return GenesisSelectInputKt.formatLabel(arg);
            }
            case 14: {
                return GenesisSelectInputKt.alwaysTrue(arg);
            }
            case 15: {
                c0_2 scope = (c0_2) arg;
                return GenesisSelectInputMenuKt.applySemantics(scope);
            }
            case 16: {
                Integer item = (Integer) arg;
                return GenesisSelectInputMenuKt.ignoreIndex(item);
            }
            // The numbered suffixes of the text input targets do not follow the mode order: mode
            // 17 calls onTextChangedNoOp11 and mode 20 calls onTextChangedNoOp1, so read the case
            // rather than derive the target from the number.
            case 17: {
                String text = (String) arg;
                return ComposableSingletons$GenesisTextInputKt.onTextChangedNoOp11(text);
            }
            case 18: {
                String text = (String) arg;
                return ComposableSingletons$GenesisTextInputKt.onTextChangedNoOp5(text);
            }
            case 19: {
                String text = (String) arg;
                return ComposableSingletons$GenesisTextInputKt.onTextChangedNoOp7(text);
            }
            case 20: {
                String text = (String) arg;
                return ComposableSingletons$GenesisTextInputKt.onTextChangedNoOp1(text);
            }
            case 21: {
                String text = (String) arg;
                return ComposableSingletons$GenesisTextInputKt.onTextChangedNoOp3(text);
            }
            case 22: {
                String text = (String) arg;
                return ComposableSingletons$GenesisTextInputKt.onTextChangedNoOp9(text);
            }
            case 23: {
                String text = (String) arg;
                return ComposableSingletons$GenesisTextInputKt.onTextChangedNoOp14(text);
            }
            case 24: {
                String text = (String) arg;
                return ComposableSingletons$GenesisTextInputKt.onTextChangedNoOp12(text);
            }
            case 25: {
                String text = (String) arg;
                return ComposableSingletons$GenesisTextInputKt.onTextChangedNoOp4(text);
            }
            case 26: {
                String text = (String) arg;
                return ComposableSingletons$GenesisTextInputKt.onTextChangedNoOp13(text);
            }
            case 27: {
                String text = (String) arg;
                return ComposableSingletons$GenesisTextInputKt.onTextChangedNoOp6(text);
            }
            case 28: {
                String text = (String) arg;
                return ComposableSingletons$GenesisTextInputKt.onTextChangedNoOp16(text);
            }
            // Covers mode 29 and every value outside 0 to 28.
            default: {
                // For example, an instance built with 29 or with -1 casts arg to String and calls
                // onTextChangedNoOp10.
                String text = (String) arg;
                return ComposableSingletons$GenesisTextInputKt.onTextChangedNoOp10(text);
            }
        }
    }
}
