/*
 * Holds typed references into the activity_builder_onboarding layout: a begin button, a tab strip,
 * a toolbar and a ViewPager2, with the ConstraintLayout root exposed both by getRoot and as
 * contentContainer. inflate builds the view tree and routes it through bind. bind fetches the
 * children by id in order and throws a NullPointerException carrying the resource name of the
 * first one it cannot find. Every field is final and set once in the private constructor, so a
 * binding never changes which views it points to.
 */
package life.league.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import life.league.genesis.commons.widget.GenesisToolbar;
import life.league.genesis.commons.widget.button.Button;
import life.league.health.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityBuilderOnboardingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button begin;

  /**
   * The root ConstraintLayout itself rather than a separate child; bind fills it by casting the
   * root.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final TabLayout dotsIndexTabs;

  @NonNull
  public final GenesisToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityBuilderOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button begin, @NonNull ConstraintLayout contentContainer,
      @NonNull TabLayout dotsIndexTabs, @NonNull GenesisToolbar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.begin = begin;
    this.contentContainer = contentContainer;
    this.dotsIndexTabs = dotsIndexTabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuilderOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuilderOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below so that bind receives the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_builder_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuilderOnboardingBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labelled block skips construction and falls through to the error path with
    // id naming the failed lookup.
    missingId: {
      id = R.id.begin;
      Button begin = (Button) ViewBindings.findChildViewById(rootView, id);
      if (begin == null) {
        break missingId;
      }

      // Assigned from the root by cast, so no id is set here and any failure still reports the id
      // being searched at that point.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = R.id.dotsIndexTabs;
      TabLayout dotsIndexTabs = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (dotsIndexTabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GenesisToolbar toolbar = (GenesisToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityBuilderOnboardingBinding((ConstraintLayout) rootView, begin,
          contentContainer, dotsIndexTabs, toolbar, viewPager);
    }
    // For example, if the ViewPager2 is absent, id equals R.id.view_pager and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
