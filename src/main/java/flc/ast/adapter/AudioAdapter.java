/*
 * Binds each AudioBean to an item_rv_audio_style row. Selection lives in the bean, so callers
 * change it and refresh the row to move the mark.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mnc.audacity.editor.R;

import stark.common.basic.media.bean.AudioBean;

/**
 * The device's audio files: name and length a row, the selected row marked.
 */
public class AudioAdapter extends BaseQuickAdapter<AudioBean, BaseViewHolder> {
    public AudioAdapter() {
        super(R.layout.item_rv_audio_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioBean audioBean) {
        holder.setText(R.id.tvName, audioBean.getName());
        // getDuration is taken as milliseconds, the unit millis2String reads.
        holder.setText(R.id.tvDuration, TimeUtils.millis2String(audioBean.getDuration(), "mm:ss"));
        // The row's selected state mirrors the bean, so a recycled row is reset on every bind.
        holder.itemView.setSelected(audioBean.isSelected());
    }
}
