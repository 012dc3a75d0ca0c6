/*
 * Maps a fixed index to one of thirty functions for a top app bar and a text input, forwarding the
 * Compose Composer and the Integer flags and returning the callee's result. It keeps no state
 * beyond the index, so a given index always reaches the same target. Callers must pass a Composer
 * as p1 and an Integer as p2, or the casts throw ClassCastException.
 */
package preview.composable;

import life.league.genesis.core.component.bar.preview.ComposableSingletons$PreviewGenesisTopAppBarKt;
import life.league.genesis.core.component.bar.preview.PreviewGenesisTopAppBarKt;
import life.league.genesis.core.component.input.text.preview.ComposableSingletons$PreviewGenesisTextInputKt;

import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
	/**
	 * Chooses the case in invoke: 0 to 28 select their own target, and any other value, negative
	 * included, reaches the default.
	 */
	public final int index;
	
	public PreviewLambda(int index) {
		this.index = index;
	}
	
	@Override public final Object invoke(Object p1, Object p2) {
		switch (index) {
			case 0:
				// Indices 0 to 4 target the singleton holder of the top app bar functions, and
				// index 5 calls PreviewGenesisTopAppBarKt directly instead.
				return ComposableSingletons$PreviewGenesisTopAppBarKt.k((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 1:
				return ComposableSingletons$PreviewGenesisTopAppBarKt.p((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 2:
				return ComposableSingletons$PreviewGenesisTopAppBarKt.q((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 3:
				return ComposableSingletons$PreviewGenesisTopAppBarKt.d((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 4:
				return ComposableSingletons$PreviewGenesisTopAppBarKt.b((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 5:
				return PreviewGenesisTopAppBarKt.h((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 6:
				// From index 6 on, every case targets the text input holder. The indices do not
				// follow the order of the method names, so renumbering a case changes what any
				// caller constructing with that number gets.
				return ComposableSingletons$PreviewGenesisTextInputKt.k((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 7:
				return ComposableSingletons$PreviewGenesisTextInputKt.p((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 8:
				return ComposableSingletons$PreviewGenesisTextInputKt.m((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 9:
				return ComposableSingletons$PreviewGenesisTextInputKt.v((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 10:
				return ComposableSingletons$PreviewGenesisTextInputKt.B((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 11:
				return ComposableSingletons$PreviewGenesisTextInputKt.u((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 12:
				return ComposableSingletons$PreviewGenesisTextInputKt.G((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 13:
				return ComposableSingletons$PreviewGenesisTextInputKt.a((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 14:
				return ComposableSingletons$PreviewGenesisTextInputKt.D((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 15:
				return ComposableSingletons$PreviewGenesisTextInputKt.K((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 16:
				return ComposableSingletons$PreviewGenesisTextInputKt.l((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 17:
				return ComposableSingletons$PreviewGenesisTextInputKt.y((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 18:
				return ComposableSingletons$PreviewGenesisTextInputKt.b((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 19:
				return ComposableSingletons$PreviewGenesisTextInputKt.Q((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 20:
				return ComposableSingletons$PreviewGenesisTextInputKt.g((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 21:
				return ComposableSingletons$PreviewGenesisTextInputKt.c((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 22:
				return ComposableSingletons$PreviewGenesisTextInputKt.n((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 23:
				return ComposableSingletons$PreviewGenesisTextInputKt.H((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 24:
				return ComposableSingletons$PreviewGenesisTextInputKt.i((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 25:
				return ComposableSingletons$PreviewGenesisTextInputKt.E((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 26:
				return ComposableSingletons$PreviewGenesisTextInputKt.q((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 27:
				return ComposableSingletons$PreviewGenesisTextInputKt.J((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 28:
				return ComposableSingletons$PreviewGenesisTextInputKt.S((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			default:
				// Reached by index 29 and by every out-of-range index, so a wrong index still
				// calls this text input function rather than failing.
				return ComposableSingletons$PreviewGenesisTextInputKt.x((androidx.compose.runtime.Composer) p1, (Integer) p2);
		}
	}
}
