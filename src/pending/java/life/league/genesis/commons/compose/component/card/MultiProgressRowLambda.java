/*
 * Holds a ProgramItem, an index and a kind. invoke forwards the item, the index, the Composer and
 * the Integer flags to MultiProgressCardKt.indexedProgramItemContent for kind 0, and to
 * indexedProgramItemDetail for every other kind.
 */
package life.league.genesis.commons.compose.component.card;

public final class MultiProgressRowLambda implements kotlin.jvm.functions.Function2 {
	public final int kind;

	public final ProgramItem programItem;

	public final int index;

	public MultiProgressRowLambda(
		final ProgramItem programItem,
		final int index,
		final int kind
	) {
		this.kind = kind;
		this.programItem = programItem;
		this.index = index;
	}

	@Override
	public final Object invoke(final Object composerObject, final Object flagsObject) {
		int kind = this.kind;
		if (kind == 0) {
			return MultiProgressCardKt.indexedProgramItemContent(this.programItem, this.index,
				(androidx.compose.runtime.Composer) composerObject,
				(Integer) flagsObject);
		}
		// The index is passed as stored; this class does no range check on it.
		return MultiProgressCardKt.indexedProgramItemDetail(this.programItem, this.index,
			(androidx.compose.runtime.Composer) composerObject,
			(Integer) flagsObject);
	}
}
