/*
 * Adapts three view model updates to a one-argument callback: the page index, the expanded flag
 * and the visibility flag are each unboxed from the argument and passed, with the view model, to
 * the matching view function.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function1;

public final class AboutDataTypeViewModelHandler implements Function1 {
    public final int kind;
    public final AboutDataTypeViewModel viewModel;

    public AboutDataTypeViewModelHandler(AboutDataTypeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 0 expects an Integer and every other kind a Boolean; passing the wrong boxed type
        // throws ClassCastException, and a null throws NullPointerException on unboxing.
        switch (kind) {
            case 0:
                {
                    int intValue = (Integer) value;
                    return AboutDataTypeViewKt.onPageChanged(viewModel, intValue);
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) value;
                    return AboutDataTypeViewKt.onExpandedChanged(viewModel, booleanValue);
                }
            default:
                {
                    boolean booleanValue = (Boolean) value;
                    return AboutDataTypeViewKt.onVisibilityChanged(viewModel, booleanValue);
                }
        }
    }
}
