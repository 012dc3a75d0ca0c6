/*
 * Packs eighteen numbered three-argument lambdas and a default into one class that holds nothing
 * but a selector, so instances carry no captured state. invoke casts its three untyped arguments
 * to the types the chosen target expects and returns that target's result. An argument of the
 * wrong type makes the cast throw ClassCastException. Most branches are composable content that
 * takes a scope or modifier, a Composer and an Integer, but a few take plain data, and selector 13
 * builds a modifier inline.
 */
package life.league.healthjourney.programs.progress;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;

import draw.DrawModifiers;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import layout.BoxContentScope;
import layout.LayoutScope;
import layout.ModalScope;

import lazy.LazyItemContentScope;

import life.league.genesis.core.internal.extension.ModifierExtensionKt;
import life.league.genesis.recipes.masonry.internal.ComposableSingletons$MasonryDismissibleBannerKt;
import life.league.healthjourney.rewardsprogram.presentation.program.ComposableSingletons$RewardsProgramScreenKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.ComposableSingletons$GroupSectionKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.ComposableSingletons$TierSectionKt;
import life.league.healthneedspages.contract.HealthNeedsPagesPaths;
import life.league.livechat.presentation.component.ComposableSingletons$LiveChatSnackbarErrorKt;
import life.league.masonry.engine.ui.modal.ComposableSingletons$MasonryModalKt;
import life.league.messaging.contract.coordinator.ComposableSingletons$MessagingComposableKt;
import life.league.rewards.achievements.ComposableSingletons$RewardsAchievementsViewsKt;
import life.league.rewards.achievements.presentation.viewallachievements.ComposableSingletons$ViewAllAchievementsContentKt;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationKt;
import life.league.rewards.events.presentation.viewmodel.DialogActions;
import life.league.security.EncryptedSharedPreferencesFactory;

import app.data.store.LambdaAction;

import theme.ColorLocals;
import theme.ColorValue;

import ui.ExpandableItem;

import views.AchievementsViewScope;

public final class ProgressComposableLambda implements Function3 {
    // Selects which lambda body invoke runs.
    public final int classId;

    /**
     * Only the selector is stored, so two instances with the same selector behave identically.
     */
    public ProgressComposableLambda(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Selectors 0 to 17 each map to one target. Every other value, negative ones included,
        // reaches the default branch.
        switch (this.classId) {
            case 0:
                // Cases 0 to 2 all take a lazy item scope and differ only in which progress-info
                // screen item content they render.
                return ComposableSingletons$HealthProgramsProgressInfoScreenKt.firstItemContent((LazyItemContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return ComposableSingletons$HealthProgramsProgressInfoScreenKt.secondItemContent((LazyItemContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return ComposableSingletons$HealthProgramsProgressInfoScreenKt.thirdItemContent((LazyItemContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return ComposableSingletons$LiveChatSnackbarErrorKt.snackbarContent((ExpandableItem) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                return ComposableSingletons$MasonryModalKt.modalContent((ModalScope) obj, (Composer) obj2, (Integer) obj3);
            case 5:
                return ComposableSingletons$RewardsAchievementsViewsKt.achievementsContent((AchievementsViewScope) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return ComposableSingletons$ViewAllAchievementsContentKt.viewAllContent((BoxContentScope) obj, (Composer) obj2, (Integer) obj3);
            case 7:
                // This case takes no Composer: the second argument is an Integer and the third a
                // String, and both go to handleDialogAction along with the dialog actions.
                return AchievementCelebrationKt.handleDialogAction((DialogActions) obj, (Integer) obj2, (String) obj3);
            case 8:
                // Here the first argument is an Integer rather than a scope.
                return ComposableSingletons$RewardsProgramScreenKt.indexedContent((Integer) obj, (Composer) obj2, (Integer) obj3);
            case 9:
                // The first argument is itself a one-argument function, which is passed through to
                // the messaging content.
                return ComposableSingletons$MessagingComposableKt.messagingContent((Function1) obj, (Composer) obj2, (Integer) obj3);
            case 10:
                // Cases 10 and 11 share argument types and a target class; only the section
                // content they render differs.
                return ComposableSingletons$GroupSectionKt.primarySectionContent((LayoutScope) obj, (Composer) obj2, (Integer) obj3);
            case 11:
                return ComposableSingletons$GroupSectionKt.secondarySectionContent((LayoutScope) obj, (Composer) obj2, (Integer) obj3);
            case 12:
                return ComposableSingletons$TierSectionKt.tierSectionContent((LayoutScope) obj, (Composer) obj2, (Integer) obj3);
            case 13:
                // Remembers a draw lambda keyed on the local color and chains it onto the modifier.
                Modifier modifier = (Modifier) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).intValue();
                // The runtime Composer must be a ComposerImpl, or this cast throws.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.Z(-2126899193);
                // Reads the color provided through ColorLocals.localColor at this point in the
                // composition.
                long value = ((ColorValue) composerImpl.consume(ColorLocals.localColor)).value;
                // changed compares this color with the one recorded in the previous composition,
                // so a new color forces a new lambda.
                boolean changed = composerImpl.changed(value);
                Object next = composerImpl.rememberedValue();
                // A new LambdaAction is built when the color differs or when nothing has been
                // remembered yet (the Empty sentinel). Otherwise the stored instance is reused,
                // which keeps the modifier chain the same across recompositions.
                if (changed || next == Composer.Companion.getEmpty()) {
                    next = new LambdaAction(value, 5);
                    composerImpl.updateRememberedValue(next);
                }
                Function1 action = (Function1) next;
                // The draw modifier is appended after the caller's modifier, so it comes last in
                // the chain.
                Modifier result = modifier.then(DrawModifiers.drawWith(Modifier.Companion, action));
                composerImpl.p(false);
                return result;
            case 14:
                return ModifierExtensionKt.composedModifier((Modifier) obj, (Composer) obj2, (Integer) obj3);
            case 15:
                // The arguments are reordered: the third argument, an Integer, goes first,
                // followed by the two Strings in their given order. Callers therefore supply
                // (String, String, Integer).
                return HealthNeedsPagesPaths.HealthNeedsPage.healthNeedPath((Integer) obj3, (String) obj, (String) obj2);
            case 16:
                // Cases 16 and 17 both take a Modifier and render the two dismissible-banner
                // content variants.
                return ComposableSingletons$MasonryDismissibleBannerKt.primaryBannerContent((Modifier) obj, (Composer) obj2, (Integer) obj3);
            case 17:
                return ComposableSingletons$MasonryDismissibleBannerKt.secondaryBannerContent((Modifier) obj, (Composer) obj2, (Integer) obj3);
            default:
                // Any selector above 17 or below 0 ends here. The arguments are treated as two
                // Strings and an Exception and passed to ignoreFailure.
                return EncryptedSharedPreferencesFactory.ignoreFailure((String) obj, (String) obj2, (Exception) obj3);
        }
    }
}
