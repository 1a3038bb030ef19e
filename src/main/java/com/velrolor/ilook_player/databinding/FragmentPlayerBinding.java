/*
 * Binds the fragment_player layout: a FrameLayout root holding an ExoPlayer PlayerView, a close
 * button, a scale button, a label for rewind seconds and the custom LeftRewindView and
 * RightRewindView. inflate loads the layout and calls bind. bind looks up the six children by id
 * in a fixed order, and it returns a binding with every field set or throws for the first one
 * missing.
 */
package com.velrolor.ilook_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.velrolor.ilook_player.R;
import com.velrolor.ilook_player.ui.player.LeftRewindView;
import com.velrolor.ilook_player.ui.player.RightRewindView;

public final class FragmentPlayerBinding implements ViewBinding {
  /**
   * Held privately and returned with its FrameLayout type by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LeftRewindView leftRewindView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView rewindSecondsLabel;

  @NonNull
  public final RightRewindView rightRewindView;

  @NonNull
  public final Button scaleButton;

  private FragmentPlayerBinding(@NonNull FrameLayout rootView, @NonNull ImageButton closeButton,
      @NonNull LeftRewindView leftRewindView, @NonNull PlayerView playerView,
      @NonNull TextView rewindSecondsLabel, @NonNull RightRewindView rightRewindView,
      @NonNull Button scaleButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.leftRewindView = leftRewindView;
    this.playerView = playerView;
    this.rewindSecondsLabel = rewindSecondsLabel;
    this.rightRewindView = rightRewindView;
    this.scaleButton = scaleButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attaching is done by addView below,
    // so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before the search, so a break leaves id on the view that was not
    // found. The order is close_button, left_rewind_view, player_view, rewind_seconds_label,
    // right_rewind_view, scale_button.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.left_rewind_view;
      // findChildViewById is generic, so the result is cast to LeftRewindView on assignment. A
      // view with this id but another class throws ClassCastException instead of reaching the
      // missing-id path.
      LeftRewindView leftRewindView = ViewBindings.findChildViewById(rootView, id);
      if (leftRewindView == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The PlayerView lookup works like the platform widgets; only its presence is checked here,
      // not any player attached to it.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.rewind_seconds_label;
      TextView rewindSecondsLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewindSecondsLabel == null) {
        break missingId;
      }

      id = R.id.right_rewind_view;
      RightRewindView rightRewindView = ViewBindings.findChildViewById(rootView, id);
      if (rightRewindView == null) {
        break missingId;
      }

      id = R.id.scale_button;
      Button scaleButton = ViewBindings.findChildViewById(rootView, id);
      if (scaleButton == null) {
        break missingId;
      }

      // Every child has been found at this point. Only the root's FrameLayout cast can still fail,
      // with ClassCastException.
      return new FragmentPlayerBinding((FrameLayout) rootView, closeButton, leftRewindView,
          playerView, rewindSecondsLabel, rightRewindView, scaleButton);
    }
    // Reached only by a break above; the resource name, such as
    // com.velrolor.ilook_player:id/player_view, identifies which required view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
