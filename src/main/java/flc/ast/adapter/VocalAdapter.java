/*
 * Shows each vocal sound item's icon and name, and makes the check mark visible only on the row at
 * selectedPosition.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.VocalSoundBean;
import flc.ast.databinding.ItemRvVocalStyleBinding;

import mnc.audacity.editor.R;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class VocalAdapter extends BaseDBRVAdapter<VocalSoundBean, ItemRvVocalStyleBinding> {

    /**
     * -1 matches no row, so no check mark shows until a caller sets a position and rebinds.
     */
    public int selectedPosition = -1;

    public VocalAdapter() {
        super(R.layout.item_rv_vocal_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvVocalStyleBinding> holder, VocalSoundBean vocalSoundBean) {
        super.convert(holder, vocalSoundBean);
        ItemRvVocalStyleBinding dataBinding = holder.getDataBinding();

        int position = holder.getAdapterPosition();

        // Visibility is set in both branches, so a recycled row drops a stale check mark.
        if (selectedPosition == position) {
            dataBinding.ivSel.setVisibility(View.VISIBLE);

        } else {
            dataBinding.ivSel.setVisibility(View.GONE);
        }

        dataBinding.ivImage.setImageResource(vocalSoundBean.getVocalSoundIcon());
        holder.setText(R.id.tvVocalName, vocalSoundBean.getVocalSoundName());
    }
}
