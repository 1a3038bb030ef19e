/*
 * View binding for the activity_route layout, whose root is a ConstraintLayout. inflate() inflates
 * the layout, optionally attaches it, and calls bind(), which finds the single required child
 * imageView and returns a binding holding it and the root, exposed both by getRoot() and as
 * activityRoute. If imageView is absent, bind() throws a NullPointerException naming it.
 */
package com.velrolor.ilook_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrolor.ilook_player.R;

public final class ActivityRouteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityRoute;

  @NonNull
  public final ImageView imageView;

  private ActivityRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityRoute, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.activityRoute = activityRoute;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so only layout params come from the parent; the addView below attaches
    // it when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteBinding bind(@NonNull View rootView) {
    // Casting before the lookup means a different root type fails before the missing-ID check.
    ConstraintLayout activityRoute = (ConstraintLayout) rootView;

    int id;
    // With one required child, a break here always leaves id set to R.id.imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      return new ActivityRouteBinding((ConstraintLayout) rootView, activityRoute, imageView);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
