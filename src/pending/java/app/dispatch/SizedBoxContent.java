/*
 * Composable body that shows a RadioButtonGroup item, handing it a remembered IsSizeSpecifiedCheck
 * for provider. When minSize is specified, it emits a layout node with a row measure policy and a
 * min-size modifier, with the arrangement chosen from isStart, and places the item inside it with
 * a plain modifier. Otherwise it shows the item directly with the caller's modifier. Both paths
 * key the remembered check on provider, and the whole body is skipped when the composer allows.
 */
package app.dispatch;

import androidx.compose.foundation.layout.SizeModifiers;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import rowlayout.Arrangements;
import rowlayout.HorizontalArrangement;
import rowlayout.RowMeasurePolicy;
import rowlayout.RowPolicies;
import app.data.store.ComposerEmpty;
import runtime.ComposerImpl;
import app.data.store.ComposerUpdater;
import app.data.store.CompositionLocalMap;
import runtime.EmptySlot;
import ui.Alignments;
import ui.BaseModifier;
import ui.Modifiers;
import ui.UiModifier;
import uinode.NodeFactory;
import uinode.NodeSetters;
import uinode.UiNode;
import unit.DpSizes;

public final class SizedBoxContent implements Function2 {
    public final long minSize;
    public final boolean isStart;
    public final UiModifier modifier;
    public final OffsetProvider provider;

    public SizedBoxContent(long minSize, boolean isStart, UiModifier modifier, OffsetProvider provider) {
        this.minSize = minSize;
        this.isStart = isStart;
        this.modifier = modifier;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int intValue = (Integer) p2;
        // changed is false only when the low two bits of p2 are exactly 2, which also makes force
        // 0; any other low bits, such as 0, 1 or 3, count as changed.
        boolean changed = (intValue & 3) != 2;
        int force = intValue & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldRecompose(force, changed)) {
            long size = this.minSize;
            boolean isStart = this.isStart;
            UiModifier modifier = this.modifier;
            OffsetProvider provider = this.provider;
            EmptySlot empty = ComposerEmpty.EMPTY;
            // 9205357640488583168L is the packed unspecified size
            if (size != 9205357640488583168L) {
                composerImpl.startReplaceableGroup(3458246);
                HorizontalArrangement arrangement = isStart ? Arrangements.Center : Arrangements.Start;
                // DpSizes splits the packed minSize into the width and height passed as the first
                // two size bounds on the caller's modifier.
                UiModifier sizedModifier = SizeModifiers.sizeIn(modifier, DpSizes.getWidth(size), DpSizes.getHeight(size), 0.0f, 0.0f, 12);
                RowMeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(arrangement, Alignments.Center, composerImpl, 0);
                // The composite key hash, the current locals and the materialized modifier are
                // captured before the node is emitted, then written to it by the setters below.
                int keyHash = Long.hashCode(composerImpl.currentCompositeKeyHash);
                CompositionLocalMap compositionLocalMapValue = composerImpl.currentCompositionLocalMap();
                UiModifier modifierValue = Modifiers.materialize(composerImpl, sizedModifier);
                UiNode.companion.getClass();
                NodeFactory factory = NodeSetters.factory;
                composerImpl.ensureNodeApplied();
                // On first composition a new node comes from NodeFactory; on recomposition the
                // existing node is reused and only updated.
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                // Each set call passes a value together with the node setter that applies it.
                ComposerUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
                ComposerUpdater.set(composerImpl, compositionLocalMapValue, NodeSetters.setLocals);
                ComposerUpdater.setInt(composerImpl, keyHash, NodeSetters.setKeyHash);
                ComposerUpdater.reapplyLocals(composerImpl, NodeSetters.applyUpdate);
                ComposerUpdater.set(composerImpl, modifierValue, NodeSetters.setModifier);
                // The check is rebuilt only when provider differs from the last composition or the
                // slot is still empty; otherwise the remembered instance is reused.
                boolean providerChanged = composerImpl.changed(provider);
                Object nextSlot = composerImpl.rememberedValue();
                if (providerChanged || nextSlot == empty) {
                    nextSlot = new IsSizeSpecifiedCheck(provider, 0);
                    composerImpl.updateRememberedValue(nextSlot);
                }
                Function0 onClick = (Function0) nextSlot;
                // The item gets BaseModifier.INSTANCE here because the caller's modifier has
                // already gone into the row's sizeIn above.
                RadioButtonGroup.showItem(onClick, isStart, BaseModifier.INSTANCE, composerImpl, 6);

                // One start, two ends: the true end follows the emitted node and the false end
                // closes group 3458246, which keeps the composer's groups balanced.
                composerImpl.endReplaceableGroup(true);
                composerImpl.endReplaceableGroup(false);
            } else {
                // No wrapping node is emitted on this path, so a single end below closes this
                // group.
                composerImpl.startReplaceableGroup(4389176);

                boolean providerChanged = composerImpl.changed(provider);
                Object nextSlot = composerImpl.rememberedValue();
                if (providerChanged || nextSlot == empty) {
                    // This branch differs from the specified branch only in the variant number,
                    // and IsSizeSpecifiedCheck answers the same for both.
                    nextSlot = new IsSizeSpecifiedCheck(provider, 1);
                    composerImpl.updateRememberedValue(nextSlot);
                }
                Function0 onClick = (Function0) nextSlot;
                // Here the caller's modifier goes straight to the item.
                RadioButtonGroup.showItem(onClick, isStart, modifier, composerImpl, 0);

                composerImpl.endReplaceableGroup(false);
            }
        } else {
            // Skipping keeps the previous output and reads none of the fields.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
