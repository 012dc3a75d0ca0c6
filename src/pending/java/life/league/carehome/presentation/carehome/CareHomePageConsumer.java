/*
 * Runs one of three CareHomePageFragment actions with the single argument it receives. Kind 0
 * handles a deeplink string, kind 1 shows a configuration error string, and any other kind
 * configures a MasonryController.
 */
package life.league.carehome.presentation.carehome;

import life.league.masonry.engine.core.controller.MasonryController;

import kotlin.jvm.functions.Function1;

public final class CareHomePageConsumer implements Function1 {
    public final CareHomePageFragment fragment;
    // Selects which fragment action is run
    public final int kind;

    public CareHomePageConsumer(CareHomePageFragment careHomePageFragment, int i) {
        this.kind = i;
        this.fragment = careHomePageFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return CareHomePageFragment.handleDeeplink(this.fragment, (String) obj);
            case 1:
                return CareHomePageFragment.showConfigError(this.fragment, (String) obj);
            default:
                return CareHomePageFragment.configureMasonryController(this.fragment, (MasonryController) obj);
        }
    }
}
