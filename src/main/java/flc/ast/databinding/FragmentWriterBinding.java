/*
 * Holds the writer page's list as a final field that the constructor sets once from the view its
 * subclass finds.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The list of texts to speak.
 */
public abstract class FragmentWriterBinding extends ViewDataBinding {
  /**
   * Found by id rvList.
   */
  @NonNull
  public final StkRecycleView list;

  public FragmentWriterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRecycleView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
