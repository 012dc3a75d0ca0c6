/*
 * Binds a landing page fragment and, when Compose invokes it, passes that fragment with the
 * composer and change flags to a static content function of the fragment class.
 */
package life.league.carecollections.presentation.landingpage;

import kotlin.jvm.functions.Function2;

// Composable lambda bound to the landing page fragment; kind selects the content.
public final class LandingPageLambda implements Function2 {
    public final CareCollectionLandPageFragment fragment;
    public final int kind;

    public LandingPageLambda(CareCollectionLandPageFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) rawComposer;
        int intValue = ((Integer) rawChanged).intValue();
        // Kind 0 renders the page content; every other kind, such as 1, renders the full screen.
        switch (kind) {
            case 0:
                CareCollectionLandPageFragment contentFragment = this.fragment;
                return CareCollectionLandPageFragment.landPageContent(contentFragment, composer, intValue);
            default:
                CareCollectionLandPageFragment screenFragment = this.fragment;
                return CareCollectionLandPageFragment.landPageScreen(screenFragment, composer, intValue);
        }
    }
}
