/*
 * Declares the chained setters for a loading progress bar model: id overloads, a colour given as a
 * theme attribute, Epoxy lifecycle and visibility listeners, and a span-size override. Each method
 * returns the builder so calls chain, and the listeners are typed to LoadingStateProgressBarModel_
 * and LoadingStateProgressBar.
 */
package life.league.genesis.commons.widget.progress;

import androidx.annotation.AttrRes;

import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link LoadingStateProgressBarModel_}.
 */
public interface LoadingStateProgressBarModelBuilder {

  /**
   * Epoxy matches rows across updates by this id, so it should be stable for the same progress bar
   * between builds.
   */
  LoadingStateProgressBarModelBuilder id(CharSequence key);

  LoadingStateProgressBarModelBuilder id(CharSequence key, long id);

  LoadingStateProgressBarModelBuilder id(CharSequence key1, CharSequence... key2);

  LoadingStateProgressBarModelBuilder id(long id);

  LoadingStateProgressBarModelBuilder id(long baseModelId, long secondaryId);

  LoadingStateProgressBarModelBuilder id(Number... ids);

  LoadingStateProgressBarModelBuilder colorFromAttribute(@AttrRes int colorFromAttribute);

  /**
   * Bound and unbound listeners receive the typed model and view, so no cast is needed inside
   * them.
   */
  LoadingStateProgressBarModelBuilder onBind(OnModelBoundListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> onModelBoundListener);

  LoadingStateProgressBarModelBuilder onUnbind(OnModelUnboundListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> onModelUnboundListener);

  LoadingStateProgressBarModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> onModelVisibilityStateChangedListener);

  LoadingStateProgressBarModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<LoadingStateProgressBarModel_, LoadingStateProgressBar> onModelVisibilityChangedListener);

  LoadingStateProgressBarModelBuilder spanSizeOverride(SpanSizeOverrideCallback spanSizeOverrideCallback);
}
