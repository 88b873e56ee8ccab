/*
 * Binds item_hourly_weather_shimmer, whose CardView root holds one required child under
 * head_layout. inflate builds the layout and passes the root to bind, which either returns a
 * binding with both views or throws a NullPointerException naming head_layout.
 */
package com.ralretra.meteo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretra.meteo.R;

public final class ItemHourlyWeatherShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as plain View, so any view class under head_layout is accepted and this lookup can never
   * raise a ClassCastException.
   */
  @NonNull
  public final View headLayout;

  private ItemHourlyWeatherShimmerBinding(@NonNull CardView rootView, @NonNull View headLayout) {
    this.rootView = rootView;
    this.headLayout = headLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourlyWeatherShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourlyWeatherShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the CardView root. The parent provides
    // only layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.item_hourly_weather_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourlyWeatherShimmerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error below.
    int id;
    missingId: {
      id = R.id.head_layout;
      View headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      // The root must be a CardView. That cast is made only after head_layout is found.
      return new ItemHourlyWeatherShimmerBinding((CardView) rootView, headLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
