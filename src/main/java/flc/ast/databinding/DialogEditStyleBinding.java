/*
 * Holds the three image-button references of the edit dialog. A subclass passes them in after
 * looking them up, and the constructor stores them once in final public fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEditStyleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivRename;
    @NonNull
    public final android.widget.ImageView ivSave;


    /**
     * Parameters are stored in declaration order: delete, rename, then save. A subclass must pass
     * them in that order.
     */
    public DialogEditStyleBinding(Object bindingComponent, View root, int localFieldCount,
                                     android.widget.ImageView ivDeleteParam,
                                     android.widget.ImageView ivRenameParam,
                                     android.widget.ImageView ivSaveParam) {
        super(bindingComponent, root, localFieldCount);
        ivDelete = ivDeleteParam;
        ivRename = ivRenameParam;
        ivSave = ivSaveParam;
    }
}
