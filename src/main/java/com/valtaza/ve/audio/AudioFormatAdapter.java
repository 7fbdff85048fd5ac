/*
 * Fills each cell of a format list with the format's suffix text and marks the cell at selectIndex
 * as selected. The mark is read only when a cell binds, so after changing selectIndex the old and
 * new cells must be rebound to show it.
 */
package com.valtaza.ve.audio;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvFormatStyleBinding;

import mnc.audacity.editor.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.audio.AudioFormat;

/**
 * The extract panel's format grid: one cell per audio format, the one at selectIndex marked.
 */
public class AudioFormatAdapter extends BaseDBRVAdapter<AudioFormat, ItemRvFormatStyleBinding> {
    /**
     * -1 matches no adapter position, since positions start at 0, so no cell is marked at first.
     */
    public int selectIndex = -1;

    public AudioFormatAdapter() {
        super(R.layout.item_rv_format_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvFormatStyleBinding> holder, AudioFormat audioFormat) {
        super.convert(holder, audioFormat);
        ItemRvFormatStyleBinding dataBinding = holder.getDataBinding();
        // substring(1) drops the suffix's first character, so ".mp3" shows as "mp3".
        dataBinding.tvFormat.setText(audioFormat.getSuffix().substring(1));
        dataBinding.tvFormat.setSelected(holder.getAdapterPosition() == selectIndex);
    }
}
