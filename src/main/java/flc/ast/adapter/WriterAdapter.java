/*
 * Lists text lines in which row 0 is a header with its own fixed styling. Every other row is drawn
 * selected or unselected depending on whether it sits at selectedPosition. Each branch sets the
 * background, both selected flags and the text color, so recycled views never keep another row's
 * look.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvWriteStyleBinding;

import mnc.audacity.editor.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class WriterAdapter extends BaseDBRVAdapter<String, ItemRvWriteStyleBinding> {

    /**
     * Starts at 0, which is the header row; the header never takes selected styling, so at first
     * no row looks selected.
     */
    public int selectedPosition;

    public WriterAdapter() {
        super(R.layout.item_rv_write_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvWriteStyleBinding> holder, String text) {
        super.convert(holder, text);
        ItemRvWriteStyleBinding dataBinding = holder.getDataBinding();
        int position = holder.getAdapterPosition();
        dataBinding.tvContent.setText(text);
        // The header row clears the background and selection state a reused view may carry.
        if (position == 0) {
            dataBinding.layoutRoot.setBackgroundResource(0);
            dataBinding.tvContent.setSelected(false);
            dataBinding.ivSelector.setSelected(false);
            dataBinding.tvContent.setTextColor(Color.parseColor("#FF4C55"));
        } else {
            // Selected rows switch to the selected background drawable, turn on both selected
            // flags and change the text color; the else branch sets the unselected counterparts.
            if (selectedPosition == position) {
                dataBinding.layoutRoot.setBackgroundResource(R.drawable.format_sel_bg);
                dataBinding.tvContent.setSelected(true);
                dataBinding.ivSelector.setSelected(true);
                dataBinding.tvContent.setTextColor(Color.parseColor("#ffffff"));
            } else {
                dataBinding.layoutRoot.setBackgroundResource(R.drawable.format_un_sel_bg);
                dataBinding.ivSelector.setSelected(false);
                dataBinding.tvContent.setSelected(false);
                dataBinding.tvContent.setTextColor(Color.parseColor("#707070"));
            }
        }
    }
}
