/*
 * Binds the content_main layout, whose LinearLayout root must contain one FrameLayout child with
 * the id player_fragment_content_main. inflate loads the layout and bind finds that frame by id,
 * or throws a NullPointerException naming the id if it is absent.
 */
package com.velrolor.ilook_player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrolor.ilook_player.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout playerFragmentContentMain;

  private ContentMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout playerFragmentContentMain) {
    this.rootView = rootView;
    this.playerFragmentContentMain = playerFragmentContentMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. addView
    // below attaches the root only when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.player_fragment_content_main;
      // findChildViewById searches the root's descendants but not the root itself, so the frame
      // must be nested inside the LinearLayout.
      FrameLayout playerFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (playerFragmentContentMain == null) {
        break missingId;
      }

      return new ContentMainBinding((LinearLayout) rootView, playerFragmentContentMain);
    }
    // Reached only when the frame lookup fails. The message carries the full resource name, such
    // as com.velrolor.ilook_player:id/player_fragment_content_main, rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
