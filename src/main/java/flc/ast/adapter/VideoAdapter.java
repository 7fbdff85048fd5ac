/*
 * Binds each MediaBean to an item_rv_video_style row that shows only the file name from its path.
 * The bean's checked flag sets the row's selected state, so callers change the bean and refresh
 * the row.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.picselect.bean.MediaBean;

import mnc.audacity.editor.R;

/**
 * The device's videos or pictures: file name a row, the checked row marked.
 */
public class VideoAdapter extends BaseQuickAdapter<MediaBean, BaseViewHolder> {
    public VideoAdapter() {
        super(R.layout.item_rv_video_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MediaBean mediaBean) {
        // Only the last path segment is shown; for example, /sdcard/DCIM/a.mp4 shows a.mp4.
        holder.setText(R.id.tvName, FileUtils.getFileName(mediaBean.getPath()));
        holder.itemView.setSelected(mediaBean.isChecked());
    }
}
