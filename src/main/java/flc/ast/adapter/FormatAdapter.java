/*
 * Binds each video format to a row that shows its suffix without the first character. Only the row
 * at selectedPosition is highlighted; callers move selectedPosition and rebind to change it.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvFormatStyleBinding;

import mnc.audacity.editor.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.video.VideoFormat;

public class FormatAdapter extends BaseDBRVAdapter<VideoFormat, ItemRvFormatStyleBinding> {
    /**
     * Starts at 0, so the first format is highlighted until a caller changes it.
     */
    public int selectedPosition;

    public FormatAdapter() {
        super(R.layout.item_rv_format_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvFormatStyleBinding> holder, VideoFormat videoFormat) {
        super.convert(holder, videoFormat);
        ItemRvFormatStyleBinding dataBinding = holder.getDataBinding();
        String suffix = videoFormat.getSuffix();
        // substring(1) drops the first character, so a suffix stored as ".mp4" would show as mp4.
        dataBinding.tvFormat.setText(suffix.substring(1));

        int position = holder.getAdapterPosition();
        // Selected state and text color are set in both branches, so a recycled row drops its old
        // highlight.
        if (selectedPosition == position) {
            dataBinding.tvFormat.setSelected(true);
            dataBinding.tvFormat.setTextColor(Color.parseColor("#FF4C55"));
        } else {
            dataBinding.tvFormat.setSelected(false);
            dataBinding.tvFormat.setTextColor(Color.parseColor("#414141"));
        }
    }
}
