/*
 * Adapts one-argument callbacks that all share one state holder. The index fixed at construction
 * selects a branch in invoke. Most branches pass the holder, together with the cast argument, to a
 * handler that updates or reads it, and return that handler's result. A few branches use the
 * holder directly: one stores a graphics value in it, and two treat its current value as another
 * one-argument function to call. The holder is kept by reference, so every call sees its current
 * contents, including values written by earlier calls.
 */
package app.compose.lambdas;

import android.net.Uri;

import graphics.GraphicsValue;

import drawing.DrawingScope;

import app.data.store.StateValue;

import java.util.Date;
import java.util.List;

import text.TextLayoutHolder;

import life.league.carecore.webview.activityresult.OpenDocumentActivityResultKt;
import life.league.carecore.webview.activityresult.OpenMultipleDocumentsActivityResultKt;
import life.league.carecore.webview.activityresult.OpenPhotoGalleryActivityResultKt;
import life.league.core.internal.featureflags.FeatureFlagDetailFragmentKt;
import life.league.dashboard.labs.core.LabsMasonryScreenKt;
import life.league.genesis.commons.compose.component.graph.components.BarToolTipKt;
import life.league.genesis.commons.compose.component.graph.components.BarTopLabelKt;
import life.league.genesis.commons.compose.component.graph.components.DrawBarViewKt;
import life.league.genesis.commons.compose.component.graph.components.XAxisKt;
import life.league.genesis.commons.compose.component.graph.components.YAxisKt;
import life.league.genesis.commons.compose.component.graph.rangegraph.GenesisRangeGraphKt;
import life.league.genesis.commons.compose.component.input.GenesisDateFieldKt;
import life.league.genesis.commons.compose.component.input.GenesisSwitchKt;
import life.league.genesis.commons.compose.component.input.monthYear.GenesisMonthYearPickerKt;
import life.league.genesis.commons.compose.component.input.monthYear.MonthOption;
import life.league.genesis.commons.compose.component.input.radio.ComposableSingletons$GenesisRatingWidgetKt;
import life.league.genesis.commons.compose.component.widget.GenesisCalendarViewKt;
import life.league.genesis.core.component.input.switch_.preview.ComposableSingletons$PreviewGenesisSwitchKt;
import life.league.genesis.core.component.input.text.preview.PreviewGenesisTextInputKt;
import life.league.genesis.core.component.status.banner.GenesisStatusBannerKt;
import life.league.healthjourney.carelibrary.components.searchField.CareLibrarySearchFieldKt;
import life.league.healthjourney.carelibrary.selfenrolledcampaigns.presentation.CareLibrarySelfEnrolledCampaignsScreenKt;
import life.league.masonry.engine.action.MasonryErrorAction;

import kotlin.jvm.functions.Function1;

import layout.PositionedLayout;

import lang.UnitResult;

public final class StateLambda implements Function1 {
    /**
     * Chooses the branch run by invoke. It is fixed at construction, so one instance always
     * performs the same action on the same holder.
     */
    public final int index;
    /**
     * The holder is passed to, or read by, every branch. What it must contain depends on the
     * index: branches 8 and 9 expect a one-argument function, and branch 4 writes a graphics value
     * into it.
     */
    public final StateValue state;

    public StateLambda(int index, StateValue state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // Branches 0 to 3 unbox the Boolean before handing it on with the holder, so a
                // null argument throws NullPointerException.
                return ComposableSingletons$PreviewGenesisSwitchKt.setFirstSwitchChecked(this.state, ((Boolean) obj).booleanValue());
            case 1:
                return ComposableSingletons$PreviewGenesisSwitchKt.setSecondSwitchChecked(this.state, ((Boolean) obj).booleanValue());
            case 2:
                return ComposableSingletons$PreviewGenesisSwitchKt.setThirdSwitchChecked(this.state, ((Boolean) obj).booleanValue());
            case 3:
                return ComposableSingletons$PreviewGenesisSwitchKt.setFourthSwitchChecked(this.state, ((Boolean) obj).booleanValue());
            case 4:
                // Stores the argument itself as the holder's new value instead of calling a
                // helper, then returns the unit value.
                this.state.setValue((GraphicsValue) obj);
                return UnitResult.INSTANCE;
            case 5:
                // Branches 5 to 7 pass the new text with the holder to separate input setters and
                // return their results.
                return PreviewGenesisTextInputKt.setFirstInputText(this.state, (String) obj);
            case 6:
                return PreviewGenesisTextInputKt.setSecondInputText(this.state, (String) obj);
            case 7:
                return PreviewGenesisTextInputKt.setThirdInputText(this.state, (String) obj);
            case 8: {
                // the state holds the callback to forward the value to
                Float value = (Float) obj;
                ((Function1) this.state.getValue()).invoke(value);
                return UnitResult.INSTANCE;
            }
            case 9: {
                Float value = (Float) obj;
                // Uses the same lookup as the branch above, but keeps the stored function's
                // result. That result must be a Number, and its float value is returned boxed, so
                // a function returning the Double 0.5 yields the Float 0.5.
                return ((Number) ((Function1) this.state.getValue()).invoke(value)).floatValue();
            }
            case 10:
                // From here on, each branch passes the holder first and the cast argument second
                // to one helper and returns what that helper returns. Branch 18 is the only
                // exception and takes the argument first.
                return GenesisStatusBannerKt.onBannerTextLayout(this.state, (TextLayoutHolder) obj);
            case 11:
                return LabsMasonryScreenKt.onMasonryError(this.state, (MasonryErrorAction.Payload) obj);
            case 12:
                return BarToolTipKt.onToolTipPositioned(this.state, (PositionedLayout) obj);
            case 13:
                return BarTopLabelKt.onTopLabelPositioned(this.state, (PositionedLayout) obj);
            case 14:
                // Unboxes the Float before the call, so a null argument throws
                // NullPointerException at this point.
                return DrawBarViewKt.updateBarValue(this.state, ((Float) obj).floatValue());
            case 15:
                return XAxisKt.onXAxisPositioned(this.state, (PositionedLayout) obj);
            case 16:
                return YAxisKt.onYAxisPositioned(this.state, (PositionedLayout) obj);
            case 17:
                return CareLibrarySearchFieldKt.onSearchQueryChange(this.state, (String) obj);
            case 18:
                // The argument order is reversed here: the selected rating comes first and the
                // holder second. The Integer is passed boxed, not unboxed.
                return ComposableSingletons$GenesisRatingWidgetKt.onRatingSelected((Integer) obj, this.state);
            case 19:
                return CareLibrarySelfEnrolledCampaignsScreenKt.onCampaignClick(this.state, (String) obj);
            case 20:
                return OpenDocumentActivityResultKt.onDocumentResult(this.state, (Uri) obj);
            case 21:
                // The list is cast to a raw List, so its element type is not checked at this
                // point.
                return OpenMultipleDocumentsActivityResultKt.onDocumentsResult(this.state, (List) obj);
            case 22:
                return OpenPhotoGalleryActivityResultKt.onPhotoResult(this.state, (Uri) obj);
            case 23:
                return FeatureFlagDetailFragmentKt.onFlagValueChange(this.state, (String) obj);
            case 24:
                return GenesisRangeGraphKt.onGraphPositioned(this.state, (PositionedLayout) obj);
            case 25:
                return GenesisDateFieldKt.onDateTextChange(this.state, (String) obj);
            case 26:
                return GenesisSwitchKt.onSwitchDraw(this.state, (DrawingScope) obj);
            case 27:
                return GenesisMonthYearPickerKt.onMonthSelected(this.state, (MonthOption) obj);
            case 28:
                // The default branch handles every index other than 0 to 28. Like branch 28, it
                // casts the argument to a Date; the two differ only in the helper they call.
                return GenesisCalendarViewKt.onDateSelected(this.state, (Date) obj);
            default:
                return GenesisCalendarViewKt.onDateChanged(this.state, (Date) obj);
        }
    }
}
