/*
 * Packs one of four composable calls into a single function of a Composer and an Integer of change
 * flags. Each constructor fixes kind and puts its arguments in the shared color, content and label
 * fields, whose real types differ per kind and are restored by the casts in invoke. Kind 0 draws a
 * colored button with a text label, kinds 1 and 2 delegate to list tile and tooltip preview
 * content, and kind 3 renders a snackbar.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerEmpty;
import app.data.store.ComposerImpl;
import app.data.store.ComposerUpdater;
import app.data.store.StateValue;
import app.dispatch.Dispatcher;
import composable.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import life.league.genesis.commons.compose.component.input.radio.GenesisSelectableListTileKt;
import life.league.genesis.core.component.tooltip.preview.PreviewGenesisTooltipKt;
import androidx.compose.ui.Modifier;
import widgets.SnackbarRenderer;

public final class SelectableTileLambda implements Function2 {

    public final long color;
    public final Object content;
    public final Object label;

    // Selects which composable invoke restarts.
    public final int kind;

    /**
     * Sets kind 2; the tooltip state goes in content and the label text in label.
     */
    public SelectableTileLambda(long color, String label, StateValue tooltipState) {
        this.kind = 2;
        this.color = color;
        this.label = label;
        this.content = tooltipState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ExpandableItem content = (ExpandableItem) this.content;
                String label = (String) this.label;
                long color = this.color;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Flags whose low two bits equal 2 make the pass skippable; for example 2 gives
                // shouldRun false, while 3 gives shouldRun true with forceFlag 1.
                boolean shouldRun = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(forceFlag, shouldRun)) {
                    ButtonColors colors = ButtonDefaults.colors(0L, color, composerImpl, 5);
                    boolean changed = composerImpl.changed(content);
                    Object remembered = composerImpl.rememberedValue();
                    // The press handler is rebuilt only when the item changed or nothing was
                    // remembered yet, so unchanged content keeps the same handler across passes.
                    if (changed || remembered == ComposerEmpty.EMPTY) {
                        remembered = new PressHandler(content, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The label text reaches the button only through the LabelText composable
                    // lambda passed as the sixth argument.
                    DropdownRenderer.button((Function0) remembered, null, false, colors, null, ComposableLambdas.composableLambda(-929149933, new LabelText(label, 0), composerImpl), composerImpl, 805306368, 382);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Function0 content2 = (Function0) this.content;
                String label2 = (String) this.label;
                long color2 = this.color;
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                return GenesisSelectableListTileKt.selectableListTileContent(content2, label2, color2, composer2, intValue2);
            case 2:
                String label3 = (String) this.label;
                StateValue content3 = (StateValue) this.content;
                long color3 = this.color;
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                return PreviewGenesisTooltipKt.tooltipPreviewContent(color3, label3, content3, composer3, intValue3);
            // Reached for kind 3, the only value above 2 that a constructor sets; here content
            // holds a Dispatcher and label a Modifier.
            default:
                Dispatcher content4 = (Dispatcher) this.content;
                Modifier modifier = (Modifier) this.label;
                long color4 = this.color;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ComposerUpdater.updateChangedFlags(1);
                SnackbarRenderer.render(content4, modifier, color4, composer4, flags);
                return Unit.INSTANCE;
        }
    }

    public SelectableTileLambda(long color, ExpandableItem item, String label) {
        this.kind = 0;
        this.color = color;
        this.content = item;
        this.label = label;
    }

    public SelectableTileLambda(Function0 onClick, String label, long color) {
        this.kind = 1;
        this.content = onClick;
        this.label = label;
        this.color = color;
    }

    /**
     * The changed argument is not stored.
     */
    public SelectableTileLambda(Dispatcher dispatcher, Modifier modifier, long color, int changed) {
        this.kind = 3;
        this.content = dispatcher;
        this.label = modifier;
        this.color = color;
    }
}
