/*
 * Adapts a no-argument function call to one of five sheet handlers, each given the same stored
 * coroutine scope, sheet state and content callback. screenIndex alone decides which one runs, and
 * invoke returns its result.
 */
package life.league.albertahealth.features.menuitems.home.home;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import life.league.albertahealth.features.profile.profile.ProfileScreenKt;
import life.league.albertahealth.ui.uicomponents.ErrorBottomSheetKt;
import life.league.genesis.core.component.modal.GenesisModalBottomSheetKt;
import life.league.genesis.core.component.modal.params.SheetState;

public final class SheetScreenInvoker implements Function0 {
    public final int screenIndex;

    public final CoroutineScope scope;
    public final SheetState sheetState;
    public final Function0 content;

    public SheetScreenInvoker(CoroutineScope scope, SheetState state, Function0 content, int screenIndex) {
        this.screenIndex = screenIndex;
        this.scope = scope;
        this.sheetState = state;
        this.content = content;
    }

    // screenIndex selects which screen's sheet handler this shared lambda class runs.
    @Override
    public final Object invoke() {
        // Indices 0 and 1 go to HomeScreenKt's handlers, 2 to ProfileScreenKt's disclaimer sheet
        // and 3 to ErrorBottomSheetKt. For example, screenIndex 2 calls hideDisclaimerSheet.
        switch (screenIndex) {
            case 0: {
                return HomeScreenKt.hideSheetAsync(scope, sheetState, content);
            }
            case 1: {
                return HomeScreenKt.hideSheetThenFtux(scope, sheetState, content);
            }
            case 2: {
                return ProfileScreenKt.hideDisclaimerSheet(scope, sheetState, content);
            }
            case 3: {
                return ErrorBottomSheetKt.hideSheet(scope, sheetState, content);
            }
            // Every other value, such as 4 or -1, falls through to dismissWithAnimation, so no
            // index is rejected.
            default: {
                return GenesisModalBottomSheetKt.dismissWithAnimation(scope, sheetState, content);
            }
        }
    }

}
