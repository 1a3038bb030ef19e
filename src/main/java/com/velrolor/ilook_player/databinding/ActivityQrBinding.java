/*
 * View binding for the activity_qr layout, rooted at a ConstraintLayout. inflate() inflates the
 * layout unattached, adds it to the parent when asked, and hands the root to bind(). bind()
 * searches for six children in sequence, two image views, two buttons and two text labels, and
 * builds a binding holding them with the root, also exposed as activityQr. The first child not
 * found ends the search and raises a NullPointerException with that child's resource name.
 */
package com.velrolor.ilook_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrolor.ilook_player.R;

public final class ActivityQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout activityQr;

  @NonNull
  public final ImageView bottomWave;

  @NonNull
  public final Button buttonRetry;

  @NonNull
  public final Button buttonToSite;

  @NonNull
  public final TextView labelQrDescription;

  @NonNull
  public final TextView labelQrTitle;

  @NonNull
  public final ImageView topWave;

  private ActivityQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityQr, @NonNull ImageView bottomWave,
      @NonNull Button buttonRetry, @NonNull Button buttonToSite,
      @NonNull TextView labelQrDescription, @NonNull TextView labelQrTitle,
      @NonNull ImageView topWave) {
    this.rootView = rootView;
    this.activityQr = activityQr;
    this.bottomWave = bottomWave;
    this.buttonRetry = buttonRetry;
    this.buttonToSite = buttonToSite;
    this.labelQrDescription = labelQrDescription;
    this.labelQrTitle = labelQrTitle;
    this.topWave = topWave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without attaching; addView then attaches
    // only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrBinding bind(@NonNull View rootView) {
    // The root cast happens before any lookup, so a different root type fails with
    // ClassCastException before the missing-ID check.
    ConstraintLayout activityQr = (ConstraintLayout) rootView;

    int id;
    // Each of the six lookups sets id before searching, so a break leaves id at the first absent
    // child: if bottom_wave, button_retry and button_to_site are found but label_qr_description is
    // not, id is label_qr_description and the last two lookups never run.
    missingId: {
      id = R.id.bottom_wave;
      ImageView bottomWave = ViewBindings.findChildViewById(rootView, id);
      if (bottomWave == null) {
        break missingId;
      }

      id = R.id.button_retry;
      Button buttonRetry = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetry == null) {
        break missingId;
      }

      id = R.id.button_to_site;
      Button buttonToSite = ViewBindings.findChildViewById(rootView, id);
      if (buttonToSite == null) {
        break missingId;
      }

      id = R.id.label_qr_description;
      TextView labelQrDescription = ViewBindings.findChildViewById(rootView, id);
      if (labelQrDescription == null) {
        break missingId;
      }

      id = R.id.label_qr_title;
      TextView labelQrTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelQrTitle == null) {
        break missingId;
      }

      id = R.id.top_wave;
      ImageView topWave = ViewBindings.findChildViewById(rootView, id);
      if (topWave == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, so every field of the binding is non-null.
      return new ActivityQrBinding((ConstraintLayout) rootView, activityQr, bottomWave, buttonRetry,
          buttonToSite, labelQrDescription, labelQrTitle, topWave);
    }
    // Resolves the stored numeric ID to a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
