/*
 * Binds the notification_main layout: a FrameLayout root containing a CardView, a close
 * ImageButton and an ImageView, each found by id in bind. inflate loads the layout and calls bind.
 * bind returns a binding with all three views set or throws a NullPointerException naming the
 * first one absent.
 */
package com.velrolor.ilook_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrolor.ilook_player.R;

public final class NotificationMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageView;

  private NotificationMainBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageButton closeButton, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflation; the following addView does the attach
    // and needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.notification_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMainBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order cardView, close_button, imageView, and id always holds the one
    // currently being searched. A break therefore reports exactly the first missing view.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // All three children exist here; the FrameLayout cast of the root is the last thing that can
      // fail.
      return new NotificationMainBinding((FrameLayout) rootView, cardView, closeButton, imageView);
    }
    // Converts the failing id into a name like com.velrolor.ilook_player:id/close_button for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
