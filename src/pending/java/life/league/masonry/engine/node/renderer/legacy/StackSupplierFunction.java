/*
 * Takes no arguments at call time; it captures a coroutine scope, controller, unwrap info and
 * stack data and passes them to one of two static deeplink launchers in MasonryStackRenderer.
 * lambdaId picks the header launcher or the button launcher, and whatever the launcher returns is
 * returned unchanged. Every field is final, so each instance always starts the same launcher with
 * the same inputs.
 */
package life.league.masonry.engine.node.renderer.legacy;

import life.league.masonry.contract.data.MasonryStackData;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo;

import kotlinx.coroutines.CoroutineScope;

// Deeplink action for a stack; lambdaId picks the header or the button action.
public final class StackSupplierFunction implements kotlin.jvm.functions.Function0 {
    /**
     * This switch key is fixed at construction and never changes.
     */
    public final int lambdaId;
    public final CoroutineScope scope;
    public final MasonryController controller;
    public final MasonryUnwrapInfo unwrapInfo;
    public final MasonryStackData stackData;

    public StackSupplierFunction(CoroutineScope scope, MasonryController controller, MasonryUnwrapInfo unwrapInfo, MasonryStackData stackData, int lambdaId) {
        this.lambdaId = lambdaId;
        this.scope = scope;
        this.controller = controller;
        this.unwrapInfo = unwrapInfo;
        this.stackData = stackData;
    }

    @Override
    public final Object invoke() {
        // 0 calls launchHeaderDeeplink. Every other value, for example 1 or 4, calls
        // launchButtonDeeplink.
        switch (this.lambdaId) {
            case 0: {
                // Copying into locals does not change what is passed. Both branches send the same
                // four captured values; only the launcher differs.
                MasonryUnwrapInfo unwrapInfo = this.unwrapInfo;
                MasonryStackData stackData = this.stackData;
                return MasonryStackRenderer.launchHeaderDeeplink(scope, controller, unwrapInfo, stackData);
            }
            default: {
                MasonryUnwrapInfo unwrapInfo = this.unwrapInfo;
                MasonryStackData stackData = this.stackData;
                return MasonryStackRenderer.launchButtonDeeplink(scope, controller, unwrapInfo, stackData);
            }
        }
    }
}
