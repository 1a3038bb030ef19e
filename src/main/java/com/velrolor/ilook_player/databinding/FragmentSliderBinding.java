/*
 * Binds the fragment_slider layout: a FrameLayout root with eleven required children, namely
 * buttons, text labels, two IndicatorSeekBar widgets and a LinearLayout container. inflate loads
 * the layout and passes the root to bind. bind searches for the children one by one in a fixed
 * order and stops at the first one missing. A returned binding therefore has all eleven fields
 * set, and a failed bind throws a NullPointerException naming the absent id.
 */
package com.velrolor.ilook_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrolor.ilook_player.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class FragmentSliderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton favoriteButton;

  @NonNull
  public final TextView labelChannelName;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final IndicatorSeekBar lifeProgressIndicator;

  @NonNull
  public final Button listButton;

  @NonNull
  public final ImageButton pauseButton;

  @NonNull
  public final IndicatorSeekBar progressIndicator;

  @NonNull
  public final TextView rewindDayLabel;

  @NonNull
  public final LinearLayout rewindLayout;

  @NonNull
  public final TextView rewindTimeLabel;

  @NonNull
  public final Button rightButton;

  private FragmentSliderBinding(@NonNull FrameLayout rootView, @NonNull ImageButton favoriteButton,
      @NonNull TextView labelChannelName, @NonNull Button leftButton,
      @NonNull IndicatorSeekBar lifeProgressIndicator, @NonNull Button listButton,
      @NonNull ImageButton pauseButton, @NonNull IndicatorSeekBar progressIndicator,
      @NonNull TextView rewindDayLabel, @NonNull LinearLayout rewindLayout,
      @NonNull TextView rewindTimeLabel, @NonNull Button rightButton) {
    this.rootView = rootView;
    this.favoriteButton = favoriteButton;
    this.labelChannelName = labelChannelName;
    this.leftButton = leftButton;
    this.lifeProgressIndicator = lifeProgressIndicator;
    this.listButton = listButton;
    this.pauseButton = pauseButton;
    this.progressIndicator = progressIndicator;
    this.rewindDayLabel = rewindDayLabel;
    this.rewindLayout = rewindLayout;
    this.rewindTimeLabel = rewindTimeLabel;
    this.rightButton = rightButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation; attaching is deferred to addView, which
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSliderBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked in the order favorite_button, label_channel_name, left_button,
    // life_progress_indicator, list_button, pause_button, progress_indicator, rewind_day_label,
    // rewind_layout, rewind_time_label, right_button. If, for example, pause_button is absent, the
    // later five are never searched, and the error names pause_button.
    missingId: {
      id = R.id.favorite_button;
      ImageButton favoriteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteButton == null) {
        break missingId;
      }

      id = R.id.label_channel_name;
      TextView labelChannelName = ViewBindings.findChildViewById(rootView, id);
      if (labelChannelName == null) {
        break missingId;
      }

      id = R.id.left_button;
      Button leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.life_progress_indicator;
      // The result is cast to IndicatorSeekBar on assignment. A view with this id of another class
      // throws ClassCastException rather than being reported as missing.
      IndicatorSeekBar lifeProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (lifeProgressIndicator == null) {
        break missingId;
      }

      id = R.id.list_button;
      Button listButton = ViewBindings.findChildViewById(rootView, id);
      if (listButton == null) {
        break missingId;
      }

      id = R.id.pause_button;
      ImageButton pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      IndicatorSeekBar progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.rewind_day_label;
      TextView rewindDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewindDayLabel == null) {
        break missingId;
      }

      id = R.id.rewind_layout;
      // findChildViewById searches all descendants of the root, so both the rewind_layout
      // container and any labels nested inside it are found by this same call.
      LinearLayout rewindLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewindLayout == null) {
        break missingId;
      }

      id = R.id.rewind_time_label;
      TextView rewindTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewindTimeLabel == null) {
        break missingId;
      }

      id = R.id.right_button;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all eleven lookups succeed, so a wrong root
      // type shows up as ClassCastException at this point.
      return new FragmentSliderBinding((FrameLayout) rootView, favoriteButton, labelChannelName,
          leftButton, lifeProgressIndicator, listButton, pauseButton, progressIndicator,
          rewindDayLabel, rewindLayout, rewindTimeLabel, rightButton);
    }
    // Reached only through a break above; the resulting name, such as
    // com.velrolor.ilook_player:id/progress_indicator, identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
