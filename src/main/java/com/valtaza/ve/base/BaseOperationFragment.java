package com.valtaza.ve.base;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Base of the video edit operation panels: the framework's fragment template.
 */
public abstract class BaseOperationFragment<B extends ViewDataBinding> extends BaseNoModelFragment<B> {
}
