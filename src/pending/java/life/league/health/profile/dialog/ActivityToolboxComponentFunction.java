/*
 * Renders one Compose preview chosen by a fixed integer id. Each instance stores a theme, a flags
 * int and an id; invoke takes the Composer and an int from its two arguments and passes all four
 * to the preview the id selects. Every preview gets them in the same order: theme, flags,
 * composer, int. The class adds no logic of its own beyond the argument casts and the id switch,
 * so its behavior is the preview it picks.
 */
package life.league.health.profile.dialog;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.theme.GDSTheme;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxBannerComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxBiometricComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxBlockquoteComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxFullPageHighlightComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxHeaderComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputDateComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputHeightComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputMultiSelectComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputNumberComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputPhoneNumberComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputStringComponentKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputTimeComponentKt;

import kotlin.jvm.functions.Function2;

/**
 * One Function2 class renders one of thirty previews. The theme, flags and choice of preview are
 * fixed when it is built, and the Composer and int come with each call.
 */
public final class ActivityToolboxComponentFunction implements Function2 {
    /**
     * Final and read once per invoke, so an instance always renders the same preview. Its meaning
     * rests entirely on the case numbering below: moving a case changes which preview every
     * existing creator gets.
     */
    public final int $id;
    /**
     * Passed as the first argument to every preview. Nothing here checks it, so a null theme
     * reaches the chosen preview as null.
     */
    public final GDSTheme $theme;
    /**
     * Every preview receives this as its second argument unchanged. This class never reads or
     * alters it.
     */
    public final int $flags;

    /**
     * The parameter order differs from the field order: the middle int becomes $flags and the last
     * becomes $id. Swapping them silently picks another preview. For example, (theme, 0, 5)
     * renders BlockquoteComponentPreview with flags 0, while (theme, 5, 0) renders
     * HealthProfileDialogContentScreenPreview with flags 5.
     */
    public ActivityToolboxComponentFunction(GDSTheme gDSTheme, int i, int i2) {
        // The statement order here has no effect. What matters is which parameter feeds which
        // field: the last int goes to $id.
        this.$id = i2;
        this.$theme = gDSTheme;
        this.$flags = i;
    }

    /**
     * Both casts run before the switch, so a wrong argument type fails the same way whatever the
     * id is, before any preview code runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        int i = this.$id;
        GDSTheme gDSTheme = this.$theme;
        int i2 = this.$flags;
        // A non-Composer throws ClassCastException, while a null passes the cast and reaches the
        // preview as null.
        Composer p0 = (Composer) obj;
        // Unboxing throws NullPointerException on a null second argument, and the cast throws
        // ClassCastException on a non-Integer.
        int i3 = (Integer) obj2;
        // $id selects which preview to render with the stored theme and flags
        switch (i) {
            // Id 0 is the health profile dialog preview, not an Activity Toolbox component, so the
            // toolbox previews start at 1.
            case 0:
                result = HealthProfileDialogViewKt.HealthProfileDialogContentScreenPreview(gDSTheme, i2, p0, i3);
                break;
            // Ids 1 and 2 both come from the banner file, the subtle variant first.
            case 1:
                result = ActivityToolboxBannerComponentKt.SubtleBannerComponentPreview(gDSTheme, i2, p0, i3);
                break;
            case 2:
                result = ActivityToolboxBannerComponentKt.BannerComponentPreview(gDSTheme, i2, p0, i3);
                break;
            // Ids 3 and 4 are the two biometric previews: in/out of range, then other.
            case 3:
                result = ActivityToolboxBiometricComponentKt.InOutRangeComponentPreview(gDSTheme, i2, p0, i3);
                break;
            case 4:
                result = ActivityToolboxBiometricComponentKt.OtherComponentPreview(gDSTheme, i2, p0, i3);
                break;
            case 5:
                result = ActivityToolboxBlockquoteComponentKt.BlockquoteComponentPreview(gDSTheme, i2, p0, i3);
                break;
            case 6:
                result = ActivityToolboxFullPageHighlightComponentKt.FullPageHighlightComponentPreview(gDSTheme, i2, p0, i3);
                break;
            case 7:
                result = ActivityToolboxHeaderComponentKt.ActivityToolboxHeaderComponentPreview(gDSTheme, i2, p0, i3);
                break;
            // Ids 8 to 10 are the date input variants, in this order: plain, with error, with day
            // picker dialog.
            case 8:
                result = ActivityToolboxInputDateComponentKt.InputDateComponentPreview(gDSTheme, i2, p0, i3);
                break;
            case 9:
                result = ActivityToolboxInputDateComponentKt.InputDateComponentPreviewWithError(gDSTheme, i2, p0, i3);
                break;
            case 10:
                result = ActivityToolboxInputDateComponentKt.InputDateComponentPreviewWithDayPickerDialog(gDSTheme, i2, p0, i3);
                break;
            // In the height group the error variant (11) comes before the plain preview (12),
            // unlike the date group where plain comes first. Guessing an id from that pattern
            // picks the wrong preview.
            case 11:
                result = ActivityToolboxInputHeightComponentKt.InputHeightComponentPreviewWithError(gDSTheme, i2, p0, i3);
                break;
            case 12:
                result = ActivityToolboxInputHeightComponentKt.ActivityToolboxInputHeightComponentPreview(gDSTheme, i2, p0, i3);
                break;
            // Ids 13 to 19 all come from the multi-select file, seven previews in an order that
            // follows no naming pattern, so each id must be looked up here.
            case 13:
                result = ActivityToolboxInputMultiSelectComponentKt.MultiSelectComponentPreviewDisabledWithDropdown(gDSTheme, i2, p0, i3);
                break;
            case 14:
                result = ActivityToolboxInputMultiSelectComponentKt.MultiSelectComponentPreviewWithError(gDSTheme, i2, p0, i3);
                break;
            case 15:
                result = ActivityToolboxInputMultiSelectComponentKt.DropdownComponentPreviewWithPlaceholder(gDSTheme, i2, p0, i3);
                break;
            case 16:
                result = ActivityToolboxInputMultiSelectComponentKt.MultiSelectComponentPreviewDropdown(gDSTheme, i2, p0, i3);
                break;
            case 17:
                result = ActivityToolboxInputMultiSelectComponentKt.MultiSelectComponentPreviewDisabled(gDSTheme, i2, p0, i3);
                break;
            case 18:
                result = ActivityToolboxInputMultiSelectComponentKt.SingleSelectComponentPreview(gDSTheme, i2, p0, i3);
                break;
            case 19:
                result = ActivityToolboxInputMultiSelectComponentKt.MultiSelectComponentPreview(gDSTheme, i2, p0, i3);
                break;
            // Ids 20 and 21 are the number input previews: plain, then with error.
            case 20:
                result = ActivityToolboxInputNumberComponentKt.NumberInputComponentPreview(gDSTheme, i2, p0, i3);
                break;
            case 21:
                result = ActivityToolboxInputNumberComponentKt.NumberInputComponentPreviewWithError(gDSTheme, i2, p0, i3);
                break;
            // Ids 22 to 25 are the phone number previews: with error, empty, disabled, then plain.
            case 22:
                result = ActivityToolboxInputPhoneNumberComponentKt.ActivityToolboxInputPhoneNumberComponentPreviewWithError(gDSTheme, i2, p0, i3);
                break;
            case 23:
                result = ActivityToolboxInputPhoneNumberComponentKt.ActivityToolboxInputPhoneNumberComponentPreviewEmpty(gDSTheme, i2, p0, i3);
                break;
            case 24:
                result = ActivityToolboxInputPhoneNumberComponentKt.ActivityToolboxInputPhoneNumberComponentPreviewDisabled(gDSTheme, i2, p0, i3);
                break;
            case 25:
                result = ActivityToolboxInputPhoneNumberComponentKt.ActivityToolboxInputPhoneNumberComponentPreview(gDSTheme, i2, p0, i3);
                break;
            // Ids 26 to 28 are the string input previews: with error, plain, then email type.
            case 26:
                result = ActivityToolboxInputStringComponentKt.ActivityToolboxInputStringComponentPreviewWithError(gDSTheme, i2, p0, i3);
                break;
            case 27:
                result = ActivityToolboxInputStringComponentKt.ActivityToolboxInputStringComponentPreview(gDSTheme, i2, p0, i3);
                break;
            // Id 28 has the last explicit case. Giving a new preview id 29 needs its own case, and
            // that case would take id 29 away from the time preview that the default now handles.
            case 28:
                result = ActivityToolboxInputStringComponentKt.ActivityToolboxInputStringComponentPreviewTypeEmail(gDSTheme, i2, p0, i3);
                break;
            // This branch handles id 29 and also any out-of-range id. A bad id renders the time
            // input preview rather than failing.
            default:
                result = ActivityToolboxInputTimeComponentKt.ActivityToolboxInputTimeComponentPreview(gDSTheme, i2, p0, i3);
                break;
        }
        // Passes back whatever the chosen preview returned, unwrapped.
        return result;
    }
}
