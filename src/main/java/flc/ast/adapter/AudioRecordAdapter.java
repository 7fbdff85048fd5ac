/*
 * Shows each file's name, last-modified time and size. In edit mode the row shows a selection
 * icon; otherwise it shows a more-options icon.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvChooseAudioStyleBinding;

import java.io.File;

import mnc.audacity.editor.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AudioRecordAdapter extends BaseDBRVAdapter<File, ItemRvChooseAudioStyleBinding> {

    /**
     * One flag for the whole adapter, not one per file, so in edit mode every row shows the same
     * checked or unchecked icon.
     */
    public boolean selected;

    /**
     * When true, rows hide the more icon and show the selection icon; when false, the reverse.
     */
    public boolean editMode;

    public AudioRecordAdapter() {
        super(R.layout.item_rv_choose_audio_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvChooseAudioStyleBinding> holder, File file) {
        super.convert(holder, file);
        ItemRvChooseAudioStyleBinding binding = holder.getDataBinding();
        binding.tvName.setText(file.getName());
        // The file's last-modified time is formatted as year-month-day hour:minute for display.
        binding.tvDate.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(file.getPath()), "yyyy-MM-dd HH:mm"));
        binding.tvSize.setText(FileUtils.getSize(file));

        // Both modes set the visibility of both icons, so a recycled row can't keep the other
        // mode's layout.
        if (editMode) {
            binding.ivSelect.setVisibility(View.VISIBLE);
            binding.ivMore.setVisibility(View.GONE);
            if (selected) {
                binding.ivSelect.setImageResource(R.drawable.axuanzhong);
            } else {
                binding.ivSelect.setImageResource(R.drawable.aweixuanzhong);
            }
        } else {
            binding.ivSelect.setVisibility(View.GONE);
            binding.ivMore.setVisibility(View.VISIBLE);
        }
    }
}
