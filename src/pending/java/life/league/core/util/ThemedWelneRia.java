/*
 * Wraps a Function2 content function. On invoke it passes the wrapped function, the stored
 * changedValue, the Composer and the int flags to one of three static helpers chosen by
 * callSiteId. All three helpers take the same arguments, so one class covers every call site.
 */
package life.league.core.util;

import life.league.genesis.core.theme.GenesisThemeKt;
import life.league.genesis.core.theme.locale.ComposeLocaleProviderKt;
import kotlin.jvm.functions.Function2;

public final class ThemedWelneRia implements Function2 {
    public final int changedValue;
    public final Function2 original;
    // Selects which of the call sites this shared lambda stands for.
    public final int callSiteId;

    public ThemedWelneRia(int changedValue, int callSiteId, Function2 original) {
        this.callSiteId = callSiteId;
        this.original = original;
        this.changedValue = changedValue;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        int callSiteId = this.callSiteId;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
        // The second argument arrives boxed. Unboxing throws NullPointerException on null and
        // ClassCastException if it is not an Integer.
        int flags = (Integer) arg1;
        // Ids 0 and 1 pick fixed helpers; any other id uses the locale provider helper.
        switch (callSiteId) {
            case 0:
                return ComposeExtensionsKt.onLifecycleEventRestart(original, changedValue, composer, flags);
            case 1:
                return GenesisThemeKt.legacyMaterialSupportWithIndex(original, changedValue, composer, flags);
            default:
                return ComposeLocaleProviderKt.runLocaleContentChanged(original, changedValue, composer, flags);
        }
    }
}
