/*
 * Captures everything the data type screen body needs so Compose can call it later as a
 * two-argument content lambda: the view model, the data type, the title, the sheet state, the
 * coroutine scope, the navigation and option callbacks, and a set of observable state holders.
 * Each invoke unpacks the composer and the changed flags and passes every captured value, in a
 * fixed order, to aboutDataTypeViewBody. The fields are final and set only in the constructor, so
 * repeated invocations during recomposition read the same captured objects.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import app.ui.compose.n3_2;

import app.data.store.d1_2;
import app.data.store.z2_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.devicescontract.model.DevicesDataType;

import kotlinx.coroutines.CoroutineScope;

public final class AboutDataTypeContent implements Function2 {
    public final AboutDataTypeViewModel viewModel;
    public final DevicesDataType dataType;
    public final String title;
    public final n3_2 sheetState;
    public final CoroutineScope scope;
    public final Function0 onBack;
    public final Function0 onMoreOptions;
    public final kotlin.jvm.functions.Function3 sheetContent;
    public final Function0 onAllData;
    public final Function0 onLearnMore;
    public final Function0 onSources;
    public final Function0 onSettings;
    /**
     * These holders are passed through unchanged; this class never reads or writes them itself, so
     * any state changes happen in the view body it calls.
     */
    public final z2_2 currentPage;
    public final z2_2 showMoreOptions;
    public final z2_2 showBottomSheet;
    public final z2_2 isExpanded;
    public final z2_2 isScrolled;
    public final z2_2 programs;
    public final z2_2 healthLiteracy;
    public final z2_2 insights;
    public final z2_2 dataSources;
    public final z2_2 isLoading;

    public AboutDataTypeContent(AboutDataTypeViewModel viewModel, DevicesDataType dataType, String title, n3_2 sheetState,
            CoroutineScope scope, Function0 onBack, Function0 onMoreOptions, kotlin.jvm.functions.Function3 sheetContent, Function0 onAllData,
            Function0 onLearnMore, Function0 onSources, Function0 onSettings, d1_2 currentPage, d1_2 showMoreOptions,
            d1_2 showBottomSheet, d1_2 isExpanded, d1_2 isScrolled, d1_2 programs, d1_2 healthLiteracy,
            d1_2 insights, d1_2 dataSources, d1_2 isLoading) {
        this.viewModel = viewModel;
        this.dataType = dataType;
        this.title = title;
        this.sheetState = sheetState;
        this.scope = scope;
        this.onBack = onBack;
        this.onMoreOptions = onMoreOptions;
        this.sheetContent = sheetContent;
        this.onAllData = onAllData;
        this.onLearnMore = onLearnMore;
        this.onSources = onSources;
        this.onSettings = onSettings;
        this.currentPage = currentPage;
        this.showMoreOptions = showMoreOptions;
        this.showBottomSheet = showBottomSheet;
        this.isExpanded = isExpanded;
        this.isScrolled = isScrolled;
        this.programs = programs;
        this.healthLiteracy = healthLiteracy;
        this.insights = insights;
        this.dataSources = dataSources;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The cast and unboxing expect a boxed Integer; a null throws NullPointerException and any
        // other type throws ClassCastException.
        int intValue = (Integer) changedArg;
        // The argument order must match aboutDataTypeViewBody's parameter list, with the composer
        // and the flags last; many neighbouring parameters share a type, so swapping two of them
        // would still compile but would hand the wrong value to the body.
        return AboutDataTypeViewKt.aboutDataTypeViewBody(viewModel, dataType, title, sheetState, scope, onBack,
                onMoreOptions, sheetContent, onAllData, onLearnMore, onSources, onSettings, currentPage,
                showMoreOptions, showBottomSheet, isExpanded, isScrolled, programs, healthLiteracy, insights,
                dataSources, isLoading, composer, intValue);
    }
}
