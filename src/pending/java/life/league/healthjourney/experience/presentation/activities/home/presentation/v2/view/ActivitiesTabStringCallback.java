/*
 * Wraps a deeplink launch as a Function1 that receives the deeplink string when invoked. The
 * coroutine scope, controller, key and node are captured up front. Kind 0 sends the string to
 * ActivitiesTabRenderer.launchDeeplinkAction and any other kind sends it to
 * RewardProgramsCarouselRenderer.launchDeeplink, so one holder serves both renderers.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view;

import life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.RewardProgramsCarouselRenderer;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class ActivitiesTabStringCallback implements Function1 {
    // Selects which renderer handles the string
    public final int kind;
    public final CoroutineScope provider;
    public final String key;
    public final MasonryController controller;
    public final MasonryNode node;

    public ActivitiesTabStringCallback(CoroutineScope provider, MasonryController controller, String key, MasonryNode node, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.controller = controller;
        this.key = key;
        this.node = node;
    }

    @Override
    public final Object invoke(Object deeplink) {
        switch (this.kind) {
            case 0:
                // The argument is cast to String; a non-String value throws ClassCastException,
                // while null passes the cast unchanged.
                return ActivitiesTabRenderer.launchDeeplinkAction(this.provider, this.controller, this.key, this.node, (String) deeplink);
            default:
                return RewardProgramsCarouselRenderer.launchDeeplink(this.provider, this.controller, this.key, this.node, (String) deeplink);
        }
    }
}
