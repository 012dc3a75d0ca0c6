/*
 * Describes one full-width HealthProfileEmptyState row for an Epoxy list. Callers chain setters
 * that store text, numbers, spacing and click listeners, and each setter marks its attribute in an
 * eleven-bit set; the model is then added to an EpoxyController. When the list binds a view, bind
 * writes each marked attribute to the view and calls the view's no-argument setter for each
 * unmarked one. When a previous model of the same class is supplied, only attributes that differ
 * are written. equals and hashCode cover every attribute, and Epoxy uses them both to diff models
 * and to detect changes made after addTo, so all setters must run before the model is added.
 */
package life.league.genesis.commons.widget.emptystate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import life.league.genesis.commons.widget.model.SpacingAttrRes;

/**
 * Extends EpoxyModel typed to the custom view and implements the builder interface, so every
 * setter returns this model and calls can be chained.
 */
public class HealthProfileEmptyStateModel_ extends EpoxyModel<HealthProfileEmptyState> implements GeneratedModel<HealthProfileEmptyState>, HealthProfileEmptyStateModelBuilder {
  /**
   * Invoked from handlePostBind after each bind; only whether it is null enters equals and
   * hashCode.
   */
  private OnModelBoundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit indices: 0 points, 1 showPoints, 2 marginRes, 3 pointsText, 4 headerText, 5
   * timeLengthText, 6 reasonToSetupHeaderText, 7 buttonText, 8 linkText, 9 button listener, 10
   * link listener. A set bit means a setter ran; an unset bit makes bind fall back to the view's
   * no-argument setter. Both bind methods and every setter depend on this mapping.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(11);
  private int points;
  private boolean showPoints;
  private SpacingAttrRes marginRes;
  /**
   * Each text holder stores either a literal CharSequence or a string resource with optional
   * format arguments or a quantity, and is turned into text only when bound, using the view's
   * Context.
   */
  private StringAttributeData pointsText = new StringAttributeData();
  private StringAttributeData headerText = new StringAttributeData();
  private StringAttributeData timeLengthText = new StringAttributeData();
  private StringAttributeData reasonToSetupHeaderText = new StringAttributeData();
  private StringAttributeData buttonText = new StringAttributeData();
  /**
   * Built with a different constructor argument than the other text holders; reset repeats the
   * same call so a reset model matches a new one.
   */
  private StringAttributeData linkText = new StringAttributeData(0);
  /**
   * Holds either the caller's plain View.OnClickListener or a WrappedEpoxyModelClickListener
   * around an OnModelClickListener.
   */
  private View.OnClickListener onButtonClickListener;
  private View.OnClickListener onLinkClickListener;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo places the model in the controller; addWithDebugValidation then records the
    // state that onMutation and the bind-time checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    // The view is constructed in buildView, so a request for a layout resource is an error rather
    // than a fallback.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Automatically match the size of this model to the span count of your grid. {@link GridLayoutManager.SpanSizeLookup}
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the whole span count makes the row fill a full grid line: with 3 spans the model
    // takes all 3, whatever its position or itemCount.
    return totalSpanCount;
  }

  @Override
  public int getViewType() {
    return 0;
  }

  @Override
  public HealthProfileEmptyState buildView(ViewGroup parent) {
    // Built in code from the parent's Context, full width and wrap-content height;
    // MarginLayoutParams gives the view room to carry margins.
    HealthProfileEmptyState root = new HealthProfileEmptyState(parent.getContext());
    root.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return root;
  }

  @Override
  public void unbind(HealthProfileEmptyState object) {
    // Clears both click listeners so a recycled view keeps no callbacks from this model; texts and
    // numbers stay until the next bind overwrites them.
    object.setOnButtonClickListener(null);
    object.setOnLinkClickListener(null);
  }

  @Override
  public void bind(HealthProfileEmptyState object, EpoxyModel previousModel) {
    // Without a previous model of this class there is nothing to diff against, so the full bind
    // writes every attribute.
    if (!(previousModel instanceof HealthProfileEmptyStateModel_)) {
      bind(object);
      return;
    }
    HealthProfileEmptyStateModel_ that = (HealthProfileEmptyStateModel_) previousModel;
    // Each reference-typed attribute follows the same three-way rule: set here and in the previous
    // model, write only if the values differ; set only here, write; set only in the previous
    // model, call the no-argument setter so the old value does not linger. Example: old buttonText
    // "Start", new "Start" makes no call; new "Go" calls setButtonText("Go").
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
        if ((buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)) {
          // Text is resolved through the view's Context at the moment it is written, so resource
          // ids and format arguments become a CharSequence only here.
          object.setButtonText(buttonText.toString(object.getContext()));
        }
      } else {
        object.setButtonText(buttonText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setButtonText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      // Listeners are compared only by whether each is null, the same test equals uses; a new
      // non-null listener replacing an old non-null one is therefore not written here.
      if (!that.assignedAttributes_epoxyGeneratedModel.get(10) || ((onLinkClickListener == null) != (that.onLinkClickListener == null))) {
        object.setOnLinkClickListener(onLinkClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setOnLinkClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
        if ((reasonToSetupHeaderText != null ? !reasonToSetupHeaderText.equals(that.reasonToSetupHeaderText) : that.reasonToSetupHeaderText != null)) {
          object.setReasonToSetupHeaderText(reasonToSetupHeaderText.toString(object.getContext()));
        }
      } else {
        object.setReasonToSetupHeaderText(reasonToSetupHeaderText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setReasonToSetupHeaderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
        if ((linkText != null ? !linkText.equals(that.linkText) : that.linkText != null)) {
          object.setLinkText(linkText.toString(object.getContext()));
        }
      } else {
        object.setLinkText(linkText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLinkText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
        // Bit 2 can only be set by a setter that rejects null, so inside this branch marginRes
        // holds a value and is compared with SpacingAttrRes.equals.
        if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
          object.setMarginRes(marginRes);
        }
      } else {
        object.setMarginRes(marginRes);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      // Primitive attributes are compared by value alone, since the field always holds something
      // (false or 0 when no setter ran).
      if (showPoints != that.showPoints) {
        object.setShowPoints(showPoints);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setShowPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
        if ((pointsText != null ? !pointsText.equals(that.pointsText) : that.pointsText != null)) {
          object.setPointsText(pointsText.toString(object.getContext()));
        }
      } else {
        object.setPointsText(pointsText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPointsText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      // Example: points 10 in the previous model and 10 here makes no call; 10 then 15 calls
      // setPoints(15).
      if (points != that.points) {
        object.setPoints(points);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      if (!that.assignedAttributes_epoxyGeneratedModel.get(9) || ((onButtonClickListener == null) != (that.onButtonClickListener == null))) {
        object.setOnButtonClickListener(onButtonClickListener);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setOnButtonClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
        if ((headerText != null ? !headerText.equals(that.headerText) : that.headerText != null)) {
          object.setHeaderText(headerText.toString(object.getContext()));
        }
      } else {
        object.setHeaderText(headerText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setHeaderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
        if ((timeLengthText != null ? !timeLengthText.equals(that.timeLengthText) : that.timeLengthText != null)) {
          object.setTimeLengthText(timeLengthText.toString(object.getContext()));
        }
      } else {
        object.setTimeLengthText(timeLengthText.toString(object.getContext()));
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setTimeLengthText();
    }
  }

  @Override
  public void bind(HealthProfileEmptyState object) {
    // Writes all eleven attributes unconditionally, using the no-argument setter for each
    // unassigned one, so a recycled view carries nothing over from the model it showed before.
    if (assignedAttributes_epoxyGeneratedModel.get(7)) {
      object.setButtonText(buttonText.toString(object.getContext()));
    } else {
      object.setButtonText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(10)) {
      object.setOnLinkClickListener(onLinkClickListener);
    } else {
      object.setOnLinkClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(6)) {
      object.setReasonToSetupHeaderText(reasonToSetupHeaderText.toString(object.getContext()));
    } else {
      object.setReasonToSetupHeaderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(8)) {
      object.setLinkText(linkText.toString(object.getContext()));
    } else {
      object.setLinkText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(2)) {
      object.setMarginRes(marginRes);
    } else {
      object.setMarginRes();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setShowPoints(showPoints);
    } else {
      object.setShowPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(3)) {
      object.setPointsText(pointsText.toString(object.getContext()));
    } else {
      object.setPointsText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(0)) {
      object.setPoints(points);
    } else {
      object.setPoints();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(9)) {
      object.setOnButtonClickListener(onButtonClickListener);
    } else {
      object.setOnButtonClickListener();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(4)) {
      object.setHeaderText(headerText.toString(object.getContext()));
    } else {
      object.setHeaderText();
    }
    if (assignedAttributes_epoxyGeneratedModel.get(5)) {
      object.setTimeLengthText(timeLengthText.toString(object.getContext()));
    } else {
      object.setTimeLengthText();
    }
  }

  public HealthProfileEmptyStateModel_ layout(int layoutRes) {
    // Rejects layout ids for the same reason as getDefaultLayout, because the view comes from
    // buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ points(int points) {
    // The field is assigned only after onMutation returns, so a call rejected because the model is
    // already in a controller leaves points unchanged.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.points = points;
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public int points() {
    return points;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ showPoints(boolean showPoints) {
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.showPoints = showPoints;
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public boolean showPoints() {
    return showPoints;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ marginRes(SpacingAttrRes marginRes) {
    // The null check runs before the bit is set or onMutation is called, so a rejected call leaves
    // the model exactly as it was.
    if (marginRes == null) {
      throw new IllegalArgumentException("marginRes cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.marginRes = marginRes;
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public SpacingAttrRes marginRes() {
    return marginRes;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ pointsText(CharSequence pointsText) {
    // Stores literal text; the int overloads below store a resource id in the same holder instead,
    // and whichever setter runs last decides what bind shows.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    if (pointsText == null) {
      throw new IllegalArgumentException("pointsText cannot be null");
    }
    this.pointsText.setValue(pointsText);
    return this;
  }

  /**
   * Stores a plurals resource with a quantity and format arguments; the quantity picks the plural
   * form when the text is resolved against the view's Context.
   */
  public HealthProfileEmptyStateModel_ pointsTextQuantityRes(
    int pointsTextStringRes, int quantity, Object... pointsTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    pointsText.setValue(pointsTextStringRes, quantity, pointsTextFormatArgs);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ pointsText(int pointsTextStringRes, Object... pointsTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    pointsText.setValue(pointsTextStringRes, pointsTextFormatArgs);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ pointsText(int pointsTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(3);
    // Null format arguments store the resource without formatting, so the string is used as the
    // resource defines it.
    pointsText.setValue(pointsTextStringRes, null);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public CharSequence getPointsText(Context context) {
    // Resolves the stored text with the given Context the same way bind does, so callers can read
    // the final CharSequence without a bound view.
    return pointsText.toString(context);
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ headerText(CharSequence headerText) {
    // Same storage rules as pointsText, recorded on bit 4.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    if (headerText == null) {
      throw new IllegalArgumentException("headerText cannot be null");
    }
    this.headerText.setValue(headerText);
    return this;
  }

  public HealthProfileEmptyStateModel_ headerTextQuantityRes(
    int headerTextStringRes, int quantity, Object... headerTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    headerText.setValue(headerTextStringRes, quantity, headerTextFormatArgs);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ headerText(int headerTextStringRes,
      Object... headerTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    headerText.setValue(headerTextStringRes, headerTextFormatArgs);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ headerText(int headerTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(4);
    headerText.setValue(headerTextStringRes, null);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public CharSequence getHeaderText(Context context) {
    return headerText.toString(context);
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ timeLengthText(CharSequence timeLengthText) {
    // Same storage rules as pointsText, recorded on bit 5.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    if (timeLengthText == null) {
      throw new IllegalArgumentException("timeLengthText cannot be null");
    }
    this.timeLengthText.setValue(timeLengthText);
    return this;
  }

  public HealthProfileEmptyStateModel_ timeLengthTextQuantityRes(
    int timeLengthTextStringRes, int quantity, Object... timeLengthTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    timeLengthText.setValue(timeLengthTextStringRes, quantity, timeLengthTextFormatArgs);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ timeLengthText(int timeLengthTextStringRes,
      Object... timeLengthTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    timeLengthText.setValue(timeLengthTextStringRes, timeLengthTextFormatArgs);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ timeLengthText(int timeLengthTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(5);
    timeLengthText.setValue(timeLengthTextStringRes, null);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public CharSequence getTimeLengthText(Context context) {
    return timeLengthText.toString(context);
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ reasonToSetupHeaderText(
    CharSequence reasonToSetupHeaderText) {
    // Same storage rules as pointsText, recorded on bit 6.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    if (reasonToSetupHeaderText == null) {
      throw new IllegalArgumentException("reasonToSetupHeaderText cannot be null");
    }
    this.reasonToSetupHeaderText.setValue(reasonToSetupHeaderText);
    return this;
  }

  public HealthProfileEmptyStateModel_ reasonToSetupHeaderTextQuantityRes(
    int reasonToSetupHeaderTextStringRes, int quantity,
    Object... reasonToSetupHeaderTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    reasonToSetupHeaderText.setValue(reasonToSetupHeaderTextStringRes, quantity, reasonToSetupHeaderTextFormatArgs);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ reasonToSetupHeaderText(int reasonToSetupHeaderTextStringRes,
      Object... reasonToSetupHeaderTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    reasonToSetupHeaderText.setValue(reasonToSetupHeaderTextStringRes, reasonToSetupHeaderTextFormatArgs);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ reasonToSetupHeaderText(int reasonToSetupHeaderTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(6);
    reasonToSetupHeaderText.setValue(reasonToSetupHeaderTextStringRes, null);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public CharSequence getReasonToSetupHeaderText(Context context) {
    return reasonToSetupHeaderText.toString(context);
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ buttonText(CharSequence buttonText) {
    // Same storage rules as pointsText, recorded on bit 7.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    if (buttonText == null) {
      throw new IllegalArgumentException("buttonText cannot be null");
    }
    this.buttonText.setValue(buttonText);
    return this;
  }

  public HealthProfileEmptyStateModel_ buttonTextQuantityRes(int buttonTextStringRes,
      int quantity, Object... buttonTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    buttonText.setValue(buttonTextStringRes, quantity, buttonTextFormatArgs);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ buttonText(int buttonTextStringRes,
      Object... buttonTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    buttonText.setValue(buttonTextStringRes, buttonTextFormatArgs);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ buttonText(int buttonTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(7);
    buttonText.setValue(buttonTextStringRes, null);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public CharSequence getButtonText(Context context) {
    return buttonText.toString(context);
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ linkText(CharSequence linkText) {
    // Unlike the other CharSequence text setters, a null argument is handed to StringAttributeData
    // rather than rejected.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    this.linkText.setValue(linkText);
    return this;
  }

  public HealthProfileEmptyStateModel_ linkTextQuantityRes(int linkTextStringRes,
      int quantity, Object... linkTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    linkText.setValue(linkTextStringRes, quantity, linkTextFormatArgs);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ linkText(int linkTextStringRes, Object... linkTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    linkText.setValue(linkTextStringRes, linkTextFormatArgs);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ linkText(int linkTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(8);
    linkText.setValue(linkTextStringRes, null);
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public CharSequence getLinkText(Context context) {
    return linkText.toString(context);
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ onButtonClickListener(
      OnModelClickListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onButtonClickListener) {
    // An OnModelClickListener is wrapped so that on a click the callback receives this model and
    // its bound view rather than only the clicked View; null clears the listener while still
    // marking bit 9 as assigned.
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    if (onButtonClickListener == null) {
      this.onButtonClickListener = null;
    } else {
      this.onButtonClickListener = new WrappedEpoxyModelClickListener<>(onButtonClickListener);
    }
    return this;
  }

  public HealthProfileEmptyStateModel_ onButtonClickListener(View.OnClickListener onButtonClickListener) {
    // Stores a plain View.OnClickListener as given; it shares bit 9 and the field with the
    // wrapping overload, so the later call wins.
    assignedAttributes_epoxyGeneratedModel.set(9);
    onMutation();
    this.onButtonClickListener = onButtonClickListener;
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public View.OnClickListener onButtonClickListener() {
    return onButtonClickListener;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public HealthProfileEmptyStateModel_ onLinkClickListener(
      OnModelClickListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> onLinkClickListener) {
    // Same wrapping rule as the button listener, recorded on bit 10.
    assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();
    if (onLinkClickListener == null) {
      this.onLinkClickListener = null;
    } else {
      this.onLinkClickListener = new WrappedEpoxyModelClickListener<>(onLinkClickListener);
    }
    return this;
  }

  public HealthProfileEmptyStateModel_ onLinkClickListener(View.OnClickListener onLinkClickListener) {
    assignedAttributes_epoxyGeneratedModel.set(10);
    onMutation();
    this.onLinkClickListener = onLinkClickListener;
    return this;
  }

  /**
   * Epoxy processor generated this from an {@link EpoxyAttribute} annotation.
   */
  public View.OnClickListener onLinkClickListener() {
    // Returns the stored listener, which is the wrapper object when the OnModelClickListener
    // overload was used.
    return onLinkClickListener;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(long id) {
    // Each id overload delegates to EpoxyModel and narrows the return type so id calls can sit
    // anywhere in a setter chain.
    super.id(id);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ id(Number... otherIds) {
    super.id(otherIds);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ onBind(
      OnModelBoundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener) {
    // onMutation guards this like any setter; only whether a listener is present affects equals
    // and hashCode, and handlePostBind invokes it.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ onUnbind(
      OnModelUnboundListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener) {
    onMutation();
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener) {
    onMutation();
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HealthProfileEmptyStateModel_, HealthProfileEmptyState> listener) {
    onMutation();
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ reset() {
    // Restores every field to its starting value, rebuilding text holders with the same
    // constructors as the field initialisers, and clears all assigned bits so a following bind
    // uses the no-argument setters throughout.
    onModelBoundListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    points = 0;
    showPoints = false;
    marginRes = null;
    pointsText = new StringAttributeData();
    headerText = new StringAttributeData();
    timeLengthText = new StringAttributeData();
    reasonToSetupHeaderText = new StringAttributeData();
    buttonText = new StringAttributeData();
    linkText = new StringAttributeData(0);
    onButtonClickListener = null;
    onLinkClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ show() {
    // show, show(boolean) and hide change EpoxyModel's shown flag, which the base equals and
    // hashCode include, and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HealthProfileEmptyStateModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run in order: identity, type, base fields through super.equals, bound-listener
    // presence, then each attribute. Listeners count only by null-ness, so two models that differ
    // only in listener instances are equal and Epoxy will not rebind them.
    if (o == this) {
      return true;
    }
    if (!(o instanceof HealthProfileEmptyStateModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HealthProfileEmptyStateModel_ that = (HealthProfileEmptyStateModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (points != that.points) {
      return false;
    }
    if (showPoints != that.showPoints) {
      return false;
    }
    if ((marginRes != null ? !marginRes.equals(that.marginRes) : that.marginRes != null)) {
      return false;
    }
    if ((pointsText != null ? !pointsText.equals(that.pointsText) : that.pointsText != null)) {
      return false;
    }
    if ((headerText != null ? !headerText.equals(that.headerText) : that.headerText != null)) {
      return false;
    }
    if ((timeLengthText != null ? !timeLengthText.equals(that.timeLengthText) : that.timeLengthText != null)) {
      return false;
    }
    if ((reasonToSetupHeaderText != null ? !reasonToSetupHeaderText.equals(that.reasonToSetupHeaderText) : that.reasonToSetupHeaderText != null)) {
      return false;
    }
    if ((buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null)) {
      return false;
    }
    if ((linkText != null ? !linkText.equals(that.linkText) : that.linkText != null)) {
      return false;
    }
    if ((onButtonClickListener == null) != (that.onButtonClickListener == null)) {
      return false;
    }
    return (onLinkClickListener == null) == (that.onLinkClickListener == null);
  }

  @Override
  public int hashCode() {
    // Folds in the same fields as equals, in the same order, so equal models hash equally. Example
    // with base hash h, no bound listener and points 2: 31*h, then 923521*(31*h) + 2, then that
    // times 31 plus 1 if showPoints is true. Overflow wraps as int arithmetic does.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    // 923521 is 31^4
    result = 923521 * result + points;
    result = 31 * result + (showPoints ? 1 : 0);
    result = 31 * result + (marginRes != null ? marginRes.hashCode() : 0);
    result = 31 * result + (pointsText != null ? pointsText.hashCode() : 0);
    result = 31 * result + (headerText != null ? headerText.hashCode() : 0);
    result = 31 * result + (timeLengthText != null ? timeLengthText.hashCode() : 0);
    result = 31 * result + (reasonToSetupHeaderText != null ? reasonToSetupHeaderText.hashCode() : 0);
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (linkText != null ? linkText.hashCode() : 0);
    result = 31 * result + (onButtonClickListener != null ? 1 : 0);
    result = 31 * result + (onLinkClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every attribute with its name and type, then appends the base model's own string.
    return "HealthProfileEmptyStateModel_{" +
        "points_Int=" + points +
        ", showPoints_Boolean=" + showPoints +
        ", marginRes_SpacingAttrRes=" + marginRes +
        ", pointsText_StringAttributeData=" + pointsText +
        ", headerText_StringAttributeData=" + headerText +
        ", timeLengthText_StringAttributeData=" + timeLengthText +
        ", reasonToSetupHeaderText_StringAttributeData=" + reasonToSetupHeaderText +
        ", buttonText_StringAttributeData=" + buttonText +
        ", linkText_StringAttributeData=" + linkText +
        ", onButtonClickListener_OnClickListener=" + onButtonClickListener +
        ", onLinkClickListener_OnClickListener=" + onLinkClickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HealthProfileEmptyState object,
      final int position) {
    // Epoxy compares the current hashCode with the one recorded by addWithDebugValidation; any
    // setter call between add and bind makes this report an error with the message shown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HealthProfileEmptyState object, int position) {
    // The bound listener runs first, so the check after it catches a listener, or the bind itself,
    // that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onVisibilityStateChanged(int visibilityState, HealthProfileEmptyState object) {
  }

  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HealthProfileEmptyState object) {
  }
}
