/*
 * Turns a number fixed at construction into a call on one of nine singleton holder classes, so a
 * single Function0 type can stand in for thirty separate getters. The constructor stores the
 * number, and invoke switches on it and returns the chosen getter's result. Nothing else is read
 * or written, so one instance can be built once and invoked any number of times. The
 * ChallengeLeaderboardScreenKt holder needs no import because it sits in this same package.
 */
package life.league.healthjourney.challenges.challenge.leaderboard;

import life.league.healthjourney.challenges.challenge.leavechallenge.ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.leavechallenge.ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.leaveteam.ComposableSingletons$LeaveTeamConfirmationBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.leaveteam.ComposableSingletons$LeaveTeamSuccessBottomSheetDialogScreenKt;
import life.league.healthjourney.challenges.challenge.list.ComposableSingletons$ViewAllChallengesScreenKt;
import life.league.healthjourney.challenges.challenge.privacy.ComposableSingletons$ChallengePrivacySettingsScreenKt;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt;
import life.league.healthjourney.challenges.challenge.signup.deviceconnection.ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * Takes no arguments and returns a shared singleton picked by variant. The instance keeps no state
 * beyond that number, so each invoke returns whatever the named getter returns.
 */
public final class ComposableSingletonGetter
implements Function0 {
    // Selects which composable singleton is returned
    public final int variant;

    /**
     * Variant is not range-checked. Values 0 to 28 map to their own getters, and 29 or any other
     * value, negative ones included, reaches the default.
     */
    public ComposableSingletonGetter(int n) {
        // The number is stored as given in a final field, so the branch an instance takes is
        // settled here and cannot change later.
        this.variant = n;
    }

    /**
     * The result comes back as a plain Object, because the raw Function0 interface requires it, so
     * nothing here checks the getter's own return type.
     */
    @Override
    public final Object invoke() {
        // Numbers are grouped by screen: 0–2 leaderboard, 3–6 leave-challenge confirmation, 7
        // leave-challenge success, 8–9 leave-team confirmation, 10 leave-team success, 11–18
        // view-all challenges, 19–20 privacy settings, 21–22 device connected, and 23 onward
        // device connection. Callers depend on these exact numbers, so renumbering to insert a
        // case changes what existing callers receive.
        switch (this.variant) {
            // Worked example: new ComposableSingletonGetter(0).invoke() runs only this branch and
            // returns whatever leaderboardFirstNoOp returns.
            case 0: {
                return ComposableSingletons$ChallengeLeaderboardScreenKt.leaderboardFirstNoOp();
            }
            case 1: {
                return ComposableSingletons$ChallengeLeaderboardScreenKt.leaderboardSecondNoOp();
            }
            case 2: {
                return ComposableSingletons$ChallengeLeaderboardScreenKt.leaderboardThirdNoOp();
            }
            // Cases 3 to 6 all read the same leave-challenge confirmation holder, with 3 and 4
            // going to its group getters and 5 and 6 to its solo getters.
            case 3: {
                return ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt.groupFirstNoOp();
            }
            case 4: {
                return ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt.groupSecondNoOp();
            }
            case 5: {
                return ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt.soloFirstNoOp();
            }
            case 6: {
                return ComposableSingletons$LeaveChallengeConfirmationBottomSheetScreenKt.soloSecondNoOp();
            }
            case 7: {
                return ComposableSingletons$LeaveChallengeSuccessBottomSheetScreenKt.successNoOp();
            }
            // Cases 8 and 9 are the two leave-team confirmation getters, and case 10 moves on to
            // the separate leave-team success holder.
            case 8: {
                return ComposableSingletons$LeaveTeamConfirmationBottomSheetScreenKt.noOpCallback();
            }
            case 9: {
                return ComposableSingletons$LeaveTeamConfirmationBottomSheetScreenKt.noOpSecondCallback();
            }
            case 10: {
                return ComposableSingletons$LeaveTeamSuccessBottomSheetDialogScreenKt.noOpAction();
            }
            // Cases 11 to 18 cover the view-all holder's eight getters, but they are not grouped
            // by name: 11 and 13 are leading actions, while 12, 14 and 15 are all-tabs getters.
            case 11: {
                return ComposableSingletons$ViewAllChallengesScreenKt.noopGroupLeadingAction();
            }
            case 12: {
                return ComposableSingletons$ViewAllChallengesScreenKt.noopAllTabsLeadingAction();
            }
            case 13: {
                return ComposableSingletons$ViewAllChallengesScreenKt.noopSoloLeadingAction();
            }
            case 14: {
                return ComposableSingletons$ViewAllChallengesScreenKt.noopAllTabsAction();
            }
            case 15: {
                return ComposableSingletons$ViewAllChallengesScreenKt.noopAllTabsTrailingAction();
            }
            case 16: {
                return ComposableSingletons$ViewAllChallengesScreenKt.noopGroupAction();
            }
            case 17: {
                return ComposableSingletons$ViewAllChallengesScreenKt.noopSoloAction();
            }
            case 18: {
                return ComposableSingletons$ViewAllChallengesScreenKt.noopSoloTrailingAction();
            }
            case 19: {
                return ComposableSingletons$ChallengePrivacySettingsScreenKt.privacyFirstNoOp();
            }
            case 20: {
                return ComposableSingletons$ChallengePrivacySettingsScreenKt.privacySecondNoOp();
            }
            // Cases 21 and 22 use the device-connected holder, which is a different class from the
            // device-connection holder that starts at 23.
            case 21: {
                return ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt.connectedFirstNoOp();
            }
            case 22: {
                return ComposableSingletons$ChallengeSignUpDeviceConnectedScreenKt.connectedSecondNoOp();
            }
            // Device connection runs from 23 through 29, which is seven getters, so it is the only
            // group that continues into the default branch.
            case 23: {
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.connectionFirstNoOp();
            }
            case 24: {
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.connectionSecondNoOp();
            }
            case 25: {
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.connectionThirdNoOp();
            }
            case 26: {
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.connectionFourthNoOp();
            }
            case 27: {
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.connectionFifthNoOp();
            }
            case 28: {
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.connectionSixthNoOp();
            }
            // Catches 29, the seventh device-connection singleton, and any unexpected value, so a
            // bad number returns this singleton instead of failing.
            default: {
                // Worked example: new ComposableSingletonGetter(29) and new
                // ComposableSingletonGetter(-1) both return this getter's result, so a caller
                // cannot tell a valid 29 from a bad number by the returned value alone.
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.connectionSeventhNoOp();
            }
        }
    }
}
