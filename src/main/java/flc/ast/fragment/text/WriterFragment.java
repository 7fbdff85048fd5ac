/*
 * Keeps an editable list of text snippets, stored as a JSON string array under the key data in
 * SPUtils, and seeds it from a string resource when nothing is stored. Tapping the first row opens
 * a naming dialog that appends an entry, saves the list and reloads it. Tapping any other row
 * highlights it, copies its text into the activity's tvContent and calls readChar. initData relies
 * on mDataList and mWriterAdapter, which initView creates.
 */
package flc.ast.fragment.text;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.activity.Char2VoiceActivity;
import flc.ast.adapter.WriterAdapter;
import flc.ast.databinding.FragmentWriterBinding;
import flc.ast.dialog.RenameDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.base.BaseNoModelFragment;

public class WriterFragment extends BaseNoModelFragment<FragmentWriterBinding> {

    private WriterAdapter mWriterAdapter;
    private List<String> mDataList;

    private void showAddDialog() {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.title = getString(R.string.add_writer_text);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String text) {
                renameDialog.dismiss();
                ToastUtils.showShort(R.string.add_writer_success_hint);
                // The list is saved before initData runs, because initData rebuilds mDataList from
                // the stored JSON.
                mDataList.add(text);
                SPUtils.getInstance().put("data", GsonUtils.toJson(mDataList));
                initData();
                if (!CollectionUtils.isEmpty(mDataList)) {
                    // Scrolls to the entry just added, which sits at index size - 1.
                    mDataBinding.list.scrollToPosition(mDataList.size() - 1);
                }
            }
        });
        renameDialog.show();
    }

    @Override
    public void initView() {
        mDataList = new ArrayList<>();
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mWriterAdapter = new WriterAdapter();
        mDataBinding.list.setAdapter(mWriterAdapter);
        mWriterAdapter.setOnItemClickListener(this);
        // With -1, no row is highlighted until one is tapped.
        mWriterAdapter.selectedPosition = -1;
    }

    @Override
    public void initData() {
        // Cleared first, so reloading does not append a second copy of the stored entries.
        mDataList.clear();
        List<String> dataList = GsonUtils.fromJson(SPUtils.getInstance().getString("data", ""), new TypeToken<List<String>>() {
        }.getType());
        // If the stored list comes back null or empty, the resource array becomes the first list
        // and is saved, so later loads take this branch.
        if (!CollectionUtils.isEmpty(dataList)) {
            mDataList.addAll(dataList);
            mWriterAdapter.setList(mDataList);
        } else {
            String[] res = getResources().getStringArray(R.array.writer_title);
            List<String> list = new ArrayList<>();
            list.addAll(Arrays.asList(res));
            SPUtils.getInstance().put("data", GsonUtils.toJson(list));
            mDataList.addAll(list);
            mWriterAdapter.setList(mDataList);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_writer;
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Row 0 acts as the add action rather than a snippet, so it is never highlighted or copied
        // into tvContent.
        if (position == 0) {
            showAddDialog();
        } else {
            mWriterAdapter.selectedPosition = position;
            mWriterAdapter.notifyDataSetChanged();
            ((Char2VoiceActivity) mContext).tvContent.setText(mWriterAdapter.getItem(position));
            ((Char2VoiceActivity) mContext).readChar();
        }
    }
}
