/*
 * Holds direct references to the icon, time and value views of one week-day item layout, so
 * callers skip repeated id lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each child by id and either builds the holder or throws, naming the first id it
 * could not find. The root is also the card, so weatherCard and getRoot return the same object.
 */
package com.ralretra.meteo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretra.meteo.R;

public final class ItemWeekDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout weatherCard;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherTime;

  @NonNull
  public final TextView weatherValue;

  private ItemWeekDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout weatherCard, @NonNull ImageView weatherIcon,
      @NonNull TextView weatherTime, @NonNull TextView weatherValue) {
    this.rootView = rootView;
    this.weatherCard = weatherCard;
    this.weatherIcon = weatherIcon;
    this.weatherTime = weatherTime;
    this.weatherValue = weatherValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view. Attaching
    // happens below only on request, so parent may be null only when attachToParent is false,
    // otherwise addView throws.
    View root = inflater.inflate(R.layout.item_week_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekDaysBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id being
    // searched for. Reaching the return means every child was found.
    missingId: {
      // The card is the root itself, so it needs no lookup. A root that is not a ConstraintLayout
      // throws ClassCastException here, before any child is checked.
      ConstraintLayout weatherCard = (ConstraintLayout) rootView;

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weatherTime;
      TextView weatherTime = ViewBindings.findChildViewById(rootView, id);
      if (weatherTime == null) {
        break missingId;
      }

      id = R.id.weatherValue;
      TextView weatherValue = ViewBindings.findChildViewById(rootView, id);
      if (weatherValue == null) {
        break missingId;
      }

      return new ItemWeekDaysBinding((ConstraintLayout) rootView, weatherCard, weatherIcon,
          weatherTime, weatherValue);
    }
    // For example, if weatherTime is absent, id still holds R.id.weatherTime, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
