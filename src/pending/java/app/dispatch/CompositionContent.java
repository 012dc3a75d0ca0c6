/*
 * A composable body run with a Composer and a changed-bits int. When the composer reports that an
 * update is needed, it provides the stored FlowStyle through a CompositionLocal. It then composes
 * a RequestSender built from the stored position, start flag, modifier and PositionSource.
 * Otherwise it skips to the end of its group.
 */
package app.dispatch;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerImpl;
import app.data.store.ComposerUpdater;
import app.flows.CompositionLocals;
import app.flows.FlowStyle;
import androidx.compose.ui.Modifier;
import app.compose.util.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionContent implements Function2 {

    public final PositionSource state;
    public final FlowStyle style;
    public final boolean isStart;
    public final Modifier modifier;
    public final long position;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // z is true unless the low two bits equal 2, so intValue 2 gives false and 3 gives true;
        // bit 0 goes to needsUpdate as i.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        ComposerImpl composer2 = (ComposerImpl) composer;
        if (composer2.needsUpdate(i, z)) {
            // A new RequestSender is built each time this branch runs, so it always sees the
            // current field values.
            ComposerUpdater.update(CompositionLocals.provider.provide(this.style), ComposableLambdas.composableLambda(1260045569, new RequestSender(this.position, this.isStart, this.modifier, this.state), composer2), composer2, 56);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public CompositionContent(FlowStyle style, long j, boolean z, Modifier modifier, PositionSource state) {
        this.style = style;
        this.position = j;
        this.isStart = z;
        this.modifier = modifier;
        this.state = state;
    }
}
