/*
 * Adapts one three-argument composable callback to two lazy-list item renderers of the program
 * library screen. The constructor used fixes switchId, and invoke casts the scope and composer,
 * unboxes the changed mask, and forwards them with the stored loaded data, sizes and callback to
 * categoriesSectionItem or allProgramsItem.
 */
package life.league.healthjourney.programs.library;

import androidx.compose.runtime.Composer;

import lazy.LazyItemScope;

import life.league.core.observable.Loaded;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The two constructors differ only in parameter order. (loaded, sizes, callback) sets id 1 for the
 * all-programs item, and (loaded, callback, sizes) sets id 0 for the categories section.
 */
public final class LibraryScreenLambda implements Function3 {
    public final int switchId;
    public final Loaded loaded;
    /**
     * Both branches pass leadingSize and trailingSize, in that order, as the first two arguments
     * to the item function.
     */
    public final float leadingSize;
    public final float trailingSize;
    public final Function1 callback;

    public LibraryScreenLambda(Loaded loaded, float leadingSize, float trailingSize, Function1 callback) {
        switchId = 1;
        this.loaded = loaded;
        this.leadingSize = leadingSize;
        this.trailingSize = trailingSize;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object changedObj) {
        // switchId is final and set only by the two constructors, so it is always 0 or 1, and the
        // default branch serves id 1.
        switch (switchId) {
            case 0:
                {
                    LazyItemScope scope = (LazyItemScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    // The third argument must be a non-null Integer, because unboxing null throws.
                    int intValue = (Integer) changedObj;
                    return HealthProgramLibraryScreenKt.categoriesSectionItem(leadingSize, trailingSize, intValue, composer, scope, loaded, callback);
                }
            default:
                {
                    LazyItemScope scope = (LazyItemScope) scopeObj;
                    Composer composer = (Composer) composerObj;
                    int intValue = (Integer) changedObj;
                    // Both item functions take the same argument order, so the branches differ
                    // only in the function called.
                    return HealthProgramLibraryScreenKt.allProgramsItem(leadingSize, trailingSize, intValue, composer, scope, loaded, callback);
                }
        }
    }

    public LibraryScreenLambda(Loaded loaded, Function1 callback, float leadingSize, float trailingSize) {
        switchId = 0;
        this.loaded = loaded;
        this.callback = callback;
        this.leadingSize = leadingSize;
        this.trailingSize = trailingSize;
    }
}
