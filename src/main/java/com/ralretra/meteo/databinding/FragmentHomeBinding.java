/*
 * Holds typed references to the views of the fragment_home layout, so callers can reach them
 * without repeated lookups. A binding comes either from inflate, which builds the layout and
 * passes its root to bind, or from calling bind directly on a root that already exists. bind
 * searches under the root for 28 required ids in a fixed order. Only when every one is found does
 * it build the binding through the private constructor; the first absent id ends the search with a
 * NullPointerException naming it. Every reference is final and set once, so the binding reflects
 * the view tree as it stood when bind ran.
 */
package com.ralretra.meteo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralretra.meteo.R;

/**
 * Instances exist only through bind, because the constructor is private. Each one pairs the root
 * RelativeLayout with the views found beneath it.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as RelativeLayout because bind
   * casts the root to that class once all children are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the layout ids: HomeLayout keeps the capital of its id, while underscored
   * ids such as bottom_nav_view become camel case.
   */
  @NonNull
  public final ConstraintLayout HomeLayout;

  @NonNull
  public final BottomNavigationView bottomNavView;

  @NonNull
  public final ConstraintLayout constrainWind;

  @NonNull
  public final ConstraintLayout constraintFeel;

  @NonNull
  public final ConstraintLayout constraintPressure;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView feel;

  @NonNull
  public final TextView feelLabel;

  @NonNull
  public final TextView feelValue;

  @NonNull
  public final NestedScrollView homeScrollView;

  @NonNull
  public final ImageView humidity;

  @NonNull
  public final TextView humidityLabel;

  @NonNull
  public final TextView humidityValue;

  @NonNull
  public final ImageView pressure;

  @NonNull
  public final TextView pressureLabel;

  @NonNull
  public final TextView pressureValue;

  /**
   * The two NestedScrollView fields are separate views under different ids, and each is looked up
   * on its own.
   */
  @NonNull
  public final NestedScrollView reportScrollView;

  /**
   * The three RecyclerView fields are handed out bare. Nothing here sets an adapter or a layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rvHourlyWeather;

  @NonNull
  public final RecyclerView rvWeeklyDetailWeather;

  @NonNull
  public final RecyclerView rvWeeklyWeather;

  /**
   * Typed as ShimmerFrameLayout from the Facebook Shimmer library and found under the id
   * shimmer_view_container.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherNumericValue;

  @NonNull
  public final TextView weatherType;

  @NonNull
  public final TextView weatherUnit;

  @NonNull
  public final ImageView wind;

  @NonNull
  public final TextView windLabel;

  @NonNull
  public final TextView windValue;

  /**
   * Receives every view after bind has checked it is non-null. The parameter order must match the
   * argument list in bind exactly, because neighbours such as feelLabel and feelValue share a
   * type, so a swap would still compile and silently cross the fields.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout HomeLayout, @NonNull BottomNavigationView bottomNavView,
      @NonNull ConstraintLayout constrainWind, @NonNull ConstraintLayout constraintFeel,
      @NonNull ConstraintLayout constraintPressure, @NonNull TextView date,
      @NonNull ImageView feel, @NonNull TextView feelLabel, @NonNull TextView feelValue,
      @NonNull NestedScrollView homeScrollView, @NonNull ImageView humidity,
      @NonNull TextView humidityLabel, @NonNull TextView humidityValue,
      @NonNull ImageView pressure, @NonNull TextView pressureLabel, @NonNull TextView pressureValue,
      @NonNull NestedScrollView reportScrollView, @NonNull RecyclerView rvHourlyWeather,
      @NonNull RecyclerView rvWeeklyDetailWeather, @NonNull RecyclerView rvWeeklyWeather,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ImageView weatherIcon,
      @NonNull TextView weatherNumericValue, @NonNull TextView weatherType,
      @NonNull TextView weatherUnit, @NonNull ImageView wind, @NonNull TextView windLabel,
      @NonNull TextView windValue) {
    this.rootView = rootView;
    this.HomeLayout = HomeLayout;
    this.bottomNavView = bottomNavView;
    this.constrainWind = constrainWind;
    this.constraintFeel = constraintFeel;
    this.constraintPressure = constraintPressure;
    this.date = date;
    this.feel = feel;
    this.feelLabel = feelLabel;
    this.feelValue = feelValue;
    this.homeScrollView = homeScrollView;
    this.humidity = humidity;
    this.humidityLabel = humidityLabel;
    this.humidityValue = humidityValue;
    this.pressure = pressure;
    this.pressureLabel = pressureLabel;
    this.pressureValue = pressureValue;
    this.reportScrollView = reportScrollView;
    this.rvHourlyWeather = rvHourlyWeather;
    this.rvWeeklyDetailWeather = rvWeeklyDetailWeather;
    this.rvWeeklyWeather = rvWeeklyWeather;
    this.shimmerViewContainer = shimmerViewContainer;
    this.weatherIcon = weatherIcon;
    this.weatherNumericValue = weatherNumericValue;
    this.weatherType = weatherType;
    this.weatherUnit = weatherUnit;
    this.wind = wind;
    this.windLabel = windLabel;
    this.windValue = windValue;
  }

  /**
   * Returns the same instance that was passed to bind, narrowed to RelativeLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from, so the root's
   * layout attributes are not applied and nothing is attached; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root rather than the
    // parent, which is the view bind expects. The parent still supplies layout params, and
    // attaching is left to the explicit addView, so the view is already in the parent before bind
    // runs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches fragment_home, whether it was just inflated or is already
   * on screen. Each lookup assigns id before searching, so the labelled break leaves id holding
   * the one that failed. For example, if both date and wind were absent, the search stops at date,
   * the sixth lookup, and wind is never checked.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in place for the error below.
    int id;
    missingId: {
      id = R.id.HomeLayout;
      // The search looks below rootView. A view of the wrong class under this id fails with a
      // ClassCastException at this assignment, not with the missing-view error.
      ConstraintLayout HomeLayout = ViewBindings.findChildViewById(rootView, id);
      if (HomeLayout == null) {
        break missingId;
      }

      // bottom_nav_view is looked up by its underscored id but stored under the camel-case name
      // bottomNavView.
      id = R.id.bottom_nav_view;
      BottomNavigationView bottomNavView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavView == null) {
        break missingId;
      }

      id = R.id.constrainWind;
      ConstraintLayout constrainWind = ViewBindings.findChildViewById(rootView, id);
      if (constrainWind == null) {
        break missingId;
      }

      id = R.id.constraintFeel;
      ConstraintLayout constraintFeel = ViewBindings.findChildViewById(rootView, id);
      if (constraintFeel == null) {
        break missingId;
      }

      id = R.id.constraintPressure;
      ConstraintLayout constraintPressure = ViewBindings.findChildViewById(rootView, id);
      if (constraintPressure == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.feel;
      ImageView feel = ViewBindings.findChildViewById(rootView, id);
      if (feel == null) {
        break missingId;
      }

      id = R.id.feelLabel;
      TextView feelLabel = ViewBindings.findChildViewById(rootView, id);
      if (feelLabel == null) {
        break missingId;
      }

      id = R.id.feelValue;
      TextView feelValue = ViewBindings.findChildViewById(rootView, id);
      if (feelValue == null) {
        break missingId;
      }

      id = R.id.homeScrollView;
      NestedScrollView homeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeScrollView == null) {
        break missingId;
      }

      id = R.id.humidity;
      ImageView humidity = ViewBindings.findChildViewById(rootView, id);
      if (humidity == null) {
        break missingId;
      }

      id = R.id.humidityLabel;
      TextView humidityLabel = ViewBindings.findChildViewById(rootView, id);
      if (humidityLabel == null) {
        break missingId;
      }

      id = R.id.humidityValue;
      TextView humidityValue = ViewBindings.findChildViewById(rootView, id);
      if (humidityValue == null) {
        break missingId;
      }

      id = R.id.pressure;
      ImageView pressure = ViewBindings.findChildViewById(rootView, id);
      if (pressure == null) {
        break missingId;
      }

      id = R.id.pressureLabel;
      TextView pressureLabel = ViewBindings.findChildViewById(rootView, id);
      if (pressureLabel == null) {
        break missingId;
      }

      id = R.id.pressureValue;
      TextView pressureValue = ViewBindings.findChildViewById(rootView, id);
      if (pressureValue == null) {
        break missingId;
      }

      id = R.id.reportScrollView;
      NestedScrollView reportScrollView = ViewBindings.findChildViewById(rootView, id);
      if (reportScrollView == null) {
        break missingId;
      }

      id = R.id.rvHourlyWeather;
      RecyclerView rvHourlyWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvHourlyWeather == null) {
        break missingId;
      }

      id = R.id.rvWeeklyDetailWeather;
      RecyclerView rvWeeklyDetailWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvWeeklyDetailWeather == null) {
        break missingId;
      }

      id = R.id.rvWeeklyWeather;
      RecyclerView rvWeeklyWeather = ViewBindings.findChildViewById(rootView, id);
      if (rvWeeklyWeather == null) {
        break missingId;
      }

      // This is the only lookup whose class comes from outside the platform and AndroidX. A view
      // of a different class here also fails at the assignment.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      id = R.id.weatherNumericValue;
      TextView weatherNumericValue = ViewBindings.findChildViewById(rootView, id);
      if (weatherNumericValue == null) {
        break missingId;
      }

      id = R.id.weatherType;
      TextView weatherType = ViewBindings.findChildViewById(rootView, id);
      if (weatherType == null) {
        break missingId;
      }

      id = R.id.weatherUnit;
      TextView weatherUnit = ViewBindings.findChildViewById(rootView, id);
      if (weatherUnit == null) {
        break missingId;
      }

      id = R.id.wind;
      ImageView wind = ViewBindings.findChildViewById(rootView, id);
      if (wind == null) {
        break missingId;
      }

      id = R.id.windLabel;
      TextView windLabel = ViewBindings.findChildViewById(rootView, id);
      if (windLabel == null) {
        break missingId;
      }

      // windValue is the last of the 28 checks, so reaching past it means every required view is
      // present.
      id = R.id.windValue;
      TextView windValue = ViewBindings.findChildViewById(rootView, id);
      if (windValue == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast of rootView to RelativeLayout comes last,
      // so a root of another class fails with a ClassCastException even when every child is
      // present.
      return new FragmentHomeBinding((RelativeLayout) rootView, HomeLayout, bottomNavView,
          constrainWind, constraintFeel, constraintPressure, date, feel, feelLabel, feelValue,
          homeScrollView, humidity, humidityLabel, humidityValue, pressure, pressureLabel,
          pressureValue, reportScrollView, rvHourlyWeather, rvWeeklyDetailWeather, rvWeeklyWeather,
          shimmerViewContainer, weatherIcon, weatherNumericValue, weatherType, weatherUnit, wind,
          windLabel, windValue);
    }
    // getResourceName turns the numeric id into the package:type/entry form, so the message names
    // the view by its layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never receive a binding with some
    // fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
