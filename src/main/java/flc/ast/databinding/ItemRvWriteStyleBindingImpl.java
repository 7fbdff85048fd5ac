/*
 * Binds the write-style list item layout to its typed fields, with the root LinearLayout doubling
 * as layoutRoot. Like other bindings without variables, its rebind cycle only sets and clears a
 * dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.api.R;

public class ItemRvWriteStyleBindingImpl extends ItemRvWriteStyleBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The tvContent id is taken from the stark.common.api R class, while ivSelector uses the app's
    // own R class; both end up as slots in the same map.
    sViewsWithIds.put(R.id.tvContent, 1);
    sViewsWithIds.put(mnc.audacity.editor.R.id.ivSelector, 2);
  }

  public ItemRvWriteStyleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array holds 3 slots: bindings[0] is the root, bindings[1] is tvContent and bindings[2]
    // is ivSelector.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ItemRvWriteStyleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the superclass parameter order, not the slot order, so slot 2 is passed
    // first as ivSelector.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2],
        (android.widget.LinearLayout) bindings[0], (stark.common.basic.view.StkTextView) bindings[1]
        );
    this.layoutRoot.setTag(null);
    // The root is tagged with this binding so that later lookups on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Setting the flag to 1 makes hasPendingBindings return true until executeBindings resets it
      // to 0.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No expressions are evaluated, so a rebind only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
