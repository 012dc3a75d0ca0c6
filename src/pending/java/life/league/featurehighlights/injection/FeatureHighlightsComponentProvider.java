/*
 * Defers building three dependencies of a FeatureHighlightsComponentImpl until invoked: the case
 * index picks the factory and the stored component is passed to it. Each invoke makes a fresh call
 * to that factory, so any reuse depends on the factory itself.
 */
package life.league.featurehighlights.injection;

import kotlin.jvm.functions.Function0;

public final class FeatureHighlightsComponentProvider implements Function0 {
    public final FeatureHighlightsComponentImpl componentImpl;
    public final int caseIndex;

    public FeatureHighlightsComponentProvider(FeatureHighlightsComponentImpl featureHighlightsComponentImpl, int i) {
        this.caseIndex = i;
        this.componentImpl = featureHighlightsComponentImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return FeatureHighlightsComponentImpl.createAnalyticsTracker(this.componentImpl);
            case 1:
                return FeatureHighlightsComponentImpl.createFeatureHighlightStatusRepository(this.componentImpl);
            // Every index other than 0 or 1 builds the service.
            default:
                return FeatureHighlightsComponentImpl.createFeatureHighlightsService(this.componentImpl);
        }
    }
}
