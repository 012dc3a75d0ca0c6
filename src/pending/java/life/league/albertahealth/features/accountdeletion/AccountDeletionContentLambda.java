/*
 * Packs a b0_2 receiver, a Modifier and a $$changed int into a two-argument function whose
 * arguments are a Composer and an int. invoke casts both arguments and forwards everything to a
 * landscape or portrait helper in AccountDeletionScreenKt.
 */
package life.league.albertahealth.features.accountdeletion;

import i0.b0_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Re-invokes the landscape or portrait content, chosen by caseIndex.
public final class AccountDeletionContentLambda implements Function2 {
    public final int caseIndex;
    public final b0_2 $this_AccountDeletionContent;
    public final Modifier $modifier;
    public final int $$changed;

    public AccountDeletionContentLambda(b0_2 $this$AccountDeletionContent, Modifier $modifier, int $changed, int i) {
        this.caseIndex = i;
        this.$this_AccountDeletionContent = $this$AccountDeletionContent;
        this.$modifier = $modifier;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // The second argument must be an Integer; null or any other type fails at this
                // cast or at unboxing.
                int intValue = ((Integer) obj2).intValue();
                return AccountDeletionScreenKt.invokeContentLandscape$lambda$15($this_AccountDeletionContent, $modifier, $$changed, composer, intValue);
            }
            // Every caseIndex except 0 reaches the portrait helper.
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return AccountDeletionScreenKt.invokePortraitContent$lambda$8($this_AccountDeletionContent, $modifier, $$changed, composer2, intValue2);
            }
        }
    }
}
