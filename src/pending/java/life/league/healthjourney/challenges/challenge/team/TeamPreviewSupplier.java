/*
 * Supplies stored composable lambdas from several screen files through one no-argument Function0,
 * whose only state is the id given at construction. Each invoke calls the static accessor that the
 * id selects and returns its result unchanged. One class thus stands in for thirty distinct
 * suppliers, grouped by screen: team landing previews, the leaderboard invite banner, the landing
 * screen, create-or-join, and create-team.
 */
package life.league.healthjourney.challenges.challenge.team;

import life.league.healthjourney.challenges.challenge.team.createjoin.ComposableSingletons$CreateOrJoinTeamScreenKt;
import life.league.healthjourney.challenges.challenge.team.createteam.ComposableSingletons$CreateTeamScreenKt;

import kotlin.jvm.functions.Function0;

public final class TeamPreviewSupplier implements Function0 {
    @Override
    public final Object invoke() { 
        // $$id selects which singleton lambda body this instance runs.
        switch (this.$$id) {
            // Ids 0 through 11 map one-to-one onto previewLambda0 through previewLambda11 of the
            // team landing preview singletons, so id n returns previewLambdan.
            case 0: {
                return ComposableSingletons$TeamLandingScreenPreviewKt.previewLambda0();
            }
            case 1: {
                return ComposableSingletons$TeamLandingScreenPreviewKt.previewLambda1();
            }
            case 2: {
                return ComposableSingletons$TeamLandingScreenPreviewKt.previewLambda2();
            }
            case 3: {
                return ComposableSingletons$TeamLandingScreenPreviewKt.previewLambda3();
            }
            case 4: {
                return ComposableSingletons$TeamLandingScreenPreviewKt.previewLambda4();
            }
            case 5: {
                return ComposableSingletons$TeamLandingScreenPreviewKt.previewLambda5();
            }
            case 6: {
                return ComposableSingletons$TeamLandingScreenPreviewKt.previewLambda6();
            }
            case 7: {
                return ComposableSingletons$TeamLandingScreenPreviewKt.previewLambda7();
            }
            case 8: {
                return ComposableSingletons$TeamLandingScreenPreviewKt.previewLambda8();
            }
            case 9: {
                return ComposableSingletons$TeamLandingScreenPreviewKt.previewLambda9();
            }
            case 10: {
                return ComposableSingletons$TeamLandingScreenPreviewKt.previewLambda10();
            }
            case 11: {
                return ComposableSingletons$TeamLandingScreenPreviewKt.previewLambda11();
            }
            // Ids 12 and 13 are the single entries from the invite banner and landing screen
            // files, and they break the numeric pattern of the preview block.
            case 12: {
                return ComposableSingletons$TeamLeaderboardInviteBannerKt.teamLeaderboardInviteBannerLambda();
            }
            case 13: {
                return TeamLandingScreenKt.landingScreenLambda();
            }
            // Ids 14 to 16 return the three create-or-join lambdas with an offset of 14, so id 15
            // gives emptyLambda1.
            case 14: {
                return ComposableSingletons$CreateOrJoinTeamScreenKt.emptyLambda0();
            }
            case 15: {
                return ComposableSingletons$CreateOrJoinTeamScreenKt.emptyLambda1();
            }
            case 16: {
                return ComposableSingletons$CreateOrJoinTeamScreenKt.emptyLambda2();
            }
            // From id 17, the create-team lambdas follow with an offset of 17, so id 20 returns
            // createTeamLambda3 and id 28 returns createTeamLambda11.
            case 17: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamLambda0();
            }
            case 18: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamLambda1();
            }
            case 19: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamLambda2();
            }
            case 20: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamLambda3();
            }
            case 21: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamLambda4();
            }
            case 22: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamLambda5();
            }
            case 23: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamLambda6();
            }
            case 24: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamLambda7();
            }
            case 25: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamLambda8();
            }
            case 26: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamLambda9();
            }
            case 27: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamLambda10();
            }
            case 28: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamLambda11();
            }
            // Covers id 29, which gives createTeamLambda12. It also catches any id outside 0 to
            // 29, including negatives, so an unexpected id yields this lambda instead of failing.
            default: {
                return ComposableSingletons$CreateTeamScreenKt.createTeamLambda12();
            }
                                                                        }
                                            }
    /**
     * Inserting a case just before the default shifts nothing, but renumbering existing cases
     * changes what every stored id returns.
     */
    public final int $$id;    public TeamPreviewSupplier(int id) {
        this.$$id = id;    }
    }
