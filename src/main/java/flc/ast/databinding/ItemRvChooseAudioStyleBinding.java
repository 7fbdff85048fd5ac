/*
 * Holds a file row's icon, menu icon, selection mark and three texts as final fields, set once by
 * the constructor from views its subclass finds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a file row; the selection mark (id ivSelector) is held as ivSelect.
 */
public abstract class ItemRvChooseAudioStyleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  /**
   * Parameters come in name order; the subclass fills them from slots 1, 5, 6, 3, 2 and 4, so slot
   * order and parameter order differ.
   */
  public ItemRvChooseAudioStyleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivMore, ImageView ivSelect, TextView tvDate, TextView tvName,
      TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivMore = ivMore;
    this.ivSelect = ivSelect;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }
}
