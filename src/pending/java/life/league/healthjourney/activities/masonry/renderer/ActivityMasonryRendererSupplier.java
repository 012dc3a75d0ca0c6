/*
 * Packages a coroutine scope and an n0.b value into a no-argument callback that asks the activity
 * masonry renderer to launch the previous or the next page. The static method's result is returned
 * unchanged.
 */
package life.league.healthjourney.activities.masonry.renderer;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

/** No-argument callback of the masonry renderer; the selector picks which page action runs. */
public final class ActivityMasonryRendererSupplier implements Function0 {
    /**
     * 0 calls launchPreviousPage; any other value calls launchNextPage. Both receive the same
     * scope and holder, in that order.
     */
    public final int selector;
    public final n0.b holder;
    public final CoroutineScope owner;

    public ActivityMasonryRendererSupplier(CoroutineScope owner, n0.b holder, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.holder = holder;
    }

    @Override // ol.Function0
    public final Object invoke() {
        int selector = this.selector;
        CoroutineScope owner = this.owner;
        n0.b holder = this.holder;
        switch (selector) {
            case 0:
                return ActivityMasonryRenderer.launchPreviousPage(owner, holder);
            default:
                return ActivityMasonryRenderer.launchNextPage(owner, holder);
        }
    }
}
