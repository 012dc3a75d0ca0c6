/*
 * Holds a text and GenesisImageProperties so an image-rendering composable can be run later as a
 * Kotlin two-argument function, given a Composer and a changed-flags value. flowId 0 renders the
 * badge image from the text; any other value renders the image-message image.
 */
package app.screens;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.component.badge.GenesisBadgeKt;
import life.league.genesis.core.component.image.GenesisImageMessageKt;
import life.league.genesis.core.component.image.params.GenesisImageProperties;

import kotlin.jvm.functions.Function2;

/** Synthetic class to hold composable lambdas taking a text and image properties;
 * flowId selects which composable is invoked.
 * */
public final class GenesisImageContentLambda implements Function2 {

	public GenesisImageContentLambda(String text, GenesisImageProperties imageProperties, final int flowId) {
		this.flowId = flowId;
		this.text = text;
		this.imageProperties = imageProperties;
	}

	public final String text;
	public final GenesisImageProperties imageProperties;
	public final int flowId;

	@Override
	public Object invoke(Object $composer, Object $changed) {
		// $changed is unboxed to int, so it must be a non-null Integer.
		switch (this.flowId) {
			case 0: // badge
				return GenesisBadgeKt.genesisBadgeImageFromText(
						text
						, imageProperties
						, (Composer) $composer
						,(int) $changed);
			default: // imageMessage
				return GenesisImageMessageKt.invokeGenesisImageMessageImage(
						text
						, imageProperties
						, (Composer) $composer
						,(int) $changed);
		}
	}
}
