/*
 * Describes one full-width LiveBalanceNetworkWidget row for an Epoxy RecyclerView. A chain of
 * builder calls collects colors, progress values, texts and click listeners, and the adapter later
 * hands them to the widget through buildView, bind and unbind. Most attributes also record in a
 * BitSet whether a caller set them. Binding uses that record to choose between the widget's
 * one-argument setter and its no-argument setter. A second bind overload compares against the
 * model previously bound to the same view and pushes only what differs. Every setter calls
 * onMutation, and equals and hashCode cover the same attribute fields, so the checks in
 * handlePreBind and handlePostBind can detect edits made after the model was added.
 */
package life.league.genesis.commons.components.benefits.livebalance;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import java.util.BitSet;

/**
 * Serves as both the Epoxy model for the widget and its builder interface, so each builder method
 * returns this same instance and calls chain. For example, new
 * LiveBalanceNetworkWidgetModel_().id(1).pageBackground(c).deductibleProgress(40) yields one model
 * ready for a controller.
 */
public class LiveBalanceNetworkWidgetModel_ extends EpoxyModel<LiveBalanceNetworkWidget>
    implements GeneratedModel<LiveBalanceNetworkWidget>, LiveBalanceNetworkWidgetModelBuilder {
  /**
   * Of these four model-level listener fields, only onBind assigns one (the bound listener). Reset
   * nulls all four, and equals and hashCode look only at whether each one is null, never at which
   * object it is.
   */
  private OnModelBoundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Records which optional attributes a caller has set, by fixed index. Indices 1 to 3 are the
   * button background and the two progress values, 7 to 16 are the ten texts, and 17 to 19 are the
   * three click listeners. Indices 0 and 4 to 6 are never set, because page background, tooltip
   * icons and both visibility flags are pushed to the view on every full bind. Only reset clears
   * bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(20);
  /**
   * Page background and tooltip icons default to 0 and have no assigned bit, so a model that never
   * sets them still sends 0 to the widget on a full bind.
   */
  private int pageBackground_Int = 0;
  /**
   * These three ints have no initializer. Bind sends them only when bit 1, 2 or 3 is set;
   * otherwise it calls the widget's no-argument setter rather than passing the field's implicit 0.
   */
  private int individualSpendButtonBackground_Int;
  private int deductibleProgress_Int;
  private int outOfPocketProgress_Int;
  private int tooltipIcons_Int = 0;
  /**
   * Both visibility flags default to false and, like the page background, are sent on every full
   * bind whether or not a caller set them.
   */
  private boolean deductibleLiveBalanceVisibility_Boolean = false;
  private boolean outOfPocketLiveBalanceVisibility_Boolean = false;
  /**
   * Each text is held as StringAttributeData so a caller can give a literal CharSequence, a string
   * resource with or without format arguments, or a plurals resource. The final text is produced
   * only when resolved with a Context, at bind time or through the matching getter.
   */
  private StringAttributeData lastUpdatedText_StringAttributeData = new StringAttributeData();
  private StringAttributeData networkLabels_StringAttributeData = new StringAttributeData();
  private StringAttributeData deductibleBalanceTitle_StringAttributeData = new StringAttributeData();
  private StringAttributeData deductibleSpentAmount_StringAttributeData = new StringAttributeData();
  private StringAttributeData deductibleBalanceLimit_StringAttributeData = new StringAttributeData();
  private StringAttributeData deductibleRemainingAmount_StringAttributeData = new StringAttributeData();
  private StringAttributeData outOfPocketTitle_StringAttributeData = new StringAttributeData();
  private StringAttributeData outOfPocketSpentAmount_StringAttributeData = new StringAttributeData();
  private StringAttributeData outOfPocketBalanceLimit_StringAttributeData = new StringAttributeData();
  private StringAttributeData outOfPocketRemainingAmount_StringAttributeData = new StringAttributeData();
  /**
   * Click listeners are stored as plain View.OnClickListener; the OnModelClickListener overloads
   * wrap theirs before storing. A null here can be an explicit assignment, which bind treats
   * differently from never having set the listener.
   */
  private View.OnClickListener deductibleOnTooltipClickListener_OnClickListener = null;
  private View.OnClickListener outOfPocketOnTooltipClickListener_OnClickListener = null;
  private View.OnClickListener individualSpendClickListener_OnClickListener = null;

  /**
   * A new instance has no bits set, so a bind right after construction calls only the no-argument
   * setters for every tracked attribute.
   */
  public LiveBalanceNetworkWidgetModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base class registers the model with the controller first; addWithDebugValidation then
    // turns on the controller's check that this model is not changed afterwards, which
    // handlePreBind and handlePostBind depend on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public LiveBalanceNetworkWidget buildView(ViewGroup parent) {
    LiveBalanceNetworkWidget v = new LiveBalanceNetworkWidget(parent.getContext());
    // MATCH_PARENT for both width and height makes the widget fill the row the RecyclerView gives
    // it; MarginLayoutParams is used as the params type.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  @LayoutRes
  public int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public void bind(final LiveBalanceNetworkWidget object) {
    object.setDeductibleLiveBalanceVisibility(deductibleLiveBalanceVisibility_Boolean);
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      // Resolving here rather than in the setter means a resource id is looked up with the view's
      // Context at bind time, not when the model was built.
      object.setOutOfPocketSpentAmount(outOfPocketSpentAmount_StringAttributeData.toString(object.getContext()));
    } else {
      // The model holds no value for this text, so the widget's own no-argument setter decides
      // what to show.
      object.setOutOfPocketSpentAmount();
    }
    // Sent without any bit check; an unset page background reaches the widget as 0.
    object.setPageBackground(pageBackground_Int);
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      // The bit guards this value because 0 can be a real progress; without the bit an unset model
      // would be indistinguishable from one set to 0.
      object.setDeductibleProgress(deductibleProgress_Int);
    } else {
      object.setDeductibleProgress();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(18)) {
      // An explicit null listener still counts as assigned, so null is passed here rather than the
      // no-argument setter being called.
      object.setOutOfPocketOnTooltipClickListener(outOfPocketOnTooltipClickListener_OnClickListener);
    } else {
      object.setOutOfPocketOnTooltipClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      object.setOutOfPocketBalanceLimit(outOfPocketBalanceLimit_StringAttributeData.toString(object.getContext()));
    } else {
      object.setOutOfPocketBalanceLimit();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setDeductibleBalanceLimit(deductibleBalanceLimit_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDeductibleBalanceLimit();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Bit 1 set means the caller chose a background; otherwise the widget keeps whatever its
      // no-argument setter applies.
      object.setIndividualSpendButtonBackground(individualSpendButtonBackground_Int);
    } else {
      object.setIndividualSpendButtonBackground();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setLastUpdatedText(lastUpdatedText_StringAttributeData.toString(object.getContext()));
    } else {
      object.setLastUpdatedText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setOutOfPocketTitle(outOfPocketTitle_StringAttributeData.toString(object.getContext()));
    } else {
      object.setOutOfPocketTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(19)) {
      // A listener given through the OnModelClickListener overload arrives here already wrapped,
      // so the widget only ever sees a View.OnClickListener.
      object.setIndividualSpendClickListener(individualSpendClickListener_OnClickListener);
    } else {
      object.setIndividualSpendClickListener();
    }
    // Sent unconditionally like the deductible flag above; a model that never set it hides nothing
    // explicitly but passes false.
    object.setOutOfPocketLiveBalanceVisibility(outOfPocketLiveBalanceVisibility_Boolean);
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setNetworkLabels(networkLabels_StringAttributeData.toString(object.getContext()));
    } else {
      object.setNetworkLabels();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setDeductibleSpentAmount(deductibleSpentAmount_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDeductibleSpentAmount();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(17)) {
      object.setDeductibleOnTooltipClickListener(deductibleOnTooltipClickListener_OnClickListener);
    } else {
      object.setDeductibleOnTooltipClickListener();
    }
    // Tooltip icons have no bit, so a never-set model sends 0 here.
    object.setTooltipIcons(tooltipIcons_Int);
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setDeductibleBalanceTitle(deductibleBalanceTitle_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDeductibleBalanceTitle();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      // Same rule as deductible progress: the stored value goes out only when bit 3 is set.
      object.setOutOfPocketProgress(outOfPocketProgress_Int);
    } else {
      object.setOutOfPocketProgress();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      object.setDeductibleRemainingAmount(deductibleRemainingAmount_StringAttributeData.toString(object.getContext()));
    } else {
      object.setDeductibleRemainingAmount();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(16)) {
      object.setOutOfPocketRemainingAmount(outOfPocketRemainingAmount_StringAttributeData.toString(object.getContext()));
    } else {
      object.setOutOfPocketRemainingAmount();
    }
  }

  @Override
  public void bind(final LiveBalanceNetworkWidget object, EpoxyModel previousModel) {
    if (!(previousModel instanceof LiveBalanceNetworkWidgetModel_)) {
      bind(object);
      return;
    }
    // The cast is safe after the instanceof check; that.assignedAttributes_epoxyGeneratedModel
    // tells which attributes the old model had set.
    LiveBalanceNetworkWidgetModel_ that = (LiveBalanceNetworkWidgetModel_) previousModel;

    // Only push attributes that differ from the previously bound model
    if (deductibleLiveBalanceVisibility_Boolean != that.deductibleLiveBalanceVisibility_Boolean) {
      object.setDeductibleLiveBalanceVisibility(deductibleLiveBalanceVisibility_Boolean);
    }

    // Texts have three cases. If both models set the text, it is sent only when the
    // StringAttributeData values differ. If only this model set it, it is always sent. If only the
    // previous model set it, the no-argument setter clears the old text. If neither set it,
    // nothing happens, since the view already shows the widget default.
    if (assignedAttributes_epoxyGeneratedModel.get(14)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
        if (outOfPocketSpentAmount_StringAttributeData != null ? !outOfPocketSpentAmount_StringAttributeData.equals(that.outOfPocketSpentAmount_StringAttributeData) : that.outOfPocketSpentAmount_StringAttributeData != null) {
          object.setOutOfPocketSpentAmount(outOfPocketSpentAmount_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setOutOfPocketSpentAmount(outOfPocketSpentAmount_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(14)) {
      // For example, the previous model set this amount and this one never did: bit 14 is clear
      // here and set there, so this call resets the widget's text.
      object.setOutOfPocketSpentAmount();
    }

    // Page background has no bit, so only values are compared; a change back to 0 is sent like any
    // other change.
    if (pageBackground_Int != that.pageBackground_Int) {
      object.setPageBackground(pageBackground_Int);
    }

    // For the progress ints only the two values are compared once this model has set one, so an
    // unchanged value skips the call.
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (deductibleProgress_Int != that.deductibleProgress_Int) {
        object.setDeductibleProgress(deductibleProgress_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setDeductibleProgress();
    }

    // Listeners are compared only by null-ness. The setter runs when the previous model had not
    // assigned one, or when exactly one of the two listeners is null. Going from one non-null
    // listener to a different non-null listener does not by itself call the setter here.
    if (assignedAttributes_epoxyGeneratedModel.get(18)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(18)
          || (outOfPocketOnTooltipClickListener_OnClickListener == null) != (that.outOfPocketOnTooltipClickListener_OnClickListener == null)) {
        object.setOutOfPocketOnTooltipClickListener(outOfPocketOnTooltipClickListener_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(18)) {
      // Bit 18 is clear here but was set on the previous model, so the widget's no-argument setter
      // replaces the old listener.
      object.setOutOfPocketOnTooltipClickListener();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(15)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(15)) {
        if (outOfPocketBalanceLimit_StringAttributeData != null ? !outOfPocketBalanceLimit_StringAttributeData.equals(that.outOfPocketBalanceLimit_StringAttributeData) : that.outOfPocketBalanceLimit_StringAttributeData != null) {
          object.setOutOfPocketBalanceLimit(outOfPocketBalanceLimit_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setOutOfPocketBalanceLimit(outOfPocketBalanceLimit_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(15)) {
      object.setOutOfPocketBalanceLimit();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(11)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
        if (deductibleBalanceLimit_StringAttributeData != null ? !deductibleBalanceLimit_StringAttributeData.equals(that.deductibleBalanceLimit_StringAttributeData) : that.deductibleBalanceLimit_StringAttributeData != null) {
          object.setDeductibleBalanceLimit(deductibleBalanceLimit_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDeductibleBalanceLimit(deductibleBalanceLimit_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(11)) {
      object.setDeductibleBalanceLimit();
    }

    // Same int rule as progress, applied to the individual spend button background under bit 1.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (individualSpendButtonBackground_Int != that.individualSpendButtonBackground_Int) {
        object.setIndividualSpendButtonBackground(individualSpendButtonBackground_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setIndividualSpendButtonBackground();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if (lastUpdatedText_StringAttributeData != null ? !lastUpdatedText_StringAttributeData.equals(that.lastUpdatedText_StringAttributeData) : that.lastUpdatedText_StringAttributeData != null) {
          object.setLastUpdatedText(lastUpdatedText_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setLastUpdatedText(lastUpdatedText_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setLastUpdatedText();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(13)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
        if (outOfPocketTitle_StringAttributeData != null ? !outOfPocketTitle_StringAttributeData.equals(that.outOfPocketTitle_StringAttributeData) : that.outOfPocketTitle_StringAttributeData != null) {
          object.setOutOfPocketTitle(outOfPocketTitle_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setOutOfPocketTitle(outOfPocketTitle_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(13)) {
      object.setOutOfPocketTitle();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(19)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(19)
          || (individualSpendClickListener_OnClickListener == null) != (that.individualSpendClickListener_OnClickListener == null)) {
        object.setIndividualSpendClickListener(individualSpendClickListener_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(19)) {
      object.setIndividualSpendClickListener();
    }

    // No bit exists for this flag, so a plain value comparison decides; true to false and false to
    // true are both sent.
    if (outOfPocketLiveBalanceVisibility_Boolean != that.outOfPocketLiveBalanceVisibility_Boolean) {
      object.setOutOfPocketLiveBalanceVisibility(outOfPocketLiveBalanceVisibility_Boolean);
    }

    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if (networkLabels_StringAttributeData != null ? !networkLabels_StringAttributeData.equals(that.networkLabels_StringAttributeData) : that.networkLabels_StringAttributeData != null) {
          object.setNetworkLabels(networkLabels_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setNetworkLabels(networkLabels_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setNetworkLabels();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
        if (deductibleSpentAmount_StringAttributeData != null ? !deductibleSpentAmount_StringAttributeData.equals(that.deductibleSpentAmount_StringAttributeData) : that.deductibleSpentAmount_StringAttributeData != null) {
          object.setDeductibleSpentAmount(deductibleSpentAmount_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDeductibleSpentAmount(deductibleSpentAmount_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setDeductibleSpentAmount();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(17)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(17)
          || (deductibleOnTooltipClickListener_OnClickListener == null) != (that.deductibleOnTooltipClickListener_OnClickListener == null)) {
        object.setDeductibleOnTooltipClickListener(deductibleOnTooltipClickListener_OnClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(17)) {
      object.setDeductibleOnTooltipClickListener();
    }

    // Tooltip icons are compared by value only, as with page background.
    if (tooltipIcons_Int != that.tooltipIcons_Int) {
      object.setTooltipIcons(tooltipIcons_Int);
    }

    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
        if (deductibleBalanceTitle_StringAttributeData != null ? !deductibleBalanceTitle_StringAttributeData.equals(that.deductibleBalanceTitle_StringAttributeData) : that.deductibleBalanceTitle_StringAttributeData != null) {
          object.setDeductibleBalanceTitle(deductibleBalanceTitle_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDeductibleBalanceTitle(deductibleBalanceTitle_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setDeductibleBalanceTitle();
    }

    // Out-of-pocket progress follows the deductible progress rules under bit 3.
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (outOfPocketProgress_Int != that.outOfPocketProgress_Int) {
        object.setOutOfPocketProgress(outOfPocketProgress_Int);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setOutOfPocketProgress();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(12)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
        if (deductibleRemainingAmount_StringAttributeData != null ? !deductibleRemainingAmount_StringAttributeData.equals(that.deductibleRemainingAmount_StringAttributeData) : that.deductibleRemainingAmount_StringAttributeData != null) {
          object.setDeductibleRemainingAmount(deductibleRemainingAmount_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setDeductibleRemainingAmount(deductibleRemainingAmount_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(12)) {
      object.setDeductibleRemainingAmount();
    }

    if (assignedAttributes_epoxyGeneratedModel.get(16)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(16)) {
        if (outOfPocketRemainingAmount_StringAttributeData != null ? !outOfPocketRemainingAmount_StringAttributeData.equals(that.outOfPocketRemainingAmount_StringAttributeData) : that.outOfPocketRemainingAmount_StringAttributeData != null) {
          object.setOutOfPocketRemainingAmount(outOfPocketRemainingAmount_StringAttributeData.toString(object.getContext()));
        }
      } else {
        object.setOutOfPocketRemainingAmount(outOfPocketRemainingAmount_StringAttributeData.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(16)) {
      object.setOutOfPocketRemainingAmount();
    }
  }

  @Override
  public void unbind(final LiveBalanceNetworkWidget object) {
    object.setDeductibleOnTooltipClickListener(null);
    object.setOutOfPocketOnTooltipClickListener(null);
    object.setIndividualSpendClickListener(null);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  /**
   * Combines a key with further keys into one id through EpoxyModel. For example, id("network",
   * "deductible") yields an id derived from both strings.
   */
  @Override
  public LiveBalanceNetworkWidgetModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // Returns this without storing the callback; getSpanSize above keeps every instance full
    // width.
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ onBind(
      OnModelBoundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener) {
    // onMutation runs before the listener is stored, so setting it after the model was added to a
    // controller is caught like any other attribute change. handlePostBind invokes the stored
    // listener.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ onUnbind(
      OnModelUnboundListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener) {
    onMutation();
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener) {
    onMutation();
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> listener) {
    onMutation();
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ pageBackground(
      int pageBackground) {
    // Sets no bit, unlike most setters here, because bind always sends this value.
    onMutation();
    this.pageBackground_Int = pageBackground;
    return this;
  }

  public int pageBackground() {
    return pageBackground_Int;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ individualSpendButtonBackground(
      int individualSpendButtonBackground) {
    // Once called, bind sends this value instead of the widget's default, even when the value is
    // 0. Only reset clears bit 1 again.
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.individualSpendButtonBackground_Int = individualSpendButtonBackground;
    return this;
  }

  public int individualSpendButtonBackground() {
    return individualSpendButtonBackground_Int;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleProgress(
      int deductibleProgress) {
    // For example, deductibleProgress(40) sets bit 2 and stores 40, and a later full bind calls
    // setDeductibleProgress(40) on the widget.
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.deductibleProgress_Int = deductibleProgress;
    return this;
  }

  public int deductibleProgress() {
    return deductibleProgress_Int;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketProgress(
      int outOfPocketProgress) {
    // Bit 3 tracks this value the same way as bit 2 tracks deductible progress.
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.outOfPocketProgress_Int = outOfPocketProgress;
    return this;
  }

  public int outOfPocketProgress() {
    return outOfPocketProgress_Int;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ tooltipIcons(
      int tooltipIcons) {
    // No bit is set; bind always sends tooltipIcons_Int, so calling this only changes which value
    // goes out.
    onMutation();
    this.tooltipIcons_Int = tooltipIcons;
    return this;
  }

  public int tooltipIcons() {
    return tooltipIcons_Int;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleLiveBalanceVisibility(
      boolean deductibleLiveBalanceVisibility) {
    // Only the stored flag changes; there is no assigned bit, because false is already a value
    // bind sends.
    onMutation();
    this.deductibleLiveBalanceVisibility_Boolean = deductibleLiveBalanceVisibility;
    return this;
  }

  public boolean deductibleLiveBalanceVisibility() {
    return deductibleLiveBalanceVisibility_Boolean;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketLiveBalanceVisibility(
      boolean outOfPocketLiveBalanceVisibility) {
    // Mirrors the deductible flag: stored directly and always sent on full bind.
    onMutation();
    this.outOfPocketLiveBalanceVisibility_Boolean = outOfPocketLiveBalanceVisibility;
    return this;
  }

  public boolean outOfPocketLiveBalanceVisibility() {
    return outOfPocketLiveBalanceVisibility_Boolean;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ lastUpdatedText(
      @NonNull CharSequence lastUpdatedText) {
    // onMutation and bit 7 run before the null check. If null is passed, IllegalArgumentException
    // is thrown with the bit already set and the previous text still stored.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (lastUpdatedText == null) {
      throw new IllegalArgumentException("lastUpdatedText cannot be null");
    }
    this.lastUpdatedText_StringAttributeData.setValue(lastUpdatedText);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ lastUpdatedText(@StringRes int lastUpdatedTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    // Stores only the resource id, with no format arguments; the lookup happens when the text is
    // resolved with a Context.
    this.lastUpdatedText_StringAttributeData.setValue(lastUpdatedTextStringRes, (Object[]) null);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ lastUpdatedText(@StringRes int lastUpdatedTextStringRes,
      Object... lastUpdatedTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    // Format arguments are kept with the resource id and applied when the text is resolved, so the
    // same arguments are used on every bind.
    this.lastUpdatedText_StringAttributeData.setValue(lastUpdatedTextStringRes, lastUpdatedTextFormatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ lastUpdatedTextQuantityRes(@PluralsRes int lastUpdatedTextPluralRes,
      int quantity, Object... lastUpdatedTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    // The quantity picks the plural form at resolution time, and the format arguments are applied
    // to the chosen form. Quantities 1 and 3 can therefore give differently worded text from one
    // resource.
    this.lastUpdatedText_StringAttributeData.setValue(lastUpdatedTextPluralRes, quantity, lastUpdatedTextFormatArgs);
    return this;
  }

  public CharSequence getLastUpdatedText(Context context) {
    // Resolves with the caller's Context in the same way bind resolves with the widget's Context,
    // giving the text the widget would receive.
    return this.lastUpdatedText_StringAttributeData.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ networkLabels(
      @NonNull CharSequence networkLabels) {
    // Same four input forms as lastUpdatedText, tracked by bit 8; null is rejected only in this
    // CharSequence form.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    if (networkLabels == null) {
      throw new IllegalArgumentException("networkLabels cannot be null");
    }
    this.networkLabels_StringAttributeData.setValue(networkLabels);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ networkLabels(@StringRes int networkLabelsStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    // The explicit (Object[]) null cast selects the overload that takes format arguments and
    // passes none, rather than the plurals overload.
    this.networkLabels_StringAttributeData.setValue(networkLabelsStringRes, (Object[]) null);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ networkLabels(@StringRes int networkLabelsStringRes,
      Object... networkLabelsFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.networkLabels_StringAttributeData.setValue(networkLabelsStringRes, networkLabelsFormatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ networkLabelsQuantityRes(@PluralsRes int networkLabelsPluralRes,
      int quantity, Object... networkLabelsFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.networkLabels_StringAttributeData.setValue(networkLabelsPluralRes, quantity, networkLabelsFormatArgs);
    return this;
  }

  /**
   * Returns the resolved label even when bit 8 is clear; in that case the text comes from the
   * empty holder that reset or the field initializer created.
   */
  public CharSequence getNetworkLabels(Context context) {
    return this.networkLabels_StringAttributeData.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleBalanceTitle(
      @NonNull CharSequence deductibleBalanceTitle) {
    // Bit 9 is marked before the null check, so a null title throws but leaves the attribute
    // flagged as set.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    if (deductibleBalanceTitle == null) {
      throw new IllegalArgumentException("deductibleBalanceTitle cannot be null");
    }
    this.deductibleBalanceTitle_StringAttributeData.setValue(deductibleBalanceTitle);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleBalanceTitle(@StringRes int deductibleBalanceTitleStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.deductibleBalanceTitle_StringAttributeData.setValue(deductibleBalanceTitleStringRes, (Object[]) null);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleBalanceTitle(@StringRes int deductibleBalanceTitleStringRes,
      Object... deductibleBalanceTitleFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    // Format arguments for the title are applied only when it is resolved, at bind time or through
    // getDeductibleBalanceTitle.
    this.deductibleBalanceTitle_StringAttributeData.setValue(deductibleBalanceTitleStringRes, deductibleBalanceTitleFormatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleBalanceTitleQuantityRes(@PluralsRes int deductibleBalanceTitlePluralRes,
      int quantity, Object... deductibleBalanceTitleFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(9);
    this.deductibleBalanceTitle_StringAttributeData.setValue(deductibleBalanceTitlePluralRes, quantity, deductibleBalanceTitleFormatArgs);
    return this;
  }

  public CharSequence getDeductibleBalanceTitle(Context context) {
    return this.deductibleBalanceTitle_StringAttributeData.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleSpentAmount(
      @NonNull CharSequence deductibleSpentAmount) {
    // The deductible spent amount is tracked by bit 10; the diff bind compares the stored
    // StringAttributeData, not the resolved strings.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    if (deductibleSpentAmount == null) {
      throw new IllegalArgumentException("deductibleSpentAmount cannot be null");
    }
    this.deductibleSpentAmount_StringAttributeData.setValue(deductibleSpentAmount);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleSpentAmount(@StringRes int deductibleSpentAmountStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.deductibleSpentAmount_StringAttributeData.setValue(deductibleSpentAmountStringRes, (Object[]) null);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleSpentAmount(@StringRes int deductibleSpentAmountStringRes,
      Object... deductibleSpentAmountFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    // A resource id with arguments is stored as one value; calling this again replaces both the id
    // and the arguments.
    this.deductibleSpentAmount_StringAttributeData.setValue(deductibleSpentAmountStringRes, deductibleSpentAmountFormatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleSpentAmountQuantityRes(@PluralsRes int deductibleSpentAmountPluralRes,
      int quantity, Object... deductibleSpentAmountFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(10);
    this.deductibleSpentAmount_StringAttributeData.setValue(deductibleSpentAmountPluralRes, quantity, deductibleSpentAmountFormatArgs);
    return this;
  }

  public CharSequence getDeductibleSpentAmount(Context context) {
    return this.deductibleSpentAmount_StringAttributeData.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleBalanceLimit(
      @NonNull CharSequence deductibleBalanceLimit) {
    // Bit 11 tracks the deductible limit text; the CharSequence form rejects null after marking
    // the bit.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    if (deductibleBalanceLimit == null) {
      throw new IllegalArgumentException("deductibleBalanceLimit cannot be null");
    }
    this.deductibleBalanceLimit_StringAttributeData.setValue(deductibleBalanceLimit);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleBalanceLimit(@StringRes int deductibleBalanceLimitStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.deductibleBalanceLimit_StringAttributeData.setValue(deductibleBalanceLimitStringRes, (Object[]) null);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleBalanceLimit(@StringRes int deductibleBalanceLimitStringRes,
      Object... deductibleBalanceLimitFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    this.deductibleBalanceLimit_StringAttributeData.setValue(deductibleBalanceLimitStringRes, deductibleBalanceLimitFormatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleBalanceLimitQuantityRes(@PluralsRes int deductibleBalanceLimitPluralRes,
      int quantity, Object... deductibleBalanceLimitFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(11);
    // The quantity chooses the plural form when resolved, for example singular versus plural
    // wording for the limit.
    this.deductibleBalanceLimit_StringAttributeData.setValue(deductibleBalanceLimitPluralRes, quantity, deductibleBalanceLimitFormatArgs);
    return this;
  }

  public CharSequence getDeductibleBalanceLimit(Context context) {
    return this.deductibleBalanceLimit_StringAttributeData.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleRemainingAmount(
      @NonNull CharSequence deductibleRemainingAmount) {
    // Bit 12 tracks the deductible remaining amount, following the same rules as the other texts.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    if (deductibleRemainingAmount == null) {
      throw new IllegalArgumentException("deductibleRemainingAmount cannot be null");
    }
    this.deductibleRemainingAmount_StringAttributeData.setValue(deductibleRemainingAmount);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleRemainingAmount(@StringRes int deductibleRemainingAmountStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.deductibleRemainingAmount_StringAttributeData.setValue(deductibleRemainingAmountStringRes, (Object[]) null);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleRemainingAmount(@StringRes int deductibleRemainingAmountStringRes,
      Object... deductibleRemainingAmountFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    this.deductibleRemainingAmount_StringAttributeData.setValue(deductibleRemainingAmountStringRes, deductibleRemainingAmountFormatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleRemainingAmountQuantityRes(@PluralsRes int deductibleRemainingAmountPluralRes,
      int quantity, Object... deductibleRemainingAmountFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(12);
    // The plural form for the remaining amount is chosen at resolution time from quantity, not
    // here.
    this.deductibleRemainingAmount_StringAttributeData.setValue(deductibleRemainingAmountPluralRes, quantity, deductibleRemainingAmountFormatArgs);
    return this;
  }

  public CharSequence getDeductibleRemainingAmount(Context context) {
    return this.deductibleRemainingAmount_StringAttributeData.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketTitle(
      @NonNull CharSequence outOfPocketTitle) {
    // Bit 13 tracks the out-of-pocket title; a null CharSequence throws after the bit and
    // onMutation have already run.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    if (outOfPocketTitle == null) {
      throw new IllegalArgumentException("outOfPocketTitle cannot be null");
    }
    this.outOfPocketTitle_StringAttributeData.setValue(outOfPocketTitle);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketTitle(@StringRes int outOfPocketTitleStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.outOfPocketTitle_StringAttributeData.setValue(outOfPocketTitleStringRes, (Object[]) null);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketTitle(@StringRes int outOfPocketTitleStringRes,
      Object... outOfPocketTitleFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    // Stores the id together with its arguments for resolution at bind time.
    this.outOfPocketTitle_StringAttributeData.setValue(outOfPocketTitleStringRes, outOfPocketTitleFormatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketTitleQuantityRes(@PluralsRes int outOfPocketTitlePluralRes,
      int quantity, Object... outOfPocketTitleFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(13);
    this.outOfPocketTitle_StringAttributeData.setValue(outOfPocketTitlePluralRes, quantity, outOfPocketTitleFormatArgs);
    return this;
  }

  public CharSequence getOutOfPocketTitle(Context context) {
    return this.outOfPocketTitle_StringAttributeData.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketSpentAmount(
      @NonNull CharSequence outOfPocketSpentAmount) {
    // Bit 14 tracks the out-of-pocket spent amount, the first text that both bind overloads check.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    if (outOfPocketSpentAmount == null) {
      throw new IllegalArgumentException("outOfPocketSpentAmount cannot be null");
    }
    this.outOfPocketSpentAmount_StringAttributeData.setValue(outOfPocketSpentAmount);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketSpentAmount(@StringRes int outOfPocketSpentAmountStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    this.outOfPocketSpentAmount_StringAttributeData.setValue(outOfPocketSpentAmountStringRes, (Object[]) null);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketSpentAmount(@StringRes int outOfPocketSpentAmountStringRes,
      Object... outOfPocketSpentAmountFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    // Replaces any earlier value for this text, whether that value was a literal or a resource.
    this.outOfPocketSpentAmount_StringAttributeData.setValue(outOfPocketSpentAmountStringRes, outOfPocketSpentAmountFormatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketSpentAmountQuantityRes(@PluralsRes int outOfPocketSpentAmountPluralRes,
      int quantity, Object... outOfPocketSpentAmountFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(14);
    this.outOfPocketSpentAmount_StringAttributeData.setValue(outOfPocketSpentAmountPluralRes, quantity, outOfPocketSpentAmountFormatArgs);
    return this;
  }

  public CharSequence getOutOfPocketSpentAmount(Context context) {
    return this.outOfPocketSpentAmount_StringAttributeData.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketBalanceLimit(
      @NonNull CharSequence outOfPocketBalanceLimit) {
    // Bit 15 tracks the out-of-pocket limit; a null CharSequence is rejected.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(15);
    if (outOfPocketBalanceLimit == null) {
      throw new IllegalArgumentException("outOfPocketBalanceLimit cannot be null");
    }
    this.outOfPocketBalanceLimit_StringAttributeData.setValue(outOfPocketBalanceLimit);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketBalanceLimit(@StringRes int outOfPocketBalanceLimitStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(15);
    this.outOfPocketBalanceLimit_StringAttributeData.setValue(outOfPocketBalanceLimitStringRes, (Object[]) null);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketBalanceLimit(@StringRes int outOfPocketBalanceLimitStringRes,
      Object... outOfPocketBalanceLimitFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(15);
    this.outOfPocketBalanceLimit_StringAttributeData.setValue(outOfPocketBalanceLimitStringRes, outOfPocketBalanceLimitFormatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketBalanceLimitQuantityRes(@PluralsRes int outOfPocketBalanceLimitPluralRes,
      int quantity, Object... outOfPocketBalanceLimitFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(15);
    // The plural form and format arguments are applied together when the text is resolved.
    this.outOfPocketBalanceLimit_StringAttributeData.setValue(outOfPocketBalanceLimitPluralRes, quantity, outOfPocketBalanceLimitFormatArgs);
    return this;
  }

  public CharSequence getOutOfPocketBalanceLimit(Context context) {
    return this.outOfPocketBalanceLimit_StringAttributeData.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketRemainingAmount(
      @NonNull CharSequence outOfPocketRemainingAmount) {
    // Bit 16 tracks the out-of-pocket remaining amount, the last text checked in both bind
    // overloads.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(16);
    if (outOfPocketRemainingAmount == null) {
      throw new IllegalArgumentException("outOfPocketRemainingAmount cannot be null");
    }
    this.outOfPocketRemainingAmount_StringAttributeData.setValue(outOfPocketRemainingAmount);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketRemainingAmount(@StringRes int outOfPocketRemainingAmountStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(16);
    this.outOfPocketRemainingAmount_StringAttributeData.setValue(outOfPocketRemainingAmountStringRes, (Object[]) null);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketRemainingAmount(@StringRes int outOfPocketRemainingAmountStringRes,
      Object... outOfPocketRemainingAmountFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(16);
    this.outOfPocketRemainingAmount_StringAttributeData.setValue(outOfPocketRemainingAmountStringRes, outOfPocketRemainingAmountFormatArgs);
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketRemainingAmountQuantityRes(@PluralsRes int outOfPocketRemainingAmountPluralRes,
      int quantity, Object... outOfPocketRemainingAmountFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(16);
    // The quantity picks the plural form at resolution time, as for the other QuantityRes setters.
    this.outOfPocketRemainingAmount_StringAttributeData.setValue(outOfPocketRemainingAmountPluralRes, quantity, outOfPocketRemainingAmountFormatArgs);
    return this;
  }

  public CharSequence getOutOfPocketRemainingAmount(Context context) {
    return this.outOfPocketRemainingAmount_StringAttributeData.toString(context);
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleOnTooltipClickListener(
      OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> deductibleOnTooltipClickListener) {
    // Wraps the model-aware listener in WrappedEpoxyModelClickListener so it can be set on the
    // widget as a plain View.OnClickListener. A null argument stores null but still marks bit 17,
    // so bind passes null rather than calling the no-argument setter.
    assignedAttributes_epoxyGeneratedModel.set(17);
    onMutation();
    if (deductibleOnTooltipClickListener == null) {
      this.deductibleOnTooltipClickListener_OnClickListener = null;
    } else {
      this.deductibleOnTooltipClickListener_OnClickListener = new WrappedEpoxyModelClickListener(deductibleOnTooltipClickListener);
    }
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ deductibleOnTooltipClickListener(
      View.OnClickListener deductibleOnTooltipClickListener) {
    // The plain listener is stored as given; assigning null here also marks bit 17.
    assignedAttributes_epoxyGeneratedModel.set(17);
    onMutation();
    this.deductibleOnTooltipClickListener_OnClickListener = deductibleOnTooltipClickListener;
    return this;
  }

  public View.OnClickListener deductibleOnTooltipClickListener() {
    // Returns the stored listener, which is the wrapper rather than the original when the
    // model-aware overload was used.
    return deductibleOnTooltipClickListener_OnClickListener;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketOnTooltipClickListener(
      OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> outOfPocketOnTooltipClickListener) {
    // Bit 18 tracks the out-of-pocket tooltip listener, which is wrapped the same way as the
    // deductible one.
    assignedAttributes_epoxyGeneratedModel.set(18);
    onMutation();
    if (outOfPocketOnTooltipClickListener == null) {
      this.outOfPocketOnTooltipClickListener_OnClickListener = null;
    } else {
      this.outOfPocketOnTooltipClickListener_OnClickListener = new WrappedEpoxyModelClickListener(outOfPocketOnTooltipClickListener);
    }
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ outOfPocketOnTooltipClickListener(
      View.OnClickListener outOfPocketOnTooltipClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(18);
    onMutation();
    this.outOfPocketOnTooltipClickListener_OnClickListener = outOfPocketOnTooltipClickListener;
    return this;
  }

  public View.OnClickListener outOfPocketOnTooltipClickListener() {
    return outOfPocketOnTooltipClickListener_OnClickListener;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ individualSpendClickListener(
      OnModelClickListener<LiveBalanceNetworkWidgetModel_, LiveBalanceNetworkWidget> individualSpendClickListener) {
    // Bit 19 tracks the individual spend listener, which is wrapped when it comes from the
    // model-aware overload.
    assignedAttributes_epoxyGeneratedModel.set(19);
    onMutation();
    if (individualSpendClickListener == null) {
      this.individualSpendClickListener_OnClickListener = null;
    } else {
      this.individualSpendClickListener_OnClickListener = new WrappedEpoxyModelClickListener(individualSpendClickListener);
    }
    return this;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ individualSpendClickListener(
      View.OnClickListener individualSpendClickListener) {
    // A plain View.OnClickListener for individual spend is stored without wrapping.
    assignedAttributes_epoxyGeneratedModel.set(19);
    onMutation();
    this.individualSpendClickListener_OnClickListener = individualSpendClickListener;
    return this;
  }

  public View.OnClickListener individualSpendClickListener() {
    return individualSpendClickListener_OnClickListener;
  }

  @Override
  public LiveBalanceNetworkWidgetModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    pageBackground_Int = 0;
    individualSpendButtonBackground_Int = 0;
    deductibleProgress_Int = 0;
    outOfPocketProgress_Int = 0;
    tooltipIcons_Int = 0;
    deductibleLiveBalanceVisibility_Boolean = false;
    outOfPocketLiveBalanceVisibility_Boolean = false;
    // New StringAttributeData objects replace the old ones rather than being reused, so each text
    // starts empty before the next setter call.
    lastUpdatedText_StringAttributeData = new StringAttributeData();
    networkLabels_StringAttributeData = new StringAttributeData();
    deductibleBalanceTitle_StringAttributeData = new StringAttributeData();
    deductibleSpentAmount_StringAttributeData = new StringAttributeData();
    deductibleBalanceLimit_StringAttributeData = new StringAttributeData();
    deductibleRemainingAmount_StringAttributeData = new StringAttributeData();
    outOfPocketTitle_StringAttributeData = new StringAttributeData();
    outOfPocketSpentAmount_StringAttributeData = new StringAttributeData();
    outOfPocketBalanceLimit_StringAttributeData = new StringAttributeData();
    outOfPocketRemainingAmount_StringAttributeData = new StringAttributeData();
    deductibleOnTooltipClickListener_OnClickListener = null;
    outOfPocketOnTooltipClickListener_OnClickListener = null;
    individualSpendClickListener_OnClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePostBind(final LiveBalanceNetworkWidget object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final LiveBalanceNetworkWidget object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LiveBalanceNetworkWidget view) {
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
      int visibleWidth, LiveBalanceNetworkWidget view) {
  }

  @Override
  public String toString() {
    return "LiveBalanceNetworkWidgetModel_{"
        + "pageBackground_Int=" + pageBackground_Int
        + ", individualSpendButtonBackground_Int=" + individualSpendButtonBackground_Int
        + ", deductibleProgress_Int=" + deductibleProgress_Int
        + ", outOfPocketProgress_Int=" + outOfPocketProgress_Int
        + ", tooltipIcons_Int=" + tooltipIcons_Int
        + ", deductibleLiveBalanceVisibility_Boolean=" + deductibleLiveBalanceVisibility_Boolean
        + ", outOfPocketLiveBalanceVisibility_Boolean=" + outOfPocketLiveBalanceVisibility_Boolean
        + ", lastUpdatedText_StringAttributeData=" + lastUpdatedText_StringAttributeData
        + ", networkLabels_StringAttributeData=" + networkLabels_StringAttributeData
        + ", deductibleBalanceTitle_StringAttributeData=" + deductibleBalanceTitle_StringAttributeData
        + ", deductibleSpentAmount_StringAttributeData=" + deductibleSpentAmount_StringAttributeData
        + ", deductibleBalanceLimit_StringAttributeData=" + deductibleBalanceLimit_StringAttributeData
        + ", deductibleRemainingAmount_StringAttributeData=" + deductibleRemainingAmount_StringAttributeData
        + ", outOfPocketTitle_StringAttributeData=" + outOfPocketTitle_StringAttributeData
        + ", outOfPocketSpentAmount_StringAttributeData=" + outOfPocketSpentAmount_StringAttributeData
        + ", outOfPocketBalanceLimit_StringAttributeData=" + outOfPocketBalanceLimit_StringAttributeData
        + ", outOfPocketRemainingAmount_StringAttributeData=" + outOfPocketRemainingAmount_StringAttributeData
        + ", deductibleOnTooltipClickListener_OnClickListener=" + deductibleOnTooltipClickListener_OnClickListener
        + ", outOfPocketOnTooltipClickListener_OnClickListener=" + outOfPocketOnTooltipClickListener_OnClickListener
        + ", individualSpendClickListener_OnClickListener=" + individualSpendClickListener_OnClickListener
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LiveBalanceNetworkWidgetModel_)) {
      return false;
    }
    // The base class comparison runs before any field here, so models with different ids are never
    // equal.
    if (!super.equals(o)) {
      return false;
    }
    LiveBalanceNetworkWidgetModel_ that = (LiveBalanceNetworkWidgetModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (pageBackground_Int != that.pageBackground_Int) {
      return false;
    }
    if (individualSpendButtonBackground_Int != that.individualSpendButtonBackground_Int) {
      return false;
    }
    if (deductibleProgress_Int != that.deductibleProgress_Int) {
      return false;
    }
    if (outOfPocketProgress_Int != that.outOfPocketProgress_Int) {
      return false;
    }
    if (tooltipIcons_Int != that.tooltipIcons_Int) {
      return false;
    }
    if (deductibleLiveBalanceVisibility_Boolean != that.deductibleLiveBalanceVisibility_Boolean) {
      return false;
    }
    if (outOfPocketLiveBalanceVisibility_Boolean != that.outOfPocketLiveBalanceVisibility_Boolean) {
      return false;
    }
    // The text holders are compared with StringAttributeData.equals, so a literal and a resource
    // that resolve to the same words can still differ.
    if (lastUpdatedText_StringAttributeData != null ? !lastUpdatedText_StringAttributeData.equals(that.lastUpdatedText_StringAttributeData) : that.lastUpdatedText_StringAttributeData != null) {
      return false;
    }
    if (networkLabels_StringAttributeData != null ? !networkLabels_StringAttributeData.equals(that.networkLabels_StringAttributeData) : that.networkLabels_StringAttributeData != null) {
      return false;
    }
    if (deductibleBalanceTitle_StringAttributeData != null ? !deductibleBalanceTitle_StringAttributeData.equals(that.deductibleBalanceTitle_StringAttributeData) : that.deductibleBalanceTitle_StringAttributeData != null) {
      return false;
    }
    if (deductibleSpentAmount_StringAttributeData != null ? !deductibleSpentAmount_StringAttributeData.equals(that.deductibleSpentAmount_StringAttributeData) : that.deductibleSpentAmount_StringAttributeData != null) {
      return false;
    }
    if (deductibleBalanceLimit_StringAttributeData != null ? !deductibleBalanceLimit_StringAttributeData.equals(that.deductibleBalanceLimit_StringAttributeData) : that.deductibleBalanceLimit_StringAttributeData != null) {
      return false;
    }
    if (deductibleRemainingAmount_StringAttributeData != null ? !deductibleRemainingAmount_StringAttributeData.equals(that.deductibleRemainingAmount_StringAttributeData) : that.deductibleRemainingAmount_StringAttributeData != null) {
      return false;
    }
    if (outOfPocketTitle_StringAttributeData != null ? !outOfPocketTitle_StringAttributeData.equals(that.outOfPocketTitle_StringAttributeData) : that.outOfPocketTitle_StringAttributeData != null) {
      return false;
    }
    if (outOfPocketSpentAmount_StringAttributeData != null ? !outOfPocketSpentAmount_StringAttributeData.equals(that.outOfPocketSpentAmount_StringAttributeData) : that.outOfPocketSpentAmount_StringAttributeData != null) {
      return false;
    }
    if (outOfPocketBalanceLimit_StringAttributeData != null ? !outOfPocketBalanceLimit_StringAttributeData.equals(that.outOfPocketBalanceLimit_StringAttributeData) : that.outOfPocketBalanceLimit_StringAttributeData != null) {
      return false;
    }
    if (outOfPocketRemainingAmount_StringAttributeData != null ? !outOfPocketRemainingAmount_StringAttributeData.equals(that.outOfPocketRemainingAmount_StringAttributeData) : that.outOfPocketRemainingAmount_StringAttributeData != null) {
      return false;
    }
    // Only the presence of each click listener matters here, matching the null-ness check in the
    // diff bind.
    if ((deductibleOnTooltipClickListener_OnClickListener == null) != (that.deductibleOnTooltipClickListener_OnClickListener == null)) {
      return false;
    }
    if ((outOfPocketOnTooltipClickListener_OnClickListener == null) != (that.outOfPocketOnTooltipClickListener_OnClickListener == null)) {
      return false;
    }
    if ((individualSpendClickListener_OnClickListener == null) != (that.individualSpendClickListener_OnClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + pageBackground_Int;
    result = 31 * result + individualSpendButtonBackground_Int;
    result = 31 * result + deductibleProgress_Int;
    result = 31 * result + outOfPocketProgress_Int;
    result = 31 * result + tooltipIcons_Int;
    result = 31 * result + (deductibleLiveBalanceVisibility_Boolean ? 1 : 0);
    result = 31 * result + (outOfPocketLiveBalanceVisibility_Boolean ? 1 : 0);
    // Each text holder contributes its own hashCode, or 0 when the field is null.
    result = 31 * result + (lastUpdatedText_StringAttributeData != null ? lastUpdatedText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (networkLabels_StringAttributeData != null ? networkLabels_StringAttributeData.hashCode() : 0);
    result = 31 * result + (deductibleBalanceTitle_StringAttributeData != null ? deductibleBalanceTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (deductibleSpentAmount_StringAttributeData != null ? deductibleSpentAmount_StringAttributeData.hashCode() : 0);
    result = 31 * result + (deductibleBalanceLimit_StringAttributeData != null ? deductibleBalanceLimit_StringAttributeData.hashCode() : 0);
    result = 31 * result + (deductibleRemainingAmount_StringAttributeData != null ? deductibleRemainingAmount_StringAttributeData.hashCode() : 0);
    result = 31 * result + (outOfPocketTitle_StringAttributeData != null ? outOfPocketTitle_StringAttributeData.hashCode() : 0);
    result = 31 * result + (outOfPocketSpentAmount_StringAttributeData != null ? outOfPocketSpentAmount_StringAttributeData.hashCode() : 0);
    result = 31 * result + (outOfPocketBalanceLimit_StringAttributeData != null ? outOfPocketBalanceLimit_StringAttributeData.hashCode() : 0);
    result = 31 * result + (outOfPocketRemainingAmount_StringAttributeData != null ? outOfPocketRemainingAmount_StringAttributeData.hashCode() : 0);
    result = 31 * result + (deductibleOnTooltipClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (outOfPocketOnTooltipClickListener_OnClickListener != null ? 1 : 0);
    result = 31 * result + (individualSpendClickListener_OnClickListener != null ? 1 : 0);
    return result;
  }
}
