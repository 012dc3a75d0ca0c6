/*
 * Packages carousel state into a no-argument callback that fires one of two carousel event
 * handlers on MasonryCarouselRenderer. Both handlers receive the same seven captured values in the
 * same order, so mode alone decides which event runs.
 */
package life.league.masonry.engine.node.renderer.legacy;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import life.league.masonry.contract.data.MasonryCarouselData;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo;
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics;

import kotlinx.coroutines.CoroutineScope;

public final class CarouselDataThunk implements Function0 {

    // Selects which renderer callback invoke() forwards to.
    public final int mode;

    public final boolean flag;

    public final MasonryScreenAnalytics analytics;

    public final MasonryCarouselData carouselData;

    /**
     * The list reference is stored as given, not copied, so changes made to that list after
     * construction are visible when invoke runs.
     */
    public final ArrayList items;

    public final CoroutineScope scope;

    public final MasonryController controller;

    public final MasonryUnwrapInfo unwrapInfo;

    /**
     * Mode is the last argument, after the seven values that are forwarded, and it is the only one
     * that invoke uses itself.
     */
    public CarouselDataThunk(boolean z, MasonryScreenAnalytics masonryScreenAnalytics, MasonryCarouselData masonryCarouselData, ArrayList arrayList, CoroutineScope coroutineScope, MasonryController masonryController, MasonryUnwrapInfo masonryUnwrapInfo, int i) {
        this.mode = i;
        this.flag = z;
        this.analytics = masonryScreenAnalytics;
        this.carouselData = masonryCarouselData;
        this.items = arrayList;
        this.scope = coroutineScope;
        this.controller = masonryController;
        this.unwrapInfo = masonryUnwrapInfo;
    }

    @Override
    public final Object invoke() {
        // Only mode 0 selects the first handler; every other value, such as 1 or 5, selects the
        // second.
        switch (this.mode) {
            case 0:
                return MasonryCarouselRenderer.onCarouselEventFirst(this.flag, this.analytics, this.carouselData, this.items, this.scope, this.controller, this.unwrapInfo);
            default:
                return MasonryCarouselRenderer.onCarouselEventSecond(this.flag, this.analytics, this.carouselData, this.items, this.scope, this.controller, this.unwrapInfo);
        }
    }
}
