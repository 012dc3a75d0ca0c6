package life.league.albertahealth.features.accountdeletion;

import i0.b0_2;

import ol.n_2;

import z1.s;

// Re-invokes the landscape or portrait content, chosen by caseIndex.
public final class AccountDeletionContentLambda implements n_2 {
    public final int caseIndex;
    public final b0_2 $this_AccountDeletionContent;
    public final s $modifier;
    public final int $$changed;

    /**
     * The last argument becomes caseIndex; the other three are kept only to be forwarded
     * unchanged.
     */
    public AccountDeletionContentLambda(b0_2 $this$AccountDeletionContent, s $modifier, int $changed, int i) {
        this.caseIndex = i;
        this.$this_AccountDeletionContent = $this$AccountDeletionContent;
        this.$modifier = $modifier;
        this.$$changed = $changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 picks landscape and every other value falls to portrait; obj must be a j1.n_2 and
        // obj2 a non-null Integer, or the casts and unboxing throw.
        switch (this.caseIndex) {
            case 0: {
                j1.n_2 composer = (j1.n_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return AccountDeletionScreenKt.invokeContentLandscape$lambda$15($this_AccountDeletionContent, $modifier, $$changed, composer, intValue);
            }
            default: {
                j1.n_2 composer2 = (j1.n_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return AccountDeletionScreenKt.invokePortraitContent$lambda$8($this_AccountDeletionContent, $modifier, $$changed, composer2, intValue2);
            }
        }
    }
}
