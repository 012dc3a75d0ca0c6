/*
 * Captures a single string and a variant number, so that any of fifteen composable functions
 * taking one string can be run later from a Composer and an int. The targets span leaderboard,
 * podium, team, banner, tooltip, form field, screen, progress card, choice button and switch
 * components. invoke casts its two arguments once, switches on the variant, passes the same text,
 * composer and int to the matching function, and returns what that function returns.
 */
package life.league.healthjourney.challenges.challenge.leaderboard;

import life.league.genesis.core.component.input.choice.GenesisChoiceButtonKt;
import life.league.genesis.core.component.input.switch_.GenesisSwitchKt;
import life.league.healthjourney.challenges.challenge.leaderboard.components.PodiumKt;
import life.league.healthjourney.challenges.challenge.team.createjoin.CreateOrJoinTeamScreenKt;
import life.league.healthjourney.challenges.challenge.team.highlights.TeamHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.team.landing.header.TeamLandingHeaderScreenKt;
import life.league.healthjourney.challenges.components.BannerKt;
import life.league.healthjourney.challenges.components.InfoIconTooltipKt;
import life.league.healthjourney.rewardsprogram.presentation.components.ProgramProgressCardKt;
import life.league.masonry.engine.node.renderer.shared.MasonryFormFieldKt;
import life.league.masonry.engine.ui.MasonryScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda
implements Function2 {
    // Selects which text composable this lambda restarts
    public final int variant;
    public final String text;

    /**
     * The variant is stored as given, with no range check. Values 0 to 13 select a specific case,
     * and every other value, including negatives and anything above 14, falls to the default
     * branch.
     */
    public ScreenComposableLambda(String string2, int n) {
        this.variant = n;
        this.text = string2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.variant;
        Composer composer = (Composer)object;
        // Both casts happen before the switch, so a wrong argument type or a null int fails the
        // same way whichever variant is set.
        int intValue = (Integer)object2;
        switch (n) {
            case 0: {
                return ChallengeLeaderboardScreenKt.leaderboardTextContent(this.text, composer, intValue);
            }
            case 1: {
                return PodiumKt.podiumPillLabelContent(this.text, composer, intValue);
            }
            case 2: {
                return CreateOrJoinTeamScreenKt.createOrJoinTeamTextContent(this.text, composer, intValue);
            }
            case 3: {
                return CreateOrJoinTeamScreenKt.createOrJoinTeamLabelContent(this.text, composer, intValue);
            }
            case 4: {
                return TeamHighlightTabContentKt.currentRankCardContent(this.text, composer, intValue);
            }
            case 5: {
                return TeamLandingHeaderScreenKt.invokeChallengeCardEyebrow(this.text, composer, intValue);
            }
            case 6: {
                return TeamLandingHeaderScreenKt.invokeChallengeCardBaseEmphasized(this.text, composer, intValue);
            }
            case 7: {
                return BannerKt.bannerHeadingText(this.text, composer, intValue);
            }
            case 8: {
                return BannerKt.bannerBodyText(this.text, composer, intValue);
            }
            case 9: {
                return InfoIconTooltipKt.infoIconTooltipText(this.text, composer, intValue);
            }
            case 10: {
                return MasonryFormFieldKt.tooltipText(this.text, composer, intValue);
            }
            case 11: {
                return MasonryScreenKt.masonryScreenTextContent(this.text, composer, intValue);
            }
            case 12: {
                return ProgramProgressCardKt.renderImage(this.text, composer, intValue);
            }
            case 13: {
                return GenesisChoiceButtonKt.renderHint(this.text, composer, intValue);
            }
            // Default covers 14 and every out-of-range value, so a mistyped variant renders the
            // switch label content instead of raising an error.
            default: {
                return GenesisSwitchKt.switchLabelContent(this.text, composer, intValue);
            }
        }
    }
}
