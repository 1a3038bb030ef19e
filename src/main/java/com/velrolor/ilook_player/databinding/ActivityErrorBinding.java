/*
 * View binding for the activity_error layout, whose root is a ConstraintLayout. inflate() inflates
 * the layout without attaching, adds it to the parent only when asked, then calls bind(). bind()
 * looks up a retry button and two text labels by ID, in a fixed order, and wraps them with the
 * root in a new binding. The root is returned by getRoot() and also stored as activityError. A
 * missing child stops the lookups and raises a NullPointerException carrying that child's resource
 * name.
 */
package com.velrolor.ilook_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrolor.ilook_player.R;

public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityError;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final TextView labelErrorDescription;

  @NonNull
  public final TextView labelErrorTitle;

  private ActivityErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityError, @NonNull Button buttonRetry,
      @NonNull TextView labelErrorDescription, @NonNull TextView labelErrorTitle) {
    this.rootView = rootView;
    this.activityError = activityError;
    this.buttonRetry = buttonRetry;
    this.labelErrorDescription = labelErrorDescription;
    this.labelErrorTitle = labelErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent provide layout params without adding the view; the
    // addView below attaches it only when attachToParent is true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // Casting the root first means a layout with a different root type fails here, before any
    // child is searched.
    ConstraintLayout activityError = (ConstraintLayout) rootView;

    int id;
    // Lookups run in order and id is set before each one, so on a break id holds the failing
    // child: if button_retry is found but label_error_description is not, id is
    // label_error_description and label_error_title is never searched.
    missingId: {
      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.label_error_description;
      TextView labelErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorDescription == null) {
        break missingId;
      }

      id = R.id.label_error_title;
      TextView labelErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelErrorTitle == null) {
        break missingId;
      }

      return new ActivityErrorBinding((ConstraintLayout) rootView, activityError, buttonRetry,
          labelErrorDescription, labelErrorTitle);
    }
    // getResourceName turns the stored numeric ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
