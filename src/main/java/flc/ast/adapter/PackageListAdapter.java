/*
 * Binds each resource to a row with its name and two buttons. The play button is selected only for
 * the row at selectedPosition. The collect button is selected when the resource's URL appears in a
 * list stored as JSON under the "audio" key in shared preferences. That stored list is read and
 * parsed again on every bind, so a row reflects the saved state each time it is redrawn.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvPackageListStyleBinding;

import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class PackageListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvPackageListStyleBinding> {

    /**
     * -1 matches no adapter position, so no play button starts selected.
     */
    public int selectedPosition = -1;

    public PackageListAdapter() {
        super(R.layout.item_rv_package_list_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvPackageListStyleBinding> holder, StkResBean resBean) {
        super.convert(holder, resBean);
        ItemRvPackageListStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.descText.setText(resBean.getName());
        dataBinding.descText.setSelected(true);

        if (holder.getAdapterPosition() == selectedPosition) {
            dataBinding.playButton.setSelected(true);
        } else {
            dataBinding.playButton.setSelected(false);
        }

        String url = resBean.getUrl();
        String audio = SPUtils.getInstance().getString("audio", "");
        // The stored JSON is converted to a list of StkResBean using the type from
        // StkResBeanListType.
        List<StkResBean> audioList = GsonUtils.fromJson(audio, new StkResBeanListType(this).getType());
        boolean collect = false;
        // The emptiness check covers a null result as well as an empty list. The loop stops at the
        // first matching URL.
        if (!CollectionUtils.isEmpty(audioList)) {
            for (StkResBean r : audioList) {
                if (url.equals(r.getUrl())) {
                    collect = true;
                    break;
                }
            }
        }

        dataBinding.collectButton.setSelected(collect);
    }
}
