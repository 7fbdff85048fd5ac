/*
 * Binds resource tags to rows that pick an image by position and show a random listen count
 * followed by a localized label. The tag bean itself is passed only to the base class.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvPackageStyleBinding;

import mnc.audacity.editor.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

/**
 * The first three positions get fixed images; from position 3 on, the view shows none.
 */
public class PackageAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvPackageStyleBinding> {

    public PackageAdapter() {
        super(R.layout.item_rv_package_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPackageStyleBinding> holder, StkTagResBean resBean) {
        super.convert(holder, resBean);
        ItemRvPackageStyleBinding dataBinding = holder.getDataBinding();
        // The image depends only on adapter position, so reordering the list changes which item
        // gets which image.
        int position = holder.getAdapterPosition();
        switch (position) {
            case 0:
                dataBinding.imageView.setImageResource(R.drawable.awzryyyb);
                break;
            case 1:
                dataBinding.imageView.setImageResource(R.drawable.aswxfyyb);
                break;
            case 2:
                dataBinding.imageView.setImageResource(R.drawable.aqityxyyb);
                break;
            default:
                // Clearing the drawable keeps a recycled view from still showing one of the three
                // images.
                dataBinding.imageView.setImageDrawable(null);
                break;
        }

        // A new random value is drawn on each bind, so a row's count changes whenever it is
        // rebound. Because Math.random() stays below 1, the value stays below 999.
        int listenCount = (int) (Math.random() * 1000 - 1);
        dataBinding.listenerText.setText(listenCount + getContext().getString(R.string.text_listen_1));
    }
}
