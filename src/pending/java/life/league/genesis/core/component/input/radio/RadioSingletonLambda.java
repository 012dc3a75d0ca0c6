/*
 * Forwards a Compose composer and its boxed change flags to one composable target chosen by the
 * int fixed at construction, returning the target's result. The targets sit in singleton classes
 * for the radio button, select input, select menu, select preview, text input and modal bottom
 * sheet. In every mode but 4, invoke casts the composer, unboxes the flags and makes exactly one
 * call with nothing added from this object. Mode 4 breaks the pattern by taking a String and a
 * GenesisSelectGroup, so call sites must pair that number with those argument types.
 */
package life.league.genesis.core.component.input.radio;

import life.league.genesis.core.component.input.select.ComposableSingletons$GenesisSelectInputKt;
import life.league.genesis.core.component.input.select.ComposableSingletons$GenesisSelectInputMenuKt;
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup;
import life.league.genesis.core.component.input.select.preview.ComposableSingletons$PreviewGenesisSelectInputKt;
import life.league.genesis.core.component.input.text.ComposableSingletons$GenesisTextInputKt;
import life.league.genesis.core.component.modal.ComposableSingletons$GenesisModalBottomSheetKt;

import kotlin.jvm.functions.Function2;

// Two-argument lambda shared by many singleton call sites; mode picks the function that invoke calls.
public final class RadioSingletonLambda implements Function2 {
    /**
     * Chosen by the caller with no range check. Values 0 to 28 have their own case; every other
     * value, negatives included, runs the bottom-sheet branch.
     */
    public final int mode;

    /**
     * No state is held besides mode, so invoke depends only on mode and its two arguments.
     */
    public RadioSingletonLambda(int i) {
        // The stored number is the whole contract with the caller: new RadioSingletonLambda(2)
        // calls EnabledAndDisabledPreview on every invoke, while new RadioSingletonLambda(4) makes
        // invoke expect a String and a GenesisSelectGroup instead.
        this.mode = i;
    }

    /**
     * Because all modes other than 4 take the same two argument types, a wrong mode number among
     * them fails no cast; invoke simply calls a different composable, so such a mistake raises no
     * exception.
     */
    @Override
    public Object invoke(Object arg, Object arg2) {
        // In every mode except 4, arg is the composer and arg2 the boxed change flags. A null arg2
        // throws NullPointerException on unboxing, and a wrong arg type throws ClassCastException.
        switch (mode) {
            // Modes 0 and 1 are the only ones calling ComposableSingletons$GenesisRadioButtonKt,
            // the class in this package; both pass the composer and flags through unchanged.
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisRadioButtonKt.inlineContent(composer, i);
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisRadioButtonKt.rowContent(composer, i);
            }
            // Modes 2, 3, 5 and 6 spread over three select classes: 2 and 3 the input singletons,
            // 5 the menu singletons and 6 the preview singletons, so neighbouring numbers can
            // reach different classes.
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisSelectInputKt.EnabledAndDisabledPreview(composer, i);
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisSelectInputKt.GroupsPreview(composer, i);
            }
            // Unlike the other modes, this one takes a String and a GenesisSelectGroup rather than
            // a composer and flags. Callers using mode 4 must pass those two types.
            case 4: {
                // Both casts accept null, so a null text or group reaches ignoreGroupSelection
                // unchanged; a composer passed in arg fails the String cast with
                // ClassCastException.
                String text = (String) arg;
                GenesisSelectGroup destination = (GenesisSelectGroup) arg2;
                return ComposableSingletons$GenesisSelectInputMenuKt.ignoreGroupSelection(text, destination);
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisSelectInputMenuKt.MenuPreview(composer, i);
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$PreviewGenesisSelectInputKt.renderPreview(composer, i);
            }
            // Modes 7 through 28 all call ComposableSingletons$GenesisTextInputKt, each reaching a
            // different function with the same composer and flags, so the number alone decides
            // which one runs.
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.submitButtonPreview(composer, i);
            }
            // Mode 8 calls paymentCardIconPreviewAlt while mode 27 calls paymentCardIconPreview;
            // the two names differ only by the suffix, so check the case when changing either
            // number.
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.paymentCardIconPreviewAlt(composer, i);
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.cadTextPreview(composer, i);
            }
            // Mode 10 calls textFieldsShowcase and mode 21 calls textFieldShowcase; the names
            // differ by one letter, which is easy to mix up when editing a call site's number.
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.textFieldsShowcase(composer, i);
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.searchIconTrailingPreview(composer, i);
            }
            // The search icon targets sit apart: 12 searchIconPreview, 13
            // searchIconLeadingPreview, 19 searchIconPreviewAlt, 26 searchIconOnlyPreview and 28
            // tintedSearchIconPreview, with the trailing variant at 11.
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.searchIconPreview(composer, i);
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.searchIconLeadingPreview(composer, i);
            }
            // Mode 14 calls hiddenIconPreview and mode 20 its counterpart hiddenIconPreviewAlt.
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.hiddenIconPreview(composer, i);
            }
            case 15: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.questionBoxIconPreview(composer, i);
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.textInputStatesPreview(composer, i);
            }
            case 17: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.longLineTextPreview(composer, i);
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.statusInfoIconPreview(composer, i);
            }
            case 19: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.searchIconPreviewAlt(composer, i);
            }
            case 20: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.hiddenIconPreviewAlt(composer, i);
            }
            case 21: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.textFieldShowcase(composer, i);
            }
            case 22: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.dollarTextPreview(composer, i);
            }
            // Mode 23 calls cadLabelPreview, distinct from cadTextPreview at mode 9; modes 22, 24
            // and 25 call dollarTextPreview, urlTextPreview and kmTextPreview.
            case 23: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.cadLabelPreview(composer, i);
            }
            case 24: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.urlTextPreview(composer, i);
            }
            case 25: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.kmTextPreview(composer, i);
            }
            case 26: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.searchIconOnlyPreview(composer, i);
            }
            case 27: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.paymentCardIconPreview(composer, i);
            }
            // 28 is the highest number with its own case; giving 29 a case would move that value
            // off the bottom sheet branch below.
            case 28: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisTextInputKt.tintedSearchIconPreview(composer, i);
            }
            // Covers mode 29 and any value outside 0 to 28.
            default: {
                // An instance built with 29, 100 or -1 calls sheetWithStateContent, so a mistyped
                // number reaches this sheet rather than raising an error.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg;
                int i = (Integer) arg2;
                return ComposableSingletons$GenesisModalBottomSheetKt.sheetWithStateContent(composer, i);
            }
        }
    }
}
