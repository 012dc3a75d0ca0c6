/*
 * A zero-argument handler shared by two actions: reacting to a pager page change on the
 * feature-highlight screen, and selecting a tab in the Masonry tabs renderer. Each constructor
 * fixes the case index and spreads its seven arguments across the same fields, so the Object
 * fields hold different types per case and invoke casts them back. Only tabIndex and the
 * CoroutineScope keep one type in both cases.
 */
package life.league.featurehighlights.ui;

import ac.v_2;

import android.app.Activity;

import app.data.store.b1_2;

import java.util.List;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.actions.MasonryTabsActions;
import life.league.masonry.engine.node.properties.MasonryTabListItem;
import life.league.masonry.engine.node.renderer.MasonryTabsRenderer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class TabsOrScreenLambda implements Function0 {
    public final int caseIndex;
    public final Object controller;
    public final Object items;
    public final Object content;
    public final Object options;
    public final Object selectedValue;
    public final int tabIndex;
    /**
     * Holds a CoroutineScope in both cases, whatever its name suggests.
     */
    public final CoroutineScope viewModel;

    /**
     * Case 0 puts the Function3 in controller, the activity in options, the Function0 in content
     * and the state in selectedValue.
     */
    public TabsOrScreenLambda(Function3 function3, int i, List list, Activity activity, Function0 function0, CoroutineScope coroutineScope, v_2 state) {
        this.caseIndex = 0;
        this.controller = function3;
        this.tabIndex = i;
        this.items = list;
        this.options = activity;
        this.content = function0;
        this.viewModel = coroutineScope;
        this.selectedValue = state;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // The arguments reach onPagerPageChanged in constructor order, with the scope
                // sixth.
                return FeatureHighlightScreenKt.onPagerPageChanged((Function3) this.controller, this.tabIndex, (List) this.items, (Activity) this.options, (Function0) this.content, this.viewModel, (v_2) this.selectedValue);
            default:
                // The scope comes first and the index second, the reverse of case 0; items holds
                // the tab actions and content the tab list item.
                return MasonryTabsRenderer.onTabSelected(this.viewModel, this.tabIndex, (MasonryController) this.controller, (MasonryTabsActions) this.items, (MasonryNode) this.options, (MasonryTabListItem) this.content, (b1_2) this.selectedValue);
        }
    }

    /**
     * Each parameter lands where onTabSelected expects it, so the field names do not describe what
     * they hold in this case.
     */
    public TabsOrScreenLambda(CoroutineScope coroutineScope, int i, MasonryController controller, MasonryTabsActions tabsActions, MasonryNode node, MasonryTabListItem masonryTabListItem, b1_2 intStateValue) {
        this.caseIndex = 1;
        this.viewModel = coroutineScope;
        this.tabIndex = i;
        this.controller = controller;
        this.items = tabsActions;
        this.options = node;
        this.content = masonryTabListItem;
        this.selectedValue = intStateValue;
    }
}
