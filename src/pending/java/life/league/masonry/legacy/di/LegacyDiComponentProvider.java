/*
 * Defers a lookup on MasonryLegacyDiComponentImpl until invoked: kind fixes which of five static
 * getters runs against the held component, and that getter's result is returned as is.
 */
package life.league.masonry.legacy.di;

import kotlin.jvm.functions.Function0;

public final class LegacyDiComponentProvider implements Function0 {

    public final MasonryLegacyDiComponentImpl componentImpl;
    public final int kind;

    public LegacyDiComponentProvider(MasonryLegacyDiComponentImpl impl, int i) {
        this.kind = i;
        this.componentImpl = impl;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 3 each map to one getter; any other value, including negatives, reaches the
        // get$lma_agent getter.
        switch (this.kind) {
            case 0:
                return MasonryLegacyDiComponentImpl.get_3970_stringOfMasonryTemplateFullLmListUseCaseKt(this.componentImpl);
            case 1:
                return MasonryLegacyDiComponentImpl.get_MasonryTemplateFullLmListUseCase(this.componentImpl);
            case 2:
                return MasonryLegacyDiComponentImpl.get$get_5285_authverx(this.componentImpl);
            case 3:
                return MasonryLegacyDiComponentImpl.get$get_logins(this.componentImpl);
            default:
                return MasonryLegacyDiComponentImpl.get$lma_agent(this.componentImpl);
        }
    }
}
