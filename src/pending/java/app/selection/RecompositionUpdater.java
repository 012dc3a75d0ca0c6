/*
 * Serves as the updater that a restart scope keeps after SelectionComposables ends a restart
 * group, and it runs when that scope recomposes. Each call takes a composer and an Integer, casts
 * the Integer only to null-check it, and calls the selected composable with the saved modifier,
 * content and flags. The fields are final, so every restart repeats the same arguments.
 */
package app.selection;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerUpdater;

import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * Restarts one composable with its original arguments. switchIndex 0 is OverlayContent, 1
 * ComposablePopup, 2 popupContent, 3 SelectionContent, and any other value DefaultContent.
 */
public final class RecompositionUpdater implements Function2 {
    public final Modifier mModifier;
    public final int switchIndex;
    public final ComposableLambdaImpl content;
    public final int mChangedFlags;

    /**
     * Flags come third and the index fourth; DefaultContent passes its incoming i and 4, so a
     * restart re-enters DefaultContent with those flags.
     */
    public RecompositionUpdater(Modifier modifier2, ComposableLambdaImpl composableLambdaImpl, int i, int i2) {
        this.switchIndex = i2;
        this.mModifier = modifier2;
        this.content = composableLambdaImpl;
        this.mChangedFlags = i;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // OR-ing 1 sets bit 0, which the composables pass as shouldExecute's first
                // argument. The flags are those of the original call, not its computed dirty bits.
                int changedFlags = ComposerUpdater.updateChangedFlags(this.mChangedFlags | 1);
                SelectionComposables.OverlayContent(this.mModifier, this.content, composer, changedFlags);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) arg1;
                ((Integer) arg2).getClass();
                // With saved flags 34, the value 35 is handed to updateChangedFlags, as in every
                // branch.
                int changedFlags2 = ComposerUpdater.updateChangedFlags(this.mChangedFlags | 1);
                SelectionComposables.ComposablePopup(this.mModifier, this.content, composer2, changedFlags2);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changedFlags3 = ComposerUpdater.updateChangedFlags(this.mChangedFlags | 1);
                // SelectionContent reaches popupContent when only largeStyle is provided, so this
                // branch restores that path.
                Easing.popupContent(this.mModifier, this.content, composer3, changedFlags3);
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changedFlags4 = ComposerUpdater.updateChangedFlags(this.mChangedFlags | 1);
                SelectionComposables.SelectionContent(this.mModifier, this.content, composer4, changedFlags4);
                return Unit.INSTANCE;
            // Any index other than 0 to 3 lands here, including negative values.
            default:
                Composer composer5 = (Composer) arg1;
                ((Integer) arg2).getClass();
                int changedFlags5 = ComposerUpdater.updateChangedFlags(this.mChangedFlags | 1);
                SelectionComposables.DefaultContent(this.mModifier, this.content, composer5, changedFlags5);
                return Unit.INSTANCE;
        }
    }
}
