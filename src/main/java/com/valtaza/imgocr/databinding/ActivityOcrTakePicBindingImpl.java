/*
 * Binds a layout holding a CameraView: mapBindings collects it, three ImageViews, a RoundImageView
 * and a RelativeLayout by id, and the constructor passes them to the base class cast to those
 * types. With no variables or observed fields, pending work is tracked by one synchronized dirty
 * flag that invalidateAll sets to 1 and executeBindings clears.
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

import com.otaliastudios.cameraview.CameraView;

import mnc.audacity.editor.R;

import stark.common.basic.view.RoundImageView;

public class ActivityOcrTakePicBindingImpl extends ActivityOcrTakePicBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six ids map to slots 1 through 6 and the root takes slot 0, so the array length of 7
        // passed to mapBindings must cover the highest slot; adding a view means raising that
        // count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_flash, 1);
        sViewsWithIds.put(stark.common.api.R.id.iv_close, 2);
        sViewsWithIds.put(R.id.cameraView, 3);
        sViewsWithIds.put(R.id.iv_gallery, 4);
        sViewsWithIds.put(R.id.iv_take_pic, 5);
        sViewsWithIds.put(R.id.rlEv1Container, 6);
    }

    public ActivityOcrTakePicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityOcrTakePicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CameraView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (RoundImageView) bindings[4]
            , (ImageView) bindings[5]
            , (RelativeLayout) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Any nonzero bit counts as pending, so both the initial all-ones value and the 1 set
            // by invalidateAll report true.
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
