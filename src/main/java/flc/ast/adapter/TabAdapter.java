package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import mnc.audacity.editor.R;

/**
 * The tab row of the edit screens: one title a tab, the tab at selectedPosition marked.
 */
public class TabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Starts at 0, so the first tab shows as selected. A change shows only after rebinding.
     */
    public int selectedPosition;

    public TabAdapter() {
        super(R.layout.item_rv_tab_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String title) {
        holder.setText(R.id.tvTab, title);
        holder.getView(R.id.tvTab).setSelected(holder.getAdapterPosition() == selectedPosition);
    }
}
