/*
 * Declares the typed view holder for a selectable text-style list item: a selector image, the root
 * LinearLayout and a text view. An implementation passes the views it resolved from the inflated
 * layout into this constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ItemRvWriteStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelector;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final StkTextView tvContent;

  public ItemRvWriteStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelector, LinearLayout layoutRoot, StkTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelector = ivSelector;
    this.layoutRoot = layoutRoot;
    this.tvContent = tvContent;
  }
}
