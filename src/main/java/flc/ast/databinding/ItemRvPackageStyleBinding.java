/*
 * Holds a sound pack cell's image and text views as final fields set once by the constructor,
 * named apart from their layout ids.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a sound pack cell, under the names its adapter uses.
 */
public abstract class ItemRvPackageStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Found by id tvListener; imageView comes from ivImage.
   */
  @NonNull
  public final TextView listenerText;

  public ItemRvPackageStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView listenerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.listenerText = listenerText;
  }
}
