/*
 * Binds the classic time widget layout, whose RelativeLayout root holds the date/time, city,
 * temperature, description and last-update texts, the weather icon, a refresh button and two
 * LinearLayout groups. inflate creates the tree and passes the root to bind. bind resolves nine
 * children in a fixed order, then calls the constructor, which stores them in final fields. The
 * root also fills widgetRoot. A missing child raises a NullPointerException naming the first
 * absent id, and nothing is returned.
 */
package com.ralretra.meteo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralretra.meteo.R;

public final class TimeWidgetClassicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout textHolder;

  @NonNull
  public final ImageButton widgetButtonRefresh;

  @NonNull
  public final TextView widgetCity;

  @NonNull
  public final TextView widgetDescription;

  @NonNull
  public final ImageView widgetIcon;

  @NonNull
  public final TextView widgetLastUpdate;

  /**
   * This is the same RelativeLayout as rootView, because bind fills it by casting the root rather
   * than looking up a child.
   */
  @NonNull
  public final RelativeLayout widgetRoot;

  @NonNull
  public final TextView widgetTemperature;

  private TimeWidgetClassicBinding(@NonNull RelativeLayout rootView, @NonNull TextView dateTime,
      @NonNull LinearLayout llIcon, @NonNull LinearLayout textHolder,
      @NonNull ImageButton widgetButtonRefresh, @NonNull TextView widgetCity,
      @NonNull TextView widgetDescription, @NonNull ImageView widgetIcon,
      @NonNull TextView widgetLastUpdate, @NonNull RelativeLayout widgetRoot,
      @NonNull TextView widgetTemperature) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.llIcon = llIcon;
    this.textHolder = textHolder;
    this.widgetButtonRefresh = widgetButtonRefresh;
    this.widgetCity = widgetCity;
    this.widgetDescription = widgetDescription;
    this.widgetIcon = widgetIcon;
    this.widgetLastUpdate = widgetLastUpdate;
    this.widgetRoot = widgetRoot;
    this.widgetTemperature = widgetTemperature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This returns the same instance as widgetRoot.
    return rootView;
  }

  @NonNull
  public static TimeWidgetClassicBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates detached and without parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeWidgetClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only for layout parameters. It is attached to only when
    // attachToParent is true, so callers passing true must supply a non-null parent or addView
    // throws.
    View root = inflater.inflate(R.layout.time_widget_classic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeWidgetClassicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves the exact failing id for the message
    // below. Later lookups are skipped: if widgetCity is missing, widgetDescription, widgetIcon,
    // widgetLastUpdate and widgetTemperature are never searched.
    missingId: {
      id = R.id.dateTime;
      // ViewBindings.findChildViewById searches the root's descendants and returns null when no
      // view carries this id.
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.textHolder;
      LinearLayout textHolder = ViewBindings.findChildViewById(rootView, id);
      if (textHolder == null) {
        break missingId;
      }

      id = R.id.widgetButtonRefresh;
      ImageButton widgetButtonRefresh = ViewBindings.findChildViewById(rootView, id);
      if (widgetButtonRefresh == null) {
        break missingId;
      }

      id = R.id.widgetCity;
      TextView widgetCity = ViewBindings.findChildViewById(rootView, id);
      if (widgetCity == null) {
        break missingId;
      }

      id = R.id.widgetDescription;
      TextView widgetDescription = ViewBindings.findChildViewById(rootView, id);
      if (widgetDescription == null) {
        break missingId;
      }

      id = R.id.widgetIcon;
      ImageView widgetIcon = ViewBindings.findChildViewById(rootView, id);
      if (widgetIcon == null) {
        break missingId;
      }

      id = R.id.widgetLastUpdate;
      TextView widgetLastUpdate = ViewBindings.findChildViewById(rootView, id);
      if (widgetLastUpdate == null) {
        break missingId;
      }

      // The cast falls between the last-update and temperature lookups. A root that is not a
      // RelativeLayout therefore throws ClassCastException only after eight successful lookups,
      // and widgetTemperature is never checked.
      RelativeLayout widgetRoot = (RelativeLayout) rootView;

      id = R.id.widgetTemperature;
      TextView widgetTemperature = ViewBindings.findChildViewById(rootView, id);
      if (widgetTemperature == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and widgetRoot hold one shared object.
      return new TimeWidgetClassicBinding((RelativeLayout) rootView, dateTime, llIcon, textHolder,
          widgetButtonRefresh, widgetCity, widgetDescription, widgetIcon, widgetLastUpdate,
          widgetRoot, widgetTemperature);
    }
    // For example, a layout lacking the refresh button leaves id at R.id.widgetButtonRefresh. Its
    // resource name is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
