/*
 * Binds the view_custom_indicator layout, whose root is a single TextView. bind only casts that
 * root, so getRoot and isbProgressTime return the same object, and no id search happens.
 */
package com.velrolor.ilook_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velrolor.ilook_player.R;

public final class ViewCustomIndicatorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView isbProgressTime;

  private ViewCustomIndicatorBinding(@NonNull TextView rootView,
      @NonNull TextView isbProgressTime) {
    this.rootView = rootView;
    this.isbProgressTime = isbProgressTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent keeps its layout params, while the attach itself is the
    // conditional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_custom_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomIndicatorBinding bind(@NonNull View rootView) {
    // The root must be a TextView, since this cast is the only check. Any other root throws
    // ClassCastException, and there is no missing-view exception in this binding.
    TextView isbProgressTime = (TextView) rootView;
    return new ViewCustomIndicatorBinding((TextView) rootView, isbProgressTime);
  }
}
