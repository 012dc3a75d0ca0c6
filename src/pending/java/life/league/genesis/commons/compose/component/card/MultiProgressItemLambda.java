/*
 * Holds a ProgramItem and a kind. Each invoke passes the item, the Composer and the Integer flags
 * to MultiProgressCardKt.programItemContent when kind is 0, or to programItemDetail for any other
 * value.
 */
package life.league.genesis.commons.compose.component.card;

public final class MultiProgressItemLambda implements kotlin.jvm.functions.Function2 {
	public final int kind;

	public final ProgramItem programItem;

	public MultiProgressItemLambda(
		final ProgramItem programItem,
		final int kind
	) {
		this.kind = kind;
		this.programItem = programItem;
	}

	@Override
	public final Object invoke(final Object composerObject, final Object flagsObject) {
		int kind = this.kind;
		if (kind == 0) {
			return MultiProgressCardKt.programItemContent(this.programItem, (androidx.compose.runtime.Composer) composerObject,
				(Integer) flagsObject);
		}
		// Every kind except 0 reaches this call, not only 1.
		return MultiProgressCardKt.programItemDetail(this.programItem,
			(androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
	}
}
