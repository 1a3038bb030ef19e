/*
 * Binds the view_channel layout, whose root is a CardView holding an ImageView and a title
 * TextView. The root itself serves as the cardView field, and the other two are found by id in
 * bind. inflate loads the layout and calls bind, which throws a NullPointerException naming any
 * required child that is absent.
 */
package com.velrolor.ilook_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrolor.ilook_player.R;

public final class ViewChannelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleLabel;

  private ViewChannelBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView imageView, @NonNull TextView titleLabel) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is the optional addView that
    // follows, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.view_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChannelBinding bind(@NonNull View rootView) {
    // The card is the root itself and not a child. findChildViewById does not check the root, so
    // the root is cast here before any search, and a non-CardView root fails before any lookup.
    CardView cardView = (CardView) rootView;

    int id;
    // imageView is searched first, then titleLabel; the first one absent ends the block with its
    // id kept for the message.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast is repeated here, so rootView and cardView end up as the same object and getRoot
      // returns the card.
      return new ViewChannelBinding((CardView) rootView, cardView, imageView, titleLabel);
    }
    // Reached only when a lookup fails; the name, such as com.velrolor.ilook_player:id/titleLabel,
    // tells which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
