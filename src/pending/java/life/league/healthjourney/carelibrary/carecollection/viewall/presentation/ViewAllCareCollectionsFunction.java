/*
 * Captures a text string, a no-argument action, a one-argument callback, a modifier and two int
 * values, then on invoke hands them with a Composer and an Integer to one of two screen functions.
 * Variant 0 goes to ViewAllCareCollectionsScreenKt.recomposeViewAllCareCollectionsScreen; any
 * other value goes to CareLibraryTopicScreenKt.recomposeCareLibraryTopicScreen, which takes the
 * same parameter list.
 */
package life.league.healthjourney.carelibrary.carecollection.viewall.presentation;

import life.league.healthjourney.carelibrary.topic.presentation.CareLibraryTopicScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ViewAllCareCollectionsFunction implements Function2 {
    public final int variant;
    public final String text;
    public final Function0 action;
    public final Function1 callback;
    public final Modifier modifier;
    public final int changed;
    /**
     * Second int passed on, after changed, to both screen functions; this class never reads it
     * itself.
     */
    public final int defaults;

    /**
     * The variant comes last in the arguments though it is the first field; i and i2 land in
     * changed and defaults in that order.
     */
    public ViewAllCareCollectionsFunction(String str, Function0 action, Function1 callback, Modifier modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.text = str;
        this.action = action;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // ol.n_2
    public final Object invoke(Object obj, Object obj2) {
        // Both branches pass the fields in the same order, so the only difference between variants
        // is which screen function is called.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ViewAllCareCollectionsScreenKt.recomposeViewAllCareCollectionsScreen(this.text, this.action, this.callback, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CareLibraryTopicScreenKt.recomposeCareLibraryTopicScreen(this.text, this.action, this.callback, this.modifier, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
