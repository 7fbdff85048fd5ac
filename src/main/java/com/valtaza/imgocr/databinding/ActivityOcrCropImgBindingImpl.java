/*
 * Wraps an inflated layout whose root is a LinearLayout: mapBindings finds the five views listed
 * in sViewsWithIds, and the constructor casts them to their widget types for the base class. One
 * dirty flag, read and written under the binding's lock, tracks whether a rebind is pending. No
 * variables or observable fields are bound, so executeBindings only clears the flag and never
 * touches the views.
 */
package com.valtaza.imgocr.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;

import stark.common.api.R;
import stark.common.basic.view.CropScanImgView;

public class ActivityOcrCropImgBindingImpl extends ActivityOcrCropImgBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these ids
        // take slots 1 to 5 and mapBindings is asked for 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(mnc.audacity.editor.R.id.iv_img, 2);
        sViewsWithIds.put(mnc.audacity.editor.R.id.cropView, 3);
        sViewsWithIds.put(mnc.audacity.editor.R.id.iv_confirm, 4);
        sViewsWithIds.put(mnc.audacity.editor.R.id.rlEv1Container, 5);
    }

    public ActivityOcrCropImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityOcrCropImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CropScanImgView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (TitleBar) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag records this binding on the root view so it can be recovered from the view
        // later; invalidateAll then sets the flag to 1 and asks for a rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
