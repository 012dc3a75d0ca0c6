/*
 * AndroidX back-press callback whose behaviour is fixed by the constructor used. The Function1
 * form sets $id to 0, starts enabled and passes itself to that function. The s8.v_2 form sets $id
 * to 1, starts disabled and calls t() on its owner.
 */
package app.backpress;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.functions.Function1;

public final class DelegatingBackPressedCallback
extends OnBackPressedCallback {
    public final int $id;
    public final Object $owner;

    public DelegatingBackPressedCallback(s8.v_2 owner) {
        this.$id = 1;
        this.$owner = owner;
        super(false);
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.$id) {
            case 0: {
                ((Function1)this.$owner).invoke(this);
                break;
            }
            default: {
                ((s8.v_2)this.$owner).t();
            }
        }
    }

    public DelegatingBackPressedCallback(Function1 owner) {
        this.$id = 0;
        this.$owner = owner;
        super(true);
    }
}
