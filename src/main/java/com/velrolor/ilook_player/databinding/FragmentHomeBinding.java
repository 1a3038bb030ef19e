/*
 * Binds the fragment_home layout, whose root is a ViewPager2. Both getRoot and myViewPager return
 * that same pager, because bind only casts the root instead of searching for a child.
 */
package com.velrolor.ilook_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velrolor.ilook_player.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ViewPager2 rootView;

  @NonNull
  public final ViewPager2 myViewPager;

  private FragmentHomeBinding(@NonNull ViewPager2 rootView, @NonNull ViewPager2 myViewPager) {
    this.rootView = rootView;
    this.myViewPager = myViewPager;
  }

  @Override
  @NonNull
  public ViewPager2 getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the inflated root; the actual attach, if requested, is
    // the addView call that follows, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The cast is the only check. A root that is not a ViewPager2 throws ClassCastException, and
    // no NullPointerException path exists in this binding.
    ViewPager2 myViewPager = (ViewPager2) rootView;
    return new FragmentHomeBinding((ViewPager2) rootView, myViewPager);
  }
}
