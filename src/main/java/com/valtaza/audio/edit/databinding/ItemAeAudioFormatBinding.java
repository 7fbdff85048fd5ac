package com.valtaza.audio.edit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of item_ae_audio_format, a layout with no views to bind.
 */
public abstract class ItemAeAudioFormatBinding extends ViewDataBinding {
  /**
   * The subclass passes 0 local fields, since nothing here is observed.
   */
  public ItemAeAudioFormatBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
