/*
 * Packs up to six captured values and an int selector into one Function3 object, so one class can
 * stand in for four different three-argument calls. A constructor fills the Object fields and the
 * selector. Later, invoke receives the remaining three arguments, switches on the selector, casts
 * each stored field to the type its target expects, and forwards everything in one call. The same
 * field holds a different kind of value in each branch, so a field's type is fixed only by the
 * constructor that built the instance. All fields are final, so nothing changes after
 * construction.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import androidx.compose.runtime.Composer;

import app.ui.compose.n3_2;

import i0.a2_2;
import i0.b0_2;

import app.data.store.d1_2;

import k0.x_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import life.league.core.commonservices.LeagueUiServices;
import life.league.core.observable.State;
import life.league.core.state.Store;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState;
import life.league.genesis.recipes.masonry.component.MasonryNotificationBannerKt;
import life.league.healthjourney.core.masonry.JourneyMasonryScreenKt;
import life.league.healthjourney.history.contract.HistoryUiSettings;
import life.league.healthjourney.history.presentation.state.HistoryViewState;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.masonry.engine.core.driver.MasonryDriver;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavController;

import androidx.compose.ui.Modifier;

public final class MetricDetailsScreenInvoker implements Function3 {
  // Selects which lambda body this instance runs.
  public final int $arity;

  /**
   * The six Object fields are untyped slots, and each branch of invoke casts them differently, so
   * a field name does not describe its value in every branch; for example scope is passed as a
   * String to modalBottomSheetContent and renderBannerContent, as LeagueUiServices to
   * contentForState, and as d1_2 to showMasonryContent.
   */
  public final Object event;

  public final Object state;

  public final Object noRecordedDataValue;

  public final Object $inSheet;

  public final Object onProgramClick;

  public final Object scope;

  /**
   * first, composer and changed are the three call-time arguments. In every branch composer is
   * cast to Composer and changed to Integer, while first becomes b0_2, Modifier, State or Boolean
   * depending on the branch. A stored value or argument of the wrong type makes its cast throw
   * ClassCastException before the target is called.
   */
  @Override
  public final Object invoke(Object first, Object composer, Object changed) {
    switch (this.$arity) {
      // Selector 0 forwards the stored values in declaration order, treating event as the view
      // state and scope as a String, then appends the three call-time arguments.
      case 0: return MetricDetailsScreenKt.modalBottomSheetContent(
          (MetricDetailViewState)
          event, (d1_2)
          state, (CoroutineScope)
          noRecordedDataValue, (n3_2)
          $inSheet, (Function1)
          onProgramClick, (String)
          scope, (b0_2)
          first, (Composer)
          composer, (Integer)
          changed);
      // Selector 1 reorders the slots so scope goes first and event second, matching the order in
      // which the String-typed constructor stores them.
      case 1: return MasonryNotificationBannerKt.renderBannerContent(
          (String)
          scope, (String)
          event, (l2.a_2)
          state, (String)
          noRecordedDataValue, (String)
          $inSheet, (Function1)
          onProgramClick, (Modifier)
          first, (Composer)
          composer, (Integer)
          changed);
      // Selector 2 has no dedicated constructor, so it can only be reached through the general
      // constructor with arity 2.
      case 2: return HistoryViewKt.contentForState(
          (HistoryViewState)
          event, (HistoryUiSettings)
          state, (NavController)
          noRecordedDataValue, (Store)
          $inSheet, (x_2)
          onProgramClick, (LeagueUiServices)
          scope, (State)
          first, (Composer)
          composer, (Integer)
          changed);
      // Any selector other than 0, 1 or 2 lands here, including the 3 set by the MasonryDriver
      // constructor; noRecordedDataValue and $inSheet are passed before state, and both state and
      // scope are cast to d1_2.
      default: return JourneyMasonryScreenKt.showMasonryContent(
          (MasonryDriver)
          event, (Modifier)
          noRecordedDataValue, (a2_2)
          $inSheet, (LeagueUiServices)
          onProgramClick, (d1_2)
          state, (d1_2)
          scope, (Boolean)
          first, (Composer)
          composer, (Integer)
          changed);
    }
  }

  /**
   * General constructor: the caller picks the selector, and each argument goes into the field of
   * the same name without any check, so a wrong arity or argument type only shows up as a cast
   * failure when invoke runs.
   */
  public MetricDetailsScreenInvoker(Object event,
                                    Object state,
                                    Object noRecordedDataValue,
                                    Object inSheet,
                                    Object onProgramClick,
                                    Object scope,
                                    int arity) {
    $arity = arity;
    this.event = event;
    this.state = state;
    this.noRecordedDataValue = noRecordedDataValue;
    $inSheet = inSheet;
    this.onProgramClick = onProgramClick;
    this.scope = scope;
  }

  /**
   * Typed constructor for the banner branch: it fixes the selector to 1 and stores its parameters
   * so that branch 1's casts line up with them.
   */
  public MetricDetailsScreenInvoker(String scope,
                                    String event,
                                    l2.a_2 state,
                                    String noRecordedDataValue,
                                    String inSheet,
                                    Function1 onProgramClick) {
    $arity = 1;
    this.scope = scope;
    this.event = event;
    this.state = state;
    this.noRecordedDataValue = noRecordedDataValue;
    $inSheet = inSheet;
    this.onProgramClick = onProgramClick;
  }

  /**
   * Typed constructor for the masonry branch: no case matches selector 3, so invoke falls through
   * to the default branch, and the two d1_2 values go into state and scope in that order.
   */
  public MetricDetailsScreenInvoker(MasonryDriver event,
                                    Modifier noRecordedDataValue,
                                    a2_2 inSheet,
                                    LeagueUiServices onProgramClick,
                                    d1_2 state,
                                    d1_2 scope) {
    $arity = 3;
    this.event = event;
    this.noRecordedDataValue = noRecordedDataValue;
    $inSheet = inSheet;
    this.onProgramClick = onProgramClick;
    this.state = state;
    this.scope = scope;
  }
}
