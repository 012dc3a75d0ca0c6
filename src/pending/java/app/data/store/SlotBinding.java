/*
 * ModifierChain with two modes chosen by constructor: mode 0 wraps a Function1 in a
 * SelectionHandle and returns that handle from createSpec, while mode 1 keeps the parent spec.
 * Both modes pass true as provide's last argument, where NullableSlot passes false.
 */
package app.data.store;

import androidx.appcompat.widget.x_2;
import compose.previews.DefaultProviderSupplier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SlotBinding extends ModifierChain {
    public final Object delegate;
    public final int mode;

    public SlotBinding(Function0 function0) {
        super(function0);
        this.mode = 1;
        // In this mode provide casts the delegate to ValuePolicy and passes it as the policy.
        this.delegate = EmptyMarker.INSTANCE;
    }

    @Override // app.data.store.ModifierChain
    public final x_2 provide(Object obj) {
        switch (this.mode) {
            case 0:
                return new x_2(this, obj, obj == null, null, true);
            default:
                return new x_2(this, obj, obj == null, (ValuePolicy) this.delegate, true);
        }
    }

    @Override // app.data.store.ModifierChain
    public UpdatePolicy createSpec() {
        switch (this.mode) {
            case 0:
                // The same handle built in the Function1 constructor is returned on every call.
                return (SelectionHandle) this.delegate;
            default:
                return super.createSpec();
        }
    }

    public SlotBinding(Function1 function1) {
        super(new DefaultProviderSupplier(16));
        this.mode = 0;
        this.delegate = new SelectionHandle(function1);
    }
}
