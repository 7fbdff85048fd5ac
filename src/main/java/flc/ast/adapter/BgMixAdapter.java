/*
 * Multi-type adapter for background-mix items. It registers an empty provider and BgMixProvider,
 * and BgMixProvider draws each row of view type 1 with the item's icon and name.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.BgMixBean;

import mnc.audacity.editor.R;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class BgMixAdapter extends StkProviderMultiAdapter<BgMixBean> {
    public BgMixAdapter() {
        super(4);
        //add ItemProvider
        addItemProvider(new StkEmptyProvider<BgMixBean>(80));
        addItemProvider(new BgMixProvider());
    }

    /**
     * 定义ItemProvider
     */
    public class BgMixProvider extends BaseItemProvider<BgMixBean> {
        @Override
        public int getItemViewType() {
            // Rows whose item type resolves to 1 are handled by this provider.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_bg_mix;
        }

        @Override
        public void convert(BaseViewHolder helper, BgMixBean item) {
            helper.setImageResource(R.id.ivBgMixIcon, item.getBgMixIcon());
            helper.setText(R.id.tvBgMixName, item.getBgMixName());
            // The item's selected flag is set on both the name and the icon, so each view can
            // switch its own selected-state look. Because it is set on every bind, a reused view
            // also loses a stale selection.
            helper.getView(R.id.tvBgMixName).setSelected(item.isSelected());
            helper.getView(R.id.ivBgMixIcon).setSelected(item.isSelected());
        }
    }
}
