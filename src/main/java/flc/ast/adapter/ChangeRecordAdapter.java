/*
 * Lists files with their name, last-modified time and size, always showing the more-options icon
 * and never the selection icon. It picks a video or audio icon from the file's MIME type.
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
import stark.common.basic.utils.MimeUtils;

public class ChangeRecordAdapter extends BaseDBRVAdapter<File, ItemRvChooseAudioStyleBinding> {
    public ChangeRecordAdapter() {
        super(R.layout.item_rv_choose_audio_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvChooseAudioStyleBinding> holder, File file) {
        super.convert(holder, file);
        ItemRvChooseAudioStyleBinding binding = holder.getDataBinding();
        binding.tvName.setText(file.getName());
        // Uses the same year-month-day hour:minute pattern as the record list.
        binding.tvDate.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(file.getPath()), "yyyy-MM-dd HH:mm"));
        binding.tvSize.setText(FileUtils.getSize(file));
        binding.ivMore.setVisibility(View.VISIBLE);
        binding.ivSelect.setVisibility(View.GONE);
        // The video check runs first. A file that matches neither type keeps whatever icon the
        // view already holds.
        if (MimeUtils.isVideoMimeType(file.getPath())) {
            binding.ivIcon.setImageResource(R.drawable.ashipin);
        } else if (MimeUtils.isAudioMimeType(file.getPath())) {
            binding.ivIcon.setImageResource(R.drawable.ayinpinwenj);
        }
    }
}
