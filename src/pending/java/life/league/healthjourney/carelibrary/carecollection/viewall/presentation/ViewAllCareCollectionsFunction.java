package life.league.healthjourney.carelibrary.carecollection.viewall.presentation;

import life.league.healthjourney.carelibrary.topic.presentation.CareLibraryTopicScreenKt;

import ol.a_2;
import ol.k_2;
import ol.n_2;

import z1.s;

public final class ViewAllCareCollectionsFunction implements n_2 {
    public final int variant;
    public final String text;
    public final a_2 action;
    public final k_2 callback;
    public final s modifier;
    public final int changed;
    public final int defaults;

    /**
     * The trailing int picks the variant. The two before it are changed and defaults, and both
     * screen functions receive them in that order.
     */
    public ViewAllCareCollectionsFunction(String str, a_2 action, k_2 callback, s modifier, int i, int i2, int i3) {
        this.variant = i3;
        this.text = str;
        this.action = action;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    @Override // ol.n_2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 recomposes the view-all screen. Every other value goes to the care library
        // topic screen with the same captured text, action, callback and modifier.
        switch (this.variant) {
            case 0: {
                j1.n_2 composer = (j1.n_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return ViewAllCareCollectionsScreenKt.recomposeViewAllCareCollectionsScreen(this.text, this.action, this.callback, this.modifier, this.changed, this.defaults, composer, intValue);
            }
            default: {
                j1.n_2 composer = (j1.n_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return CareLibraryTopicScreenKt.recomposeCareLibraryTopicScreen(this.text, this.action, this.callback, this.modifier, this.changed, this.defaults, composer, intValue);
            }
        }
    }
}
