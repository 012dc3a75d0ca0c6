/*
 * Adapts three deep-link handlers on CareLibrarySearchFragment to one Kotlin one-argument function
 * type. The variant chosen at construction picks the handler, and invoke casts its argument to
 * MasonryDeeplinkAction.Payload before it makes the call.
 */
package life.league.healthjourney.carelibrary.search.presentation;

import life.league.masonry.engine.action.MasonryDeeplinkAction;

import kotlin.jvm.functions.Function1;

public final class SearchFragmentCallback implements Function1 {
    // Selects which fragment callback invoke dispatches to.
    public final int variant;
    public final CareLibrarySearchFragment fragment;

    public SearchFragmentCallback(CareLibrarySearchFragment careLibrarySearchFragment, int variant) {
        this.variant = variant;
        this.fragment = careLibrarySearchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return CareLibrarySearchFragment.openDeeplinkInBrowser$lambda$0(this.fragment, (MasonryDeeplinkAction.Payload) obj);
            case 1:
                return CareLibrarySearchFragment.openDeeplinkInBrowserFromSearch$lambda$0(this.fragment, (MasonryDeeplinkAction.Payload) obj);
            // Any variant other than 0 or 1, negatives included, goes to the default handler. On
            // every branch, an argument that is not a Payload throws ClassCastException.
            default:
                return CareLibrarySearchFragment.openDeeplinkInBrowserFromDefault$lambda$0(this.fragment, (MasonryDeeplinkAction.Payload) obj);
        }
    }
}
