package com.valtaza.audio.edit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout_ae_speed_pitch, a layout with no views to bind.
 */
public abstract class LayoutAeSpeedPitchBinding extends ViewDataBinding {
  /**
   * The subclass passes a local field count of 0, as it observes nothing.
   */
  public LayoutAeSpeedPitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
