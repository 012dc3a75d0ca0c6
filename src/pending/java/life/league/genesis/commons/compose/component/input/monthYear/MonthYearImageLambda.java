/*
 * Binds two untyped values and three ints into a two-argument function over a Composer and an
 * Integer. On invoke it passes them to one of eight composable calls picked by mode: the
 * month-year picker's year and month columns, an image by resource id, a skeleton, an animated
 * container, two avatars, or a points view. The three general constructors differ only in where
 * they put the ints and objects. The caller must use the one whose slot layout matches the casts
 * of the chosen mode.
 */
package life.league.genesis.commons.compose.component.input.monthYear;

import life.league.genesis.core.component.image.GenesisImageKt;
import life.league.genesis.core.component.image.params.GenesisImageProperties;
import life.league.genesis.core.component.skeleton.GenesisSkeletonKt;
import life.league.genesis.core.component.skeleton.params.GenesisSkeletonColors;
import life.league.healthjourney.challenges.components.AnimatedContainersKt;
import life.league.healthjourney.challenges.components.ChallengeAvatarImage;
import life.league.healthjourney.challenges.components.ChallengeAvatarImageKt;
import life.league.livechat.presentation.component.LiveChatMessageAvatarKt;
import life.league.livechat.presentation.model.MessageAvatarUI;
import life.league.rewards.achievements.presentation.points.PointsViewKt;
import life.league.rewards.achievements.presentation.points.PointsViewModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

public final class MonthYearImageLambda implements Function2 {
    // Selects the composable function that invoke() calls.
    public final int mode;
    /**
     * firstInt has no fixed position. It is the first argument in most cases, but the third in
     * mode 5, after the avatar image and the Modifier.
     */
    public final int firstInt;
    public final int secondInt;
    public final Object first;
    public final Object second;
    public final int thirdInt;

    /**
     * Slot layout for modes 0 and 1, where second must be a Function1. first must be an Integer
     * for the year column or a MonthOption for the month column.
     */
    public MonthYearImageLambda(int i, int i4, Object obj, Function1 function1, int i5, int i6) {
        this.mode = i6;
        this.firstInt = i;
        this.secondInt = i4;
        this.first = obj;
        this.second = function1;
        this.thirdInt = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Modes 7 and above go to the points view, which reads first as a String and second as a
        // PointsViewModel.
        switch (this.mode) {
            case 0:
                return GenesisMonthYearPickerKt.yearColumnContent(this.firstInt, this.secondInt, (Integer) this.first, (Function1) this.second, this.thirdInt, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 1:
                return GenesisMonthYearPickerKt.monthColumnContent(this.firstInt, this.secondInt, (MonthOption) this.first, (Function1) this.second, this.thirdInt, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 2:
                return GenesisImageKt.invokeGenesisImageByResId(this.firstInt, (Modifier) this.first, (GenesisImageProperties) this.second, this.secondInt, this.thirdInt, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 3:
                return GenesisSkeletonKt.invokeBaseGenesisSkeleton((GenesisSkeletonColors) this.first, this.firstInt, (Modifier) this.second, this.secondInt, this.thirdInt, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 4:
                return AnimatedContainersKt.invokeHorizontallyAnimatedContent(this.firstInt, (Modifier) this.first, (Function4) this.second, this.secondInt, this.thirdInt, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 5:
                return ChallengeAvatarImageKt.avatarImageRecompose((ChallengeAvatarImage) this.first, (Modifier) this.second, this.firstInt, this.secondInt, this.thirdInt, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            case 6:
                return LiveChatMessageAvatarKt.recomposeMessageAvatar((MessageAvatarUI) this.first, this.firstInt, (Modifier) this.second, this.secondInt, this.thirdInt, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            default:
                return PointsViewKt.invokePoints(this.firstInt, (String) this.first, (PointsViewModel) this.second, this.secondInt, this.thirdInt, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
        }
    }

    /**
     * Slot layout for modes 3, 5 and 6, whose callees take the Modifier from second.
     */
    public MonthYearImageLambda(Object obj, int i, Modifier modifier2, int i4, int i5, int i6) {
        this.mode = i6;
        this.first = obj;
        this.firstInt = i;
        this.second = modifier2;
        this.secondInt = i4;
        this.thirdInt = i5;
    }

    /**
     * Slot layout for modes 2, 4 and 7 or above. first is the Modifier for the image and the
     * animated container, but the String for the points view.
     */
    public MonthYearImageLambda(int i, Object obj, Object obj2, int i4, int i5, int i6) {
        this.mode = i6;
        this.firstInt = i;
        this.first = obj;
        this.second = obj2;
        this.secondInt = i4;
        this.thirdInt = i5;
    }

    /**
     * Fixes mode 5, using the same layout as the Modifier-in-second constructor above.
     */
    public MonthYearImageLambda(ChallengeAvatarImage challengeAvatarImage, Modifier modifier2, int i, int i4, int i5) {
        this.mode = 5;
        this.first = challengeAvatarImage;
        this.second = modifier2;
        this.firstInt = i;
        this.secondInt = i4;
        this.thirdInt = i5;
    }

}
