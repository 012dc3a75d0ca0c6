/*
 * Picks one fixed two-argument target by the kind given at construction and returns that target's
 * result unchanged. There are 29 numbered cases, 0 to 28, plus a default. The casts happen inside
 * each branch, so the argument types a call needs are only checked after a branch is chosen. A
 * wrong type then throws ClassCastException. No state is shared between calls, so one instance can
 * be invoked repeatedly and always reaches the same target.
 */
package life.league.masonry.legacy.usecases;

import java.time.ZoneId;
import java.util.Date;
import java.util.Map;

import androidx.compose.runtime.Composer;

import life.league.genesis.commons.compose.component.layout.ComposableSingletons$StickyFooterKt;
import life.league.genesis.commons.compose.component.menu.ComposableSingletons$MoreOptionsViewKt;
import life.league.genesis.core.component.flow.navigation.preview.ComposableSingletons$PreviewGenesisFlowNavigationKt;
import life.league.genesis.core.component.tag.ComposableSingletons$GenesisTagKt;
import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel;
import life.league.healthjourney.rewardsprogram.presentation.components.ComposableSingletons$ProgramProgressCardKt;
import life.league.rewards.achievements.ComposableSingletons$RewardsAchievementsViewsKt;
import life.league.rewards.achievements.presentation.viewallachievements.ComposableSingletons$ViewAllAchievementsFragmentKt;
import life.league.rewards.events.presentation.achievement.ComposableSingletons$AchievementCelebrationDetailKt;
import life.league.rewards.events.presentation.moreprogress.ComposableSingletons$MoreProgressKt;
import life.league.rewards.events.presentation.notification.ComposableSingletons$NotificationCardKt;
import life.league.rewards.events.presentation.progress.ComposableSingletons$ProgressCardKt;

import saveable.StateStore;

import kotlin.jvm.functions.Function2;

/**
 * Carries no captured state, so kind alone picks the body. Most kinds read (Composer, Integer),
 * but 25 and 26 read (Date, ZoneId) and 28 reads only a StateStore from obj2. Which arguments a
 * caller may pass therefore depends on kind.
 */
public final class ComposableLambdaDispatcher implements Function2 {

    /**
     * Final and set only by the constructor, so the branch an instance takes never changes between
     * calls.
     */
    public final int kind;

    /**
     * Any int is accepted with no range check. A value outside 0 to 28 does not fail here; it
     * reaches the default branch when invoke runs.
     */
    public ComposableLambdaDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj2 is cast to Integer and passed boxed, never unboxed here. A null Integer therefore
        // gets past this method and reaches the target as null.
        switch (this.kind) {
            case 0:
                // Kind 0 is the only body here that belongs to this package's own use case.
                return MasonryListUseCase.listContent((Composer) obj, (Integer) obj2);
            case 1:
                return ComposableSingletons$RewardsAchievementsViewsKt.lambda1$lambda2((Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$RewardsAchievementsViewsKt.lambda2$lambda3((Composer) obj, (Integer) obj2);
            case 3:
                return ComposableSingletons$ViewAllAchievementsFragmentKt.lambda1$lambda2((Composer) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$AchievementCelebrationDetailKt.lambda1$lambda2((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$MoreProgressKt.lambda1$lambda2((Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$NotificationCardKt.lambda2$lambda7((Composer) obj, (Integer) obj2);
            case 7:
                return ComposableSingletons$NotificationCardKt.lambda3$lambda8((Composer) obj, (Integer) obj2);
            // Kinds 8 and 9 call lambda5 and then lambda4, so case numbers do not follow the
            // target numbering. When renumbering, match cases by their target rather than by
            // position.
            case 8:
                return ComposableSingletons$NotificationCardKt.lambda5$lambda10((Composer) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$NotificationCardKt.lambda4$lambda9((Composer) obj, (Integer) obj2);
            case 10:
                return ComposableSingletons$ProgressCardKt.lambda2$lambda3((Composer) obj, (Integer) obj2);
            case 11:
                // Kinds 11 to 16 all go to the sticky footer singletons, one distinct target each.
                return ComposableSingletons$StickyFooterKt.DetailPaneDivider$lambda$3((Composer) obj, (Integer) obj2);
            case 12:
                return ComposableSingletons$StickyFooterKt.DividerWithWidth$lambda$2((Composer) obj, (Integer) obj2);
            case 13:
                return ComposableSingletons$StickyFooterKt.JoinButtonStatic$lambda$11((Composer) obj, (Integer) obj2);
            case 14:
                return ComposableSingletons$StickyFooterKt.JoinButtonLong$lambda$6((Composer) obj, (Integer) obj2);
            case 15:
                return ComposableSingletons$StickyFooterKt.JoinButtonShort$lambda$7((Composer) obj, (Integer) obj2);
            case 16:
                return ComposableSingletons$StickyFooterKt.StickyFooterShortWithInfo$lambda$1((Composer) obj, (Integer) obj2);
            case 17:
                return ComposableSingletons$PreviewGenesisFlowNavigationKt.lambda1$lambda2((Composer) obj, (Integer) obj2);
            case 18:
                return ComposableSingletons$PreviewGenesisFlowNavigationKt.lambda2$lambda3((Composer) obj, (Integer) obj2);
            case 19:
                return ComposableSingletons$PreviewGenesisFlowNavigationKt.lambda3$lambda4((Composer) obj, (Integer) obj2);
            case 20:
                return ComposableSingletons$PreviewGenesisFlowNavigationKt.lambda4$lambda5((Composer) obj, (Integer) obj2);
            case 21:
                return ComposableSingletons$PreviewGenesisFlowNavigationKt.lambda5$lambda6((Composer) obj, (Integer) obj2);
            case 22:
                return ComposableSingletons$PreviewGenesisFlowNavigationKt.lambda6$lambda7((Composer) obj, (Integer) obj2);
            case 23:
                return ComposableSingletons$GenesisTagKt.lambda2$lambda3((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$GenesisTagKt.lambda3$lambda4((Composer) obj, (Integer) obj2);
            // Kinds 25 and 26 take a date and a zone rather than composer arguments. Passing
            // Composer values to them throws ClassCastException.
            case 25:
                // A null Date or ZoneId passes the cast, so this dispatcher only rejects a
                // non-null value of the wrong type.
                return ChallengeCardUiModel.getOpenAtString$lambda1((Date) obj, (ZoneId) obj2);
            case 26:
                return ChallengeCardUiModel.getOnAtString$lambda0((Date) obj, (ZoneId) obj2);
            case 27:
                return ComposableSingletons$ProgramProgressCardKt.lambda1$lambda2((Composer) obj, (Integer) obj2);
            // obj is never read in this branch.
            case 28:
                {
                    // An empty saved state is returned as null
                    Map map = ((StateStore) obj2).collectState();
                    // collectState runs once per call. A non-empty map is returned as the same
                    // instance it produced, and a null StateStore fails on that call with
                    // NullPointerException.
                    return map.isEmpty() ? null : map;
                }
            // Every unmatched kind, negative numbers included, renders the more-options content.
            // Adding a case must not reuse a number that callers rely on to reach this default.
            default:
                // The default also casts to Composer and Integer. An out-of-range kind called with
                // Date, ZoneId or StateStore arguments therefore throws ClassCastException here.
                return ComposableSingletons$MoreOptionsViewKt.moreOptionsContent((Composer) obj, (Integer) obj2);
        }
    }
}
