/*
 * Captures four strings and a kind. It renders NotificationCardKt.invokeNotificationCardExpanded
 * for kind 0, or invokeNotificationCardCollapsed for any other kind, passing the strings, the
 * Composer and the Integer flags.
 */
package life.league.genesis.commons.compose.component.card;

public final class NotificationCardLambda implements kotlin.jvm.functions.Function2 {
	public final int kind;

	public final String title;

	public final String body;

	public final String subtitle;

	public final String footnote;

	/**
	 * kind is the second parameter, between title and body, while invoke passes title, body,
	 * subtitle and footnote in that order.
	 */
	public NotificationCardLambda(
		final String title,
		final int kind,
		final String body,
		final String subtitle,
		final String footnote
	) {
		this.kind = kind;
		this.title = title;
		this.body = body;
		this.subtitle = subtitle;
		this.footnote = footnote;
	}

	@Override
	public final Object invoke(final Object composerObject, final Object flagsObject) {
		int kind = this.kind;
		if (kind == 0) {
			return NotificationCardKt.invokeNotificationCardExpanded(this.title, this.body, this.subtitle,
				this.footnote, (androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
		}
		// Every nonzero kind, negative ones included, takes this path.
		return NotificationCardKt.invokeNotificationCardCollapsed(this.title, this.body, this.subtitle,
			this.footnote, (androidx.compose.runtime.Composer) composerObject, (Integer) flagsObject);
	}
}
