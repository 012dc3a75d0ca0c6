/*
 * ModifierChain whose provide builds an x_2 from itself, the value, a null check on it, no policy
 * and false.
 */
package app.data.store;

import androidx.appcompat.widget.x_2;
import kotlin.jvm.functions.Function0;

public final class NullableSlot extends ModifierChain {
    @Override // app.data.store.ModifierChain
    public final x_2 provide(Object obj) {
        return new x_2(this, obj, obj == null, null, false);
    }

    public NullableSlot(Function0 function0) {
        super(function0);
    }
}
