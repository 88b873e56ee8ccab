/*
 * Binds the searchable spinner dialog layout. The holder covers the close button, title and error
 * texts, search box, result list and the two header containers, all inside a CardView root.
 * inflate defers to bind, which looks up each child in a fixed order and then calls the private
 * constructor. The first missing id ends the lookups and is reported in a NullPointerException.
 * The root is also exposed as linearLayout, despite that field's CardView type.
 */
package com.ralretra.meteo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretra.meteo.R;

public final class SearchableSpinnerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final RelativeLayout headLayouts;

  /**
   * This holds the same CardView as rootView, because bind fills it by casting the root, not by a
   * child lookup.
   */
  @NonNull
  public final CardView linearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewTitle;

  private SearchableSpinnerBinding(@NonNull CardView rootView, @NonNull Button buttonClose,
      @NonNull LinearLayout headLayout, @NonNull RelativeLayout headLayouts,
      @NonNull CardView linearLayout, @NonNull RecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull TextView textViewError,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.headLayout = headLayout;
    this.headLayouts = headLayouts;
    this.linearLayout = linearLayout;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.textViewError = textViewError;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchableSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view while still using parent for layout
    // parameters. The explicit addView then attaches it only when asked, and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.searchable_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchableSpinnerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, and id keeps that view's id. For example, with headLayouts
    // and searchView both missing, only R.id.headLayouts is reported.
    missingId: {
      id = R.id.buttonClose;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headLayouts;
      RelativeLayout headLayouts = ViewBindings.findChildViewById(rootView, id);
      if (headLayouts == null) {
        break missingId;
      }

      // Assigning the root here means a non-CardView root throws ClassCastException after the
      // header lookups succeed but before the list, search and text lookups run.
      CardView linearLayout = (CardView) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = ViewBindings.findChildViewById(rootView, id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView and linearLayout receive the same object. Changes made through either field
      // affect one view.
      return new SearchableSpinnerBinding((CardView) rootView, buttonClose, headLayout, headLayouts,
          linearLayout, recyclerView, searchView, textViewError, textViewTitle);
    }
    // The numeric id is turned into its resource name so the message identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
