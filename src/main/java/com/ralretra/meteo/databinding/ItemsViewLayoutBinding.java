/*
 * Binds a layout whose root is a single TextView. There are no children to resolve, so bind only
 * checks for null and casts. The root is exposed both through getRoot and as text1.
 */
package com.ralretra.meteo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralretra.meteo.R;

public final class ItemsViewLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemsViewLayoutBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent, but the view is added to it only when attachToParent is
    // true, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.items_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsViewLayoutBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException whose message is "rootView", rather than
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text view is the root itself. A root of any other type throws ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new ItemsViewLayoutBinding((TextView) rootView, text1);
  }
}
