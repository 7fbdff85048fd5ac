/*
 * Holds a sound row's three views as final fields set once by the constructor; the field names
 * differ from the layout ids they are found by.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a sound row, under the names its adapter uses.
 */
public abstract class ItemRvPackageListStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collectButton;

  /**
   * Found by id tvName; collectButton and playButton come from ivCollect and ivPlay.
   */
  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView playButton;

  public ItemRvPackageListStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView collectButton, TextView descText, ImageView playButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectButton = collectButton;
    this.descText = descText;
    this.playButton = playButton;
  }
}
