/*
 * Declares the fluent setup contract for a multiple-selection question row in an Epoxy list: every
 * setter returns the same builder type, so calls can be chained in any order. A caller gives the
 * row an id, spacing, header and description text, the answer options with an optional custom
 * option, and a selection callback. The remaining setters attach Epoxy lifecycle, visibility and
 * span-size hooks, typed on the model class and the MultipleSelectionQuestion view it binds.
 */
package life.league.genesis.commons.widget.question;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

public interface MultipleSelectionQuestionModelBuilder {
  /**
   * Epoxy uses the model id to match rows across list updates, so it must be unique and stable
   * among the models shown together; the overloads build that id from numbers, strings or a mix of
   * both.
   */
  MultipleSelectionQuestionModelBuilder id(long id);

  MultipleSelectionQuestionModelBuilder id(long id1, long id2);

  MultipleSelectionQuestionModelBuilder id(CharSequence key);

  MultipleSelectionQuestionModelBuilder id(CharSequence key, long id);

  MultipleSelectionQuestionModelBuilder id(CharSequence key, CharSequence... others);

  MultipleSelectionQuestionModelBuilder id(Number... others);

  MultipleSelectionQuestionModelBuilder paddingRes(SpacingAttrRes padding);

  MultipleSelectionQuestionModelBuilder marginRes(SpacingAttrRes margin);

  /**
   * The plural resource picks its grammatical form from quantity, for example the one-item versus
   * many-item wording, and then formats it with headerTextArgs.
   */
  MultipleSelectionQuestionModelBuilder headerTextQuantityRes(@PluralsRes int headerTextRes,
      int quantity, Object... headerTextArgs);

  MultipleSelectionQuestionModelBuilder headerText(CharSequence headerText);

  /**
   * Alternative to the CharSequence setter that resolves the header from a string resource instead
   * of literal text.
   */
  MultipleSelectionQuestionModelBuilder headerText(@StringRes int headerTextRes);

  MultipleSelectionQuestionModelBuilder headerText(@StringRes int headerTextRes,
      Object... headerTextArgs);

  MultipleSelectionQuestionModelBuilder descriptionTextQuantityRes(@PluralsRes int descriptionTextRes,
      int quantity, Object... descriptionTextArgs);

  MultipleSelectionQuestionModelBuilder descriptionText(CharSequence descriptionText);

  MultipleSelectionQuestionModelBuilder descriptionText(@StringRes int descriptionTextRes);

  MultipleSelectionQuestionModelBuilder descriptionText(@StringRes int descriptionTextRes,
      Object... descriptionTextArgs);

  MultipleSelectionQuestionModelBuilder options(
      List<life.league.genesis.commons.widget.question.MultipleSelectionQuestion.Option> options);

  MultipleSelectionQuestionModelBuilder customOption(
      life.league.genesis.commons.widget.question.MultipleSelectionQuestion.CustomOption customOption);

  /**
   * The callback takes a list of options and returns Unit, the Kotlin way of expressing a
   * void-returning lambda to Java callers.
   */
  MultipleSelectionQuestionModelBuilder onMultipleSelectionChangedListener(
      Function1<? super List<? extends MultipleSelectionQuestion.Option>, Unit> onMultipleSelectionChangedListener);

  MultipleSelectionQuestionModelBuilder onBind(
      OnModelBoundListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> listener);

  MultipleSelectionQuestionModelBuilder onUnbind(
      OnModelUnboundListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> listener);

  MultipleSelectionQuestionModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> listener);

  MultipleSelectionQuestionModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MultipleSelectionQuestionModel_, MultipleSelectionQuestion> listener);

  /**
   * Only consulted when the list uses a grid layout, to decide how many columns this row spans.
   */
  MultipleSelectionQuestionModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
