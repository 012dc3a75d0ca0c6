/*
 * Holds one SlotBinding built once at class load from IndexedSupplier(26). ComposeSwitchLambda
 * kinds 0 and 1 provide an alpha through it.
 */
package app.ui.compose;

import app.animation.IndexedSupplier;
import app.data.store.SlotBinding;

public abstract class WelneRiaHolder {

    public static final SlotBinding composableWrapper;

    static {
        composableWrapper = new SlotBinding(new IndexedSupplier(26));
    }
}
