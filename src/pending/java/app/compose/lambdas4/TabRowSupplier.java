/*
 * Captures a tab index and a StateValue and, when the Kotlin Function0 invoke runs, passes both,
 * index first, to one of seven static functions picked by switchIndex, returning that function's
 * result.
 */
package app.compose.lambdas4;

import app.data.store.StateValue;

import kotlin.jvm.functions.Function0;

import life.league.genesis.core.component.tabs.ComposableSingletons$GenesisTabRowKt;
import life.league.genesis.core.component.tabs.previews.ComposableSingletons$PreviewGenesisTabRowKt;

public final class TabRowSupplier implements Function0
{
    // Selects which tab selection lambda invoke() calls
    public final int switchIndex;
    /**
     * Final, so each instance always passes the same index to its target.
     */
    public final int tabIndex;
    public final StateValue state;

    /**
     * switchIndex is taken as given; invoke reaches labels 0 to 5 for those values and the default
     * branch for every other value, for example 6 or -1.
     */
    public TabRowSupplier(StateValue state, int tabIndex, int switchIndex)
    {
        this.switchIndex = switchIndex;
        this.state = state;
        this.tabIndex = tabIndex;
    }

    @Override
    public final Object invoke()
    {
        switch (this.switchIndex)
        {
            case 0: return ComposableSingletons$GenesisTabRowKt.updateSelectedTab(this.tabIndex, this.state);
            case 1: return ComposableSingletons$GenesisTabRowKt.updateSelectedTabAlt(this.tabIndex, this.state);
            case 2: return ComposableSingletons$PreviewGenesisTabRowKt.selectTabInFirstPreview(this.tabIndex, this.state);
            case 3: return ComposableSingletons$PreviewGenesisTabRowKt.selectTabInSecondPreview(this.tabIndex, this.state);
            case 4: return ComposableSingletons$PreviewGenesisTabRowKt.selectTabInThirdPreview(this.tabIndex, this.state);
            case 5: return ComposableSingletons$PreviewGenesisTabRowKt.selectTabInFourthPreview(this.tabIndex, this.state);

            default:
                return ComposableSingletons$PreviewGenesisTabRowKt.selectTabInFifthPreview(this.tabIndex, this.state);
        }
    }
}
