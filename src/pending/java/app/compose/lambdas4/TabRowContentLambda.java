/*
 * Holds a StateValue and a List and, on each Kotlin Function2 invoke, forwards them to one of
 * eight static functions chosen by switchIndex. Branches 0 to 6 pass options before state and read
 * the two invoke arguments as a Composer and an Integer. The default branch reverses the captured
 * order and reads the arguments as an Integer and a radio option.
 */
package app.compose.lambdas4;

import androidx.compose.runtime.Composer;
import app.data.store.StateValue;

import kotlin.jvm.functions.Function2;

import java.util.List;

import life.league.genesis.core.component.input.radio.group.ComposableSingletons$GenesisRadioGroupKt;
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption;
import life.league.genesis.core.component.tabs.ComposableSingletons$GenesisTabRowKt;
import life.league.genesis.core.component.tabs.previews.ComposableSingletons$PreviewGenesisTabRowKt;

public final class TabRowContentLambda implements Function2
{
    // Selects which content lambda invoke() calls
    public final int switchIndex;
    public final StateValue state;
    public final List options;

    /**
     * Fixes switchIndex at 7, matching no case label, so this constructor always selects the
     * default branch.
     */
    public TabRowContentLambda(StateValue state, List options)
    {
        this.switchIndex = 7;
        this.state = state;
        this.options = options;
    }

    /**
     * caseIndex is stored unchecked; values 0 to 6 pick a labelled branch and anything else lands
     * in default, where o1 must then be an Integer rather than a Composer.
     */
    public TabRowContentLambda(List options, StateValue state, int caseIndex)
    {
        this.switchIndex = caseIndex;
        this.options = options;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1, Object o2)
    {
        switch (this.switchIndex)
        {
            case 0: return ComposableSingletons$GenesisTabRowKt.renderTabItems(this.options, this.state, (Composer) o1, (Integer) o2);
            case 1: return ComposableSingletons$GenesisTabRowKt.renderTabItemsAlt(this.options, this.state, (Composer) o1, (Integer) o2);
            case 2: return ComposableSingletons$PreviewGenesisTabRowKt.renderTabItemsInFirstPreview(this.options, this.state, (Composer) o1, (Integer) o2);
            case 3: return ComposableSingletons$PreviewGenesisTabRowKt.renderTabItemsInSecondPreview(this.options, this.state, (Composer) o1, (Integer) o2);
            case 4: return ComposableSingletons$PreviewGenesisTabRowKt.renderTabItemsInThirdPreview(this.options, this.state, (Composer) o1, (Integer) o2);
            case 5: return ComposableSingletons$PreviewGenesisTabRowKt.renderTabItemsInFourthPreview(this.options, this.state, (Composer) o1, (Integer) o2);
            case 6: return ComposableSingletons$PreviewGenesisTabRowKt.renderTabItemsInFifthPreview(this.options, this.state, (Composer) o1, (Integer) o2);

            default:
                return ComposableSingletons$GenesisRadioGroupKt.renderRadioOption(this.state, this.options, (Integer) o1, (GenesisRadioOption) o2);
        }
    }
}
