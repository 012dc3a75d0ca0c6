/*
 * Runs two static l1_2.k calls against the same receiver scope, one for each stored brush.
 */
package app.ui.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import x2.l1_2;
import x2.m1_2;

public final class PairedDrawLambda implements Function1 {
    public final m1_2 firstBrush;
    public final int firstIndex;
    public final m1_2 secondBrush;
    public final int secondIndex;
    public final int changed;

    public PairedDrawLambda(m1_2 firstBrush, int firstIndex, m1_2 secondBrush, int secondIndex, int changed) {
        this.firstBrush = firstBrush;
        this.firstIndex = firstIndex;
        this.secondBrush = secondBrush;
        this.secondIndex = secondIndex;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object receiver) {
        l1_2 scope = (l1_2) receiver;
        // The first call always passes 0 in the leading position and firstIndex third.
        l1_2.k(0, this.firstBrush, this.firstIndex, scope);
        // The second call passes secondIndex in the leading position and the changed field third,
        // so positions do not line up with field names.
        l1_2.k(this.secondIndex, this.secondBrush, this.changed, scope);
        return Unit.INSTANCE;
    }
}
