/*
 * Binds the all-recorded-data state and its action callback to a three-argument lambda that
 * renders either box content or a lazy list item. invoke casts the first argument to the scope
 * type that classId expects, then passes the stored state and callback along with the scope,
 * composer and change int.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import layout.BoxContentScope;

import lazy.LazyListItemScope;

import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataState;

import runtime.ComposerHandle;

/**
 * Scoped content lambda of the all-recorded-data view; {@link #classId} selects the content.
 */
public final class AllRecordedDataContentLambda implements Function3 {
    // Selects which content composable this lambda renders
    public final int classId;
    public final AllRecordedDataState state;
    public final Function1 onAction;

    /**
     * classId is stored unchecked. 0 selects box content and every other value selects the
     * lazy-item branch.
     */
    public AllRecordedDataContentLambda(AllRecordedDataState state, Function1 onAction, int classId) {
        this.classId = classId;
        this.state = state;
        this.onAction = onAction;
    }

    /**
     * scopeArg must match the branch's scope type, and changedArg must be a non-null Integer
     * because it is unboxed.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (classId) {
            case 0:
                {
                    // classId 0 expects a BoxContentScope.
                    BoxContentScope scope = (BoxContentScope) scopeArg;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) changedArg;
                    return AllRecordedDataViewKt.recomposeBoxContent(state, onAction, scope, composer, intValue);
                }
            default:
                {
                    // Every other classId expects a LazyListItemScope, so passing a box scope here
                    // throws ClassCastException.
                    LazyListItemScope itemScope = (LazyListItemScope) scopeArg;
                    ComposerHandle composer = (ComposerHandle) composerArg;
                    int intValue = (Integer) changedArg;
                    return AllRecordedDataViewKt.recomposeLazyItem(state, onAction, itemScope, composer, intValue);
                }
        }
    }
}
