/*
 * Sends one three-argument invoke call to one of thirty static methods spread across several
 * ComposableSingletons classes, and the int given to the constructor picks which one. A caller
 * builds an instance for a given kind and passes it to code that later calls invoke with a scope
 * object, a Composer and an Integer. invoke casts each argument to the type its branch expects and
 * returns whatever the chosen method returns. Because the scope type changes from branch to
 * branch, whoever creates an instance must pair each kind with a first argument of the matching
 * type.
 */
package life.league.genesis.core.alpha.component.grid;

import androidx.compose.foundation.layout.BoxScope;
import layout.LayoutScope;

import lazylist.LazyItemScope;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.component.bar.ComposableSingletons$GenesisTopAppBarKt;
import life.league.genesis.core.component.input.select.ComposableSingletons$GenesisSelectInputKt;
import life.league.genesis.core.component.modal.ComposableSingletons$GenesisModalBottomSheetKt;
import life.league.genesis.core.component.modal.ComposableSingletons$GenesisPopoverKt;
import life.league.health.profile.ComposableSingletons$HealthProfileViewKt;
import life.league.health.profile.ComposableSingletons$HealthProfileViewWithMyMetricsScreenSkippedKt;
import life.league.health.profile.assessment.ui.views.ComposableSingletons$QuestionContainerViewKt;

import kotlin.jvm.functions.Function3;

import scope.ColumnScopeInterface;

/**
 * A single class serves many three-argument composable bodies, and kind picks which one runs.
 */
public final class ComposableSingletonLambda3 implements Function3 {
    /**
     * kind is fixed at construction and never changes afterwards.
     */
    public final int kind;

    /**
     * Any int is accepted here, including values that have no case of their own; those are not
     * rejected now and instead reach the default branch when invoke runs.
     */
    public ComposableSingletonLambda3(int i) {
        this.kind = i;
    }

    /**
     * The switch runs on every call, but kind is final, so a given instance always reaches the
     * same branch; the target's return value is handed back without being inspected.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument is always a Composer and the third an Integer. The first must match
        // the scope type of the chosen branch; any other type throws ClassCastException.
        switch (this.kind) {
            // Example: new ComposableSingletonLambda3(0).invoke("Label", composer, 0) casts
            // "Label" to String and passes it, the Composer and the Integer straight to
            // labelContent.
            case 0:
                // Only this branch takes a String as its first argument.
                return ComposableSingletons$GenesisGridKt.labelContent((String) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                // Kinds 1 through 12 all call into ComposableSingletons$GenesisTopAppBarKt and all
                // cast the first argument to BoxScope; only the target method differs between
                // them.
                return ComposableSingletons$GenesisTopAppBarKt.lambda$506298107$lambda$1$lambda$0((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return ComposableSingletons$GenesisTopAppBarKt.lambda$886422651$lambda$7$lambda$6((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return ComposableSingletons$GenesisTopAppBarKt.lambda$998441589$lambda$3$lambda$2((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                return ComposableSingletons$GenesisTopAppBarKt.lambda$1075085084$lambda$4((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 5:
                return ComposableSingletons$GenesisTopAppBarKt.lambda$1110506795$lambda$2$lambda$1((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return ComposableSingletons$GenesisTopAppBarKt.lambda$1142131906$lambda$9$lambda$8((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 7:
                return ComposableSingletons$GenesisTopAppBarKt.lambda$1310696416$lambda$16$lambda$15((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 8:
                return ComposableSingletons$GenesisTopAppBarKt.lambda$1933692162$lambda$12$lambda$11((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 9:
                return ComposableSingletons$GenesisTopAppBarKt.lambda$2026967866$lambda$14$lambda$13((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 10:
                return ComposableSingletons$GenesisTopAppBarKt.lambda$775923208$lambda$21$lambda$20((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 11:
                return ComposableSingletons$GenesisTopAppBarKt.lambda$802891908$lambda$10$lambda$9((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 12:
                return ComposableSingletons$GenesisTopAppBarKt.lambda$959814968$lambda$18$lambda$17((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 13:
                // Kinds 13 and 14 expect a ColumnScopeInterface rather than a BoxScope.
                return ComposableSingletons$GenesisSelectInputKt.dropdownMenuContent((ColumnScopeInterface) obj, (Composer) obj2, (Integer) obj3);
            // Both select-input kinds call the same class with the same argument types, so
            // swapping 13 and 14 would still compile but would run the other body.
            case 14:
                return ComposableSingletons$GenesisSelectInputKt.genesisDropdownMenuContent((ColumnScopeInterface) obj, (Composer) obj2, (Integer) obj3);
            case 15:
                // Kinds 15 to 20 call ComposableSingletons$GenesisModalBottomSheetKt, and their
                // scope types alternate: the odd kinds 15, 17 and 19 take a BoxScope and the even
                // kinds 16, 18 and 20 take a LayoutScope.
                return ComposableSingletons$GenesisModalBottomSheetKt.lambda$874164251$lambda$4((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 16:
                // Kinds 16, 18, 20, 23 and 25 expect a LayoutScope, as do 28 and above.
                return ComposableSingletons$GenesisModalBottomSheetKt.lambda$1110463762$lambda$10((LayoutScope) obj, (Composer) obj2, (Integer) obj3);
            case 17:
                return ComposableSingletons$GenesisModalBottomSheetKt.lambda$2093462257$lambda$15((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 18:
                return ComposableSingletons$GenesisModalBottomSheetKt.lambda$537091534$lambda$21((LayoutScope) obj, (Composer) obj2, (Integer) obj3);
            case 19:
                return ComposableSingletons$GenesisModalBottomSheetKt.lambda$67890$lambda$16((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 20:
                return ComposableSingletons$GenesisModalBottomSheetKt.lambda$443074093$lambda$26((LayoutScope) obj, (Composer) obj2, (Integer) obj3);
            case 21:
                // Kinds 21 to 25 call ComposableSingletons$GenesisPopoverKt; of these, 21, 22 and
                // 24 take a BoxScope.
                return ComposableSingletons$GenesisPopoverKt.lambda$1033231070$lambda$9((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 22:
                return ComposableSingletons$GenesisPopoverKt.lambda$1087574632$lambda$3((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 23:
                return ComposableSingletons$GenesisPopoverKt.lambda$439282720$lambda$15((LayoutScope) obj, (Composer) obj2, (Integer) obj3);
            case 24:
                return ComposableSingletons$GenesisPopoverKt.lambda$830870748$lambda$21((BoxScope) obj, (Composer) obj2, (Integer) obj3);
            case 25:
                return ComposableSingletons$GenesisPopoverKt.lambda$195831103$lambda$26((LayoutScope) obj, (Composer) obj2, (Integer) obj3);
            case 26:
                // Kinds 26 and 27 expect a LazyItemScope.
                return ComposableSingletons$HealthProfileViewKt.lambda$447071112$lambda$3((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 27:
                // This kind uses the same scope type as kind 26 but calls a different target
                // class, so the two kinds cannot stand in for each other.
                return ComposableSingletons$HealthProfileViewWithMyMetricsScreenSkippedKt.lambda$37104471$lambda$3((LazyItemScope) obj, (Composer) obj2,
                        (Integer) obj3);
            case 28:
                // Kind 28 and the default branch both call
                // ComposableSingletons$QuestionContainerViewKt with a LayoutScope, so they differ
                // only in the method they reach.
                return ComposableSingletons$QuestionContainerViewKt.lambda$1299992149$lambda$2((LayoutScope) obj, (Composer) obj2, (Integer) obj3);
            // Any kind outside 0 to 28, negative values included, lands here. An unknown kind runs
            // this body instead of throwing.
            default:
                // Example: kind 29 and kind -1 both reach this call and cast their arguments
                // exactly as kind 28 does.
                return ComposableSingletons$QuestionContainerViewKt.lambda$1554080218$lambda$3((LayoutScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
