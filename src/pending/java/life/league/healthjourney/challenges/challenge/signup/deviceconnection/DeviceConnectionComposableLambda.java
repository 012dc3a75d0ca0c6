/*
 * Collects thirty no-argument composable-singleton lambdas from several sign-up and team screens
 * behind one Function0, selected by an int id. Ids are grouped by the screen file that holds the
 * target: device connection, device data unavailable, device not connected, privacy policy, team
 * can't-join bottom sheet, then team landing preview. No case reads anything but classId, so
 * instances differ only in that value.
 */
package life.league.healthjourney.challenges.challenge.signup.deviceconnection;

import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt;
import life.league.healthjourney.challenges.challenge.team.ComposableSingletons$TeamCantJoinBottomSheetScreenKt;
import life.league.healthjourney.challenges.challenge.team.ComposableSingletons$TeamLandingScreenPreviewKt;

import kotlin.jvm.functions.Function0;

/** Shared no-argument lambda; classId selects which composable singleton lambda runs. */
public final class DeviceConnectionComposableLambda implements Function0 {

    /**
     * Only values 0 to 28 pick a distinct case. Any other value runs the default team landing
     * preview lambda. The id is the only link between a caller and its target, so changing a case
     * number means changing every place that constructs this class with that number.
     */
    public final int classId;

    public DeviceConnectionComposableLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // Ids 0 to 7 call the eight lambdas held for the device connection screen.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.lambda$1990399967$lambda$0();
            case 1:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.lambda$2039913180$lambda$0();
            case 2:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.lambda$1865590936$lambda$0();
            case 3:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.lambda$2089427393$lambda$0();
            case 4:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.lambda$2065678185$lambda$0();
            case 5:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.lambda$1986925977$lambda$0();
            case 6:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.lambda$508679288$lambda$0();
            case 7:
                return ComposableSingletons$ChallengeSignUpDeviceConnectionScreenKt.lambda$450592298$lambda$0();
            case 8:
                // Ids 8 and 9 belong to the device data unavailable screen, and ids 10 and 11
                // belong to the device not connected screen.
                return ComposableSingletons$ChallengeSignUpDeviceDataUnavailableScreenKt.lambda$343984942$lambda$0();
            case 9:
                return ComposableSingletons$ChallengeSignUpDeviceDataUnavailableScreenKt.lambda$516854116$lambda$0();
            case 10:
                return ComposableSingletons$ChallengeSignUpDeviceNotConnectedScreenKt.lambda$618051856$lambda$0();
            case 11:
                return ComposableSingletons$ChallengeSignUpDeviceNotConnectedScreenKt.lambda$309177098$lambda$0();
            case 12:
                // Ids 12 to 19 are the eight privacy policy screen lambdas. They come from another
                // package, imported at the top of the file.
                return ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt.lambda$1627495669$lambda$0();
            case 13:
                return ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt.lambda$1998231963$lambda$0();
            case 14:
                return ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt.lambda$204905597$lambda$0();
            case 15:
                return ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt.lambda$771648411$lambda$0();
            case 16:
                return ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt.lambda$631072963$lambda$0();
            case 17:
                return ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt.lambda$1530800997$lambda$0();
            case 18:
                return ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt.lambda$1968022131$lambda$0();
            case 19:
                return ComposableSingletons$ChallengeSignUpPrivacyPolicyScreenKt.lambda$1591742293$lambda$0();
            case 20:
                // Id 20 is the only entry for the team can't-join bottom sheet.
                return ComposableSingletons$TeamCantJoinBottomSheetScreenKt.lambda$545682881$lambda$0();
            case 21:
                // Ids 21 to 28 plus the default call team landing preview lambdas, nine entries in
                // all for that file.
                return ComposableSingletons$TeamLandingScreenPreviewKt.lambda$294877268$lambda$0();
            case 22:
                return ComposableSingletons$TeamLandingScreenPreviewKt.lambda$668607869$lambda$0();
            case 23:
                return ComposableSingletons$TeamLandingScreenPreviewKt.lambda$43146470$lambda$0();
            case 24:
                return ComposableSingletons$TeamLandingScreenPreviewKt.lambda$1373498743$lambda$0();
            case 25:
                return ComposableSingletons$TeamLandingScreenPreviewKt.lambda$1747436298$lambda$0();
            case 26:
                return ComposableSingletons$TeamLandingScreenPreviewKt.lambda$1673429783$lambda$0();
            case 27:
                return ComposableSingletons$TeamLandingScreenPreviewKt.lambda$1714521018$lambda$0();
            case 28:
                return ComposableSingletons$TeamLandingScreenPreviewKt.lambda$1194388597$lambda$0();
            // Reached by 29 and by any unlisted value, including negatives. For example, classId
            // 40 runs this same lambda.
            default:
                return ComposableSingletons$TeamLandingScreenPreviewKt.lambda$262104572$lambda$0();
        }
    }
}
