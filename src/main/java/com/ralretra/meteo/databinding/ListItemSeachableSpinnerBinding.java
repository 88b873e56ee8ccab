/*
 * Binds a searchable-spinner list row: a ConstraintLayout root holding one TextView. inflate
 * creates the row and defers to bind. bind finds the text view by id and wraps both views in the
 * holder. If the text view is absent, bind throws with its resource name.
 */
package com.ralretra.meteo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretra.meteo.R;

public final class ListItemSeachableSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewSpinnerItem;

  private ListItemSeachableSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewSpinnerItem) {
    this.rootView = rootView;
    this.textViewSpinnerItem = textViewSpinnerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSeachableSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSeachableSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the row take layout parameters suited to
    // that container. The optional addView attaches it afterwards, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_seachable_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSeachableSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so the labeled block can exit at most from this lookup. The
      // error message, when raised, always names textViewSpinnerItem.
      id = R.id.textViewSpinnerItem;
      TextView textViewSpinnerItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpinnerItem == null) {
        break missingId;
      }

      // The cast happens after the lookup. A root of the wrong type therefore surfaces as
      // ClassCastException only once the text view has been found.
      return new ListItemSeachableSpinnerBinding((ConstraintLayout) rootView,
          textViewSpinnerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
