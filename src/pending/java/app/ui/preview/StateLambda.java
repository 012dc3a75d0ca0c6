/*
 * Dispatches a two-argument call by a fixed index and uses the state captured at construction in
 * every case. Case 1 computes a pair of fractions from two k_2 values and writes them into that
 * state. The calendar cases take a Date and a Boolean, and the rest take a Compose Composer and
 * Integer flags.
 */
package app.ui.preview;

import app.ui.compose.v2;

import g2.c1_2;
import g2.e0_2;

import app.data.store.d1_2;

import java.util.Date;

import life.league.genesis.commons.compose.component.widget.GenesisCalendarViewKt;
import life.league.genesis.core.component.action.GenesisTextActionKt;
import life.league.genesis.core.component.input.text.preview.PreviewGenesisTextInputKt;
import life.league.genesis.core.component.tabs.previews.ComposableSingletons$PreviewGenesisTabRowKt;

import kotlin.jvm.functions.Function2;

import x3.k_2;

import zk.b0_2;

public final class StateLambda implements Function2 {
	public final int index;
	/**
	 * Shared by every case: case 1 writes to it, and the other cases pass it to their target.
	 */
	public final d1_2 state;
	
	public StateLambda(int index, d1_2 state) {
		this.index = index;
		this.state = state;
	}
	
	@Override public final Object invoke(Object p1, Object p2) {
		switch (index) {
			case 0:
				return PreviewGenesisTextInputKt.h(state, (androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 1: {
				k_2 outer = (k_2) p1;
				k_2 inner = (k_2) p2;
				// value is read but not used
				float ignored = v2.a;
				
				// Pivot fractions: centre of the overlap of both rectangles, relative to the second one
				float pivotY = 1.0F;
				// Each axis gives 1.0 when inner lies wholly before outer, and 0.0 when it lies
				// wholly after or when c() or a() returns 0. Example: outer.a = 0, outer.c = 100,
				// inner.a = 50, inner.c = 150 and inner.c() = 100 give (100 + 50) / 2 - 50 = 25,
				// so pivotX = 0.25. The halving is integer division, done before the float cast.
				float pivotX;
				if (inner.a < outer.c) {
					if (inner.c <= outer.a) {
						pivotX = 1.0F;
					} else if (inner.c() != 0) {
						int max = Math.max(outer.a, inner.a);
						pivotX = (float) ((Math.min(outer.c, inner.c) + max) / 2 - inner.a) / inner.c();
					} else {
						pivotX = 0.0F;
					}
				} else {
					pivotX = 0.0F;
				}
				
				// pivotY keeps its initial 1.0F when inner.d <= outer.b_3, because that branch has
				// no else.
				if (inner.b_3 < outer.d) {
					if (inner.d > outer.b_3) {
						if (inner.a() != 0) {
							int max = Math.max(outer.b_3, inner.b_3);
							pivotY = (float) ((Math.min(outer.d, inner.d) + max) / 2 - inner.b_3) / inner.a();
						} else {
							pivotY = 0.0F;
						}
					}
				} else {
					pivotY = 0.0F;
				}
				
				long origin = e0_2.h(pivotX, pivotY);
				// A new value is written on every call, even when the fractions have not changed.
				this.state.setValue(new c1_2(origin));
				return b0_2.a;
			}
			
			case 2:
				return ComposableSingletons$PreviewGenesisTabRowKt.tabRowContent(state, (androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 3:
				return GenesisCalendarViewKt.onSingleDateChanged(state, (Date) p1, (Boolean) p2);
			
			case 4:
				return GenesisCalendarViewKt.onMultiDateToggled(state, (Date) p1, (Boolean) p2);
			
			case 5:
				return GenesisTextActionKt.previewOverflowContent(state, (androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 6:
				return GenesisTextActionKt.previewAnimationContent(state, (androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			default:
				return GenesisTextActionKt.previewTextAlignmentContent(state, (androidx.compose.runtime.Composer) p1, (Integer) p2);
		}
	}
}
