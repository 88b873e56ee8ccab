/*
 * Binds the item_hourly_weather layout, whose ConstraintLayout root also serves as the weatherCard
 * reference, along with an icon and two TextViews for time and value. inflate builds the layout
 * and hands its root to bind. bind checks the three children in the order weatherIcon,
 * weatherTime, weatherValue and stops at the first missing one with a NullPointerException naming
 * it.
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

public final class ItemHourlyWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field always refers to the same object as rootView, so weatherCard and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout weatherCard;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherTime;

  @NonNull
  public final TextView weatherValue;

  private ItemHourlyWeatherBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout root as the result, so bind receives the
    // card itself; the parent supplies only layout params.
    View root = inflater.inflate(R.layout.item_hourly_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the child lookups, the card cast runs before any search. A root that is not a
   * ConstraintLayout therefore fails with a ClassCastException before a missing child could be
   * reported.
   */
  @NonNull
  public static ItemHourlyWeatherBinding bind(@NonNull View rootView) {
    // The root view is also the weather card.
    ConstraintLayout weatherCard = (ConstraintLayout) rootView;

    // A missing view breaks out with its id left in place for the error below.
    int id;
    missingId: {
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

      // rootView is cast a second time for the root field, and both casts yield the same instance.
      return new ItemHourlyWeatherBinding((ConstraintLayout) rootView, weatherCard, weatherIcon,
          weatherTime, weatherValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
