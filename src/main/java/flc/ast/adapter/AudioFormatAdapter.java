/*
 * Binds each audio format to a row that shows the enum constant's name in lower case, so a
 * constant named WAV would show as wav. Only the row whose adapter position equals
 * selectedPosition is highlighted, and the highlight moves only when callers change that field and
 * rebind.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvFormatStyleBinding;

import mnc.audacity.editor.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.audio.AudioFormat;

public class AudioFormatAdapter extends BaseDBRVAdapter<AudioFormat, ItemRvFormatStyleBinding> {
    /**
     * Adapter position of the highlighted row; it starts at 0, so the first format is highlighted
     * until a caller changes it.
     */
    public int selectedPosition;

    public AudioFormatAdapter() {
        super(R.layout.item_rv_format_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvFormatStyleBinding> holder, AudioFormat audioFormat) {
        super.convert(holder, audioFormat);
        ItemRvFormatStyleBinding dataBinding = holder.getDataBinding();
        String format = audioFormat.name().toLowerCase();
        dataBinding.tvFormat.setText(format);
        int position = holder.getAdapterPosition();
        // Both branches set the selected flag and the text color, so a recycled row never keeps
        // the other row's look.
        if (selectedPosition == position) {
            dataBinding.tvFormat.setSelected(true);
            dataBinding.tvFormat.setTextColor(Color.parseColor("#FF4C55"));
        } else {
            dataBinding.tvFormat.setSelected(false);
            dataBinding.tvFormat.setTextColor(Color.parseColor("#414141"));
        }
    }
}
