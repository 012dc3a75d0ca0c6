/*
 * Holds a DataSourcesFragment and an int so that a no-argument invocation either reloads health
 * sources or navigates up on that fragment.
 */
package life.league.dashboard.presentation.datasources.component;

public final class DataSourcesFragmentSupplier implements kotlin.jvm.functions.Function0 {
    public final DataSourcesFragment fragment;
    public final int selector;

    public DataSourcesFragmentSupplier(DataSourcesFragment fragment, int selector) {
        this.selector = selector;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Only 0 reloads. Any other selector, such as 1 or -1, navigates up.
        switch (this.selector) {
            case 0:
                return DataSourcesFragment.reloadHealthSources(this.fragment);
            default:
                return DataSourcesFragment.navigateUp(this.fragment);
        }
    }
}
