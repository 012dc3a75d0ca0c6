/*
 * Supplies no-argument values for live chat, the Masonry engine, socket networking and rewards
 * code through one Function0 class. An instance stores only a case number, and invoke calls the
 * static factory or callback for that case. The targets return unrelated kinds of objects, so the
 * result type varies by case and callers must cast what they receive. Nothing is cached: each call
 * runs its target again.
 */
package life.league.livechat.presentation.component;

import kotlin.jvm.functions.Function0;

import life.league.masonry.engine.core.action.MasonryAction;
import life.league.masonry.engine.core.action.MasonryActionLoopDetector;
import life.league.masonry.engine.core.action.MasonryActionMap;
import life.league.masonry.engine.core.debug.inspector.MasonryDebugWrapperKt;
import life.league.masonry.engine.core.renderer.MasonryRendererMap;
import life.league.masonry.engine.core.state.MasonryFileSaveStateController;
import life.league.masonry.engine.core.state.MasonryStateController;
import life.league.masonry.engine.node.renderer.MasonryCTACardRenderer;
import life.league.masonry.engine.node.renderer.MasonryCarouselRenderer;
import life.league.masonry.engine.node.renderer.MasonryLargeCardRenderer;
import life.league.masonry.engine.node.renderer.MasonrySectionHeaderRenderer;
import life.league.masonry.engine.node.renderer.MasonryTextActionRenderer;
import life.league.masonry.engine.node.textinput.MasonryFormTextInputRendererKt;
import life.league.masonry.engine.ui.MasonryRootContentKt;
import life.league.masonry.engine.ui.modal.ComposableSingletons$MasonryBottomSheetAlertDialogContentKt;
import life.league.masonry.engine.ui.modal.MasonryModalContextKt;
import life.league.networking.socket.actions.API_MessagesKt;
import life.league.networking.socket.actions.API_SendDataKt;
import life.league.rewards.achievements.presentation.achievementcelebration.AchievementCelebrationViewKt;
import life.league.rewards.achievements.presentation.activitycompletion.ActivityCompletionViewKt;
import life.league.rewards.core.navigation.RewardsDeepLinker;

public final class ComponentSwitch0 implements Function0<Object> {
    /**
     * Values 0 to 28 map to a listed target. 29 and any other unlisted value, negative included,
     * return the health journey path.
     */
    public final int caseIndex;

    public ComponentSwitch0(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return LiveChatCarouselKt.emptyCarouselAction();
            case 1:
                return LiveChatCarouselKt.emptyCardListAction();
            case 2:
                return LiveChatErrorViewKt.noOpAction();
            case 3:
                return MasonryAction.getMoshi2();
            case 4:
                // Cases 4 and 24 read their time source when invoke runs, not when the instance
                // was built, because nothing besides the case number is stored.
                return MasonryActionLoopDetector.currentTime();
            case 5:
                return MasonryActionMap.createActionList();
            case 6:
                return MasonryDebugWrapperKt.defaultNestingLevel();
            case 7:
                return MasonryDebugWrapperKt.defaultLabelReservations();
            case 8:
                return MasonryDebugWrapperKt.defaultDebugSelectionController();
            case 9:
                // Cases 9 and 10 call separate renderer-map factories, so which map a holder gets
                // depends only on the number it was given.
                return MasonryRendererMap.createOriginalRenderers();
            case 10:
                return MasonryRendererMap.createOverrideRenderers();
            case 11:
                return MasonryFileSaveStateController.createActiveRequestOrderQueue();
            case 12:
                return MasonryStateController.createStateMap();
            case 13:
                return MasonryCTACardRenderer.returnUnit();
            case 14:
                // Cases 14 and 15 both call MasonryCarouselRenderer but through different methods,
                // so the two numbers are not interchangeable.
                return MasonryCarouselRenderer.returnUnitAlt();
            case 15:
                return MasonryCarouselRenderer.returnUnit();
            case 16:
                return MasonryLargeCardRenderer.emptyAction();
            case 17:
                return MasonrySectionHeaderRenderer.emptyCallback();
            case 18:
                return MasonryTextActionRenderer.noOpAction();
            case 19:
                return MasonryFormTextInputRendererKt.alwaysFalse();
            case 20:
                return MasonryRootContentKt.localDriverDefault();
            case 21:
                return ComposableSingletons$MasonryBottomSheetAlertDialogContentKt.emptyStartAlignedContent();
            case 22:
                return ComposableSingletons$MasonryBottomSheetAlertDialogContentKt.emptyDefaultAlignedContent();
            case 23:
                return MasonryModalContextKt.createDefaultMasonryModalContext();
            case 24:
                return API_MessagesKt.currentNanoTime();
            case 25:
                return API_SendDataKt.generateUuid();
            case 26:
                return AchievementCelebrationViewKt.achievementCelebrationDefault();
            case 27:
                return AchievementCelebrationViewKt.achievementCelebrationFallback();
            case 28:
                return ActivityCompletionViewKt.activityCompletionDefault();
            default:
                // Reached for 29 and for every unlisted number. Unlike the other cases, it reads
                // from a nested RewardsDeepLinker type.
                return RewardsDeepLinker.RewardsPaths.HealthJourneyActivities.getHealthJourneyPath();
        }
    }
}
