package com.valtaza.audio.edit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of dialog_ae_audio_rename, a layout with no views to bind.
 */
public abstract class DialogAeAudioRenameBinding extends ViewDataBinding {
  /**
   * The subclass passes a local field count of 0, as it observes nothing.
   */
  public DialogAeAudioRenameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
