/*
 * Binds one weekly-weather item layout: the day's icon, time and value, plus icon, label and value
 * triples for feels-like, humidity, pressure and wind, and the ConstraintLayout groups around
 * three of them. inflate always routes through bind, which resolves the children one by one in a
 * fixed order. If all of them exist, bind passes them to the private constructor, which stores
 * them in final fields. Otherwise it throws, naming the first missing id. The root serves both as
 * getRoot and as weatherCard.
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

public final class ItemWeeklyWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainWind;

  @NonNull
  public final ConstraintLayout constraintFeel;

  @NonNull
  public final ConstraintLayout constraintPressure;

  @NonNull
  public final ImageView feel;

  @NonNull
  public final TextView feelLabel;

  @NonNull
  public final TextView feelValue;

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
   * This is the same object as rootView, because bind casts the root itself into this slot rather
   * than looking up a child.
   */
  @NonNull
  public final ConstraintLayout weatherCard;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final TextView weatherTime;

  @NonNull
  public final TextView weatherValue;

  @NonNull
  public final ImageView wind;

  @NonNull
  public final TextView windLabel;

  @NonNull
  public final TextView windValue;

  private ItemWeeklyWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainWind, @NonNull ConstraintLayout constraintFeel,
      @NonNull ConstraintLayout constraintPressure, @NonNull ImageView feel,
      @NonNull TextView feelLabel, @NonNull TextView feelValue, @NonNull ImageView humidity,
      @NonNull TextView humidityLabel, @NonNull TextView humidityValue, @NonNull ImageView pressure,
      @NonNull TextView pressureLabel, @NonNull TextView pressureValue,
      @NonNull ConstraintLayout weatherCard, @NonNull ImageView weatherIcon,
      @NonNull TextView weatherTime, @NonNull TextView weatherValue, @NonNull ImageView wind,
      @NonNull TextView windLabel, @NonNull TextView windValue) {
    this.rootView = rootView;
    this.constrainWind = constrainWind;
    this.constraintFeel = constraintFeel;
    this.constraintPressure = constraintPressure;
    this.feel = feel;
    this.feelLabel = feelLabel;
    this.feelValue = feelValue;
    this.humidity = humidity;
    this.humidityLabel = humidityLabel;
    this.humidityValue = humidityValue;
    this.pressure = pressure;
    this.pressureLabel = pressureLabel;
    this.pressureValue = pressureValue;
    this.weatherCard = weatherCard;
    this.weatherIcon = weatherIcon;
    this.weatherTime = weatherTime;
    this.weatherValue = weatherValue;
    this.wind = wind;
    this.windLabel = windLabel;
    this.windValue = windValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent. The result has no parent-derived layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so that its layout parameters apply. The view is attached by the
    // explicit addView below, and only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_weekly_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null breaks out of this block. The exception
    // therefore names only the earliest missing view, even when several are missing. For example,
    // if feelLabel and windValue are both absent, id is R.id.feelLabel when the break happens, and
    // the lookups after it are skipped.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants for this id and returns
      // null if none matches. A view of another type with the same id would fail at the implicit
      // cast instead of returning null.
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

      // The cast sits in the middle of the lookup sequence. A root of the wrong type is therefore
      // reported only after the twelve earlier lookups have succeeded, and as a ClassCastException
      // rather than a missing-id message.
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

      id = R.id.windValue;
      TextView windValue = ViewBindings.findChildViewById(rootView, id);
      if (windValue == null) {
        break missingId;
      }

      // The same root is cast again for the rootView field. Both the rootView and weatherCard
      // fields end up holding one object.
      return new ItemWeeklyWeatherBinding((ConstraintLayout) rootView, constrainWind,
          constraintFeel, constraintPressure, feel, feelLabel, feelValue, humidity, humidityLabel,
          humidityValue, pressure, pressureLabel, pressureValue, weatherCard, weatherIcon,
          weatherTime, weatherValue, wind, windLabel, windValue);
    }
    // getResourceName turns the numeric id into its package, type and entry name, so the message
    // identifies the view in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
