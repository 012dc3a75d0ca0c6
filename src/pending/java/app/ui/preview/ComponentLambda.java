/*
 * Routes a two-argument call to one of many unrelated targets, chosen by the index fixed at
 * construction, so a single class can serve as many different Function2 instances. Most indices
 * pass a Compose Composer and an Integer to a preview or banner function and return its result.
 * The other cases parse a request error with a Moshi instance, read a value from the second
 * argument, call a method on r_2, or run an inline block on the Composer that returns b0_2.a. Each
 * case casts both arguments to its own expected types, so callers must pair each index with
 * matching arguments or a ClassCastException is thrown.
 */
package app.ui.preview;

import com.squareup.moshi.Moshi;

import app.ui.compose.m6_2;
import app.ui.compose.n3_2;
import app.ui.compose.o3_2;
import app.ui.compose.y1_2;
import app.ui.compose.z1_2;
import app.ui.compose.z5_2;

import fx.v0_2;

import app.data.store.s;

import life.league.genesis.commons.compose.component.banner.ComposableSingletons$ActivityBannerKt;
import life.league.genesis.commons.compose.component.banner.ComposableSingletons$AssetBannerKt;
import life.league.genesis.commons.compose.component.banner.ComposableSingletons$BasicIconBannerKt;
import life.league.genesis.commons.compose.component.banner.ComposableSingletons$ImageBannerKt;
import life.league.genesis.core.component.input.text.preview.ComposableSingletons$PreviewGenesisTextInputKt;
import life.league.healthjourney.campaignoverview.components.progress.ComposableSingletons$CampaignOverviewProgressPreviewsKt;
import life.league.server.remote.LeagueSDKConfigurationApiErrorKt;

import kotlin.jvm.functions.Function2;

import x2.r_2;

import zk.b0_2;

public final class ComponentLambda implements Function2 {
	/**
	 * Final, so each instance keeps one behaviour for its whole lifetime; values 0 to 28 pick
	 * their own case and every other value, negatives included, falls to the default branch.
	 */
	public final int index;
	public ComponentLambda(int index) { this.index = index; }

	/**
	 * Argument roles depend on the case: for the composable cases p1 is the Composer and p2 the
	 * Integer flags, case 8 takes the Moshi instance first, and cases 17 to 20 never read p1.
	 */
	@Override public final Object invoke(Object p1, Object p2) {
		switch (index) {
			case 0:
				return ComposableSingletons$PreviewGenesisTextInputKt.f((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 1:
				return ComposableSingletons$PreviewGenesisTextInputKt.w((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 2:
				return ComposableSingletons$PreviewGenesisTextInputKt.M((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 3:
				return ComposableSingletons$PreviewGenesisTextInputKt.z((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 4:
				return ComposableSingletons$PreviewGenesisTextInputKt.o((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 5:
				return ComposableSingletons$PreviewGenesisTextInputKt.A((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 6:
				return ComposableSingletons$CampaignOverviewProgressPreviewsKt.a((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 7:
				return ComposableSingletons$CampaignOverviewProgressPreviewsKt.b((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 8:
				// Both arguments are forwarded unchanged, so this case works with any Moshi
				// instance the caller supplies.
				return LeagueSDKConfigurationApiErrorKt.parseRequestError((Moshi) p1, (v0_2) p2);
			
			// Cases 9 to 14 run this same block. Only the low two bits of changed affect
			// notSkipped, and only the lowest bit goes into flags: changed = 2 gives notSkipped
			// false and flags 0, while changed = 3 gives notSkipped true and flags 1.
			case 9: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
				int changed = (Integer) p2;
				boolean notSkipped = (changed & 3) != 2;
				int flags = changed & 1;
				// The runtime Composer must be an s, or this cast throws ClassCastException.
				s composerImpl = (s) composer;
				if (!composerImpl.Q(flags, notSkipped)) {
					composerImpl.T();
				}
				return b0_2.a;
			}
			
			case 10: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
				int changed = (Integer) p2;
				boolean notSkipped = (changed & 3) != 2;
				int flags = changed & 1;
				s composerImpl = (s) composer;
				if (!composerImpl.Q(flags, notSkipped)) {
					composerImpl.T();
				}
				return b0_2.a;
			}
			
			case 11: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
				int changed = (Integer) p2;
				boolean notSkipped = (changed & 3) != 2;
				int flags = changed & 1;
				s composerImpl = (s) composer;
				if (!composerImpl.Q(flags, notSkipped)) {
					composerImpl.T();
				}
				return b0_2.a;
			}
			
			case 12: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
				int changed = (Integer) p2;
				boolean notSkipped = (changed & 3) != 2;
				int flags = changed & 1;
				s composerImpl = (s) composer;
				if (!composerImpl.Q(flags, notSkipped)) {
					composerImpl.T();
				}
				return b0_2.a;
			}
			
			case 13: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
				int changed = (Integer) p2;
				boolean notSkipped = (changed & 3) != 2;
				int flags = changed & 1;
				s composerImpl = (s) composer;
				if (!composerImpl.Q(flags, notSkipped)) {
					composerImpl.T();
				}
				return b0_2.a;
			}
			
			case 14: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
				int changed = (Integer) p2;
				boolean notSkipped = (changed & 3) != 2;
				int flags = changed & 1;
				s composerImpl = (s) composer;
				if (!composerImpl.Q(flags, notSkipped)) {
					composerImpl.T();
				}
				return b0_2.a;
			}
			
			case 15: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
				int changed = (Integer) p2;
				boolean notSkipped = (changed & 3) != 2;
				int flags = changed & 1;
				s composerImpl = (s) composer;
				if (composerImpl.Q(flags, notSkipped)) {
					// Cases 15 and 16 are identical and differ from cases 9 to 14 only by making
					// this call on the true branch, with the same composerImpl passed along.
					m6_2.a.a(null, 0.0F, 0L, composerImpl, 3072);
				} else {
					composerImpl.T();
				}
				return b0_2.a;
			}
			
			case 16: {
				androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
				int changed = (Integer) p2;
				boolean notSkipped = (changed & 3) != 2;
				int flags = changed & 1;
				s composerImpl = (s) composer;
				if (composerImpl.Q(flags, notSkipped)) {
					m6_2.a.a(null, 0.0F, 0L, composerImpl, 3072);
				} else {
					composerImpl.T();
				}
				return b0_2.a;
			}
			
			case 17:
				// Cases 17, 18 and 20 read through fields of p2, so p2 must be of the cast type;
				// the cast on the result fails if the stored value has another type.
				return (z1_2) ((y1_2) p2).a.g.getValue();
			
			case 18:
				return (o3_2) ((n3_2) p2).b.g.getValue();
			
			case 19:
				// Both arguments are ignored, and the literal is boxed to a Float on return.
				return 0.0F;
			
			case 20:
				return ((z5_2) p2).c.getValue();
			
			case 21:
				// Cases 21 to 24 each call a different r_2 method on p1, with p2 as the Integer
				// argument.
				return ((r_2) p1).D((Integer) p2);
			
			case 22:
				return ((r_2) p1).k0((Integer) p2);
			
			case 23:
				return ((r_2) p1).c((Integer) p2);
			
			case 24:
				return ((r_2) p1).x((Integer) p2);
			
			case 25:
				return ComposableSingletons$ActivityBannerKt.b((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 26:
				return ComposableSingletons$ActivityBannerKt.a((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 27:
				return ComposableSingletons$AssetBannerKt.b((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			case 28:
				return ComposableSingletons$BasicIconBannerKt.a((androidx.compose.runtime.Composer) p1, (Integer) p2);
			
			default:
				// Any index outside 0 to 28 lands here, so an unexpected index renders this banner
				// instead of failing.
				return ComposableSingletons$ImageBannerKt.m((androidx.compose.runtime.Composer) p1, (Integer) p2);
		}
	}
}
