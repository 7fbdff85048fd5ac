/*
 * Lists the files directly inside the changeFolder directory of the app's files path and lets the
 * user open, rename, delete or copy each one out to public storage, or start a new audio or video
 * pick. onResume and each rename or delete call getChangeData, so the list is always rebuilt from
 * disk after a change rather than edited in place. Tapping a row's llEdit view opens EditDialog,
 * whose rename choice chains into RenameDialog. Both dialogs act on the row position captured when
 * EditDialog was opened. The two format buttons ask for a permission first and launch their picker
 * only once it is granted.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.activity.SelectAudioActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.adapter.ChangeRecordAdapter;
import flc.ast.databinding.FragmentChangeBinding;
import flc.ast.dialog.EditDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.util.ItemOpener;

import java.io.File;
import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class ChangeFragment extends BaseNoModelFragment<FragmentChangeBinding> {
    private ChangeRecordAdapter mChangeRecordAdapter;

    private void getChangeData() {
        // The folder is created if missing; if that fails, the method returns without touching the
        // views, so they keep whatever they showed before.
        if (FileUtils.createOrExistsDir(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/changeFolder"))) {
            // The always-true filter with false for recursion takes every entry directly inside
            // the folder, subfolders included, but nothing below them.
            List<File> fileList = FileUtils.listFilesInDirWithFilter(FileUtils.getFileByPath(PathUtils.getFilesPathExternalFirst() + "/changeFolder"), file -> true, false);
            if (!CollectionUtils.isEmpty(fileList)) {
                mDataBinding.rvList.setVisibility(View.VISIBLE);
                mChangeRecordAdapter.setList(fileList);
                mChangeRecordAdapter.notifyDataSetChanged();
                mDataBinding.tvNotData.setVisibility(View.GONE);
            } else {
                // Only visibility changes here; the adapter keeps its previous items, hidden
                // behind the empty-state text.
                mDataBinding.rvList.setVisibility(View.GONE);
                mDataBinding.tvNotData.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * position is fixed when the dialog opens, and each action looks the file up again through the
     * adapter at that position when it is chosen.
     */
    private void showEditDialog(int position) {
        EditDialog editDialog = new EditDialog(mContext);
        editDialog.setListener(new EditDialog.EditListener() {
            @Override
            public void onRename() {
                showRenameDialog(position);
            }

            @Override
            public void onDelete() {
                DialogUtil.asConfirm(mContext, getString(R.string.prompt_hint), getString(R.string.delete_record_hint), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // After the file is deleted, getChangeData rereads the folder, so the row
                        // disappears and the empty view shows if that was the last file.
                        FileUtils.delete(mChangeRecordAdapter.getItem(position));
                        ToastUtils.showShort(getString(R.string.delete_success_hint));
                        getChangeData();
                    }
                }).show();
            }

            @Override
            public void onSave() {
                // Copies the file from app storage to the public audio area; the success toast
                // follows without checking any result.
                FileP2pUtil.copyPrivateAudioToPublic(mContext, mChangeRecordAdapter.getItem(position).getPath());
                ToastUtils.showShort(R.string.save_success);
            }
        });
        editDialog.show();
    }

    private void showRenameDialog(int position) {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String changeName) {
                renameDialog.dismiss();
                // The new name keeps the old file's extension, so entering "song" for "a.mp3"
                // gives "song.mp3".
                // A name already taken in the folder fails the rename, and says so.
                if (FileUtils.rename(mChangeRecordAdapter.getItem(position).getPath(), changeName + "." + FileUtils.getFileExtension(mChangeRecordAdapter.getItem(position).getPath()))) {
                    ToastUtils.showShort(R.string.rename_success_hint);
                } else {
                    ToastUtils.showShort(R.string.handle_failure);
                }
                // Reloading after either outcome makes the row show the file's name as it now is
                // on disk.
                getChangeData();
            }
        });
        renameDialog.show();
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_change;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlEvent5);
        mDataBinding.ivAudioFormat.setOnClickListener(this);
        mDataBinding.ivVideoFormat.setOnClickListener(this);
        mChangeRecordAdapter = new ChangeRecordAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(mChangeRecordAdapter);
        // Both the row listener and the llEdit child listener point at this fragment, and
        // onItemClickCallback tells the two apart by the clicked view's id.
        mChangeRecordAdapter.setOnItemClickListener(this);
        mChangeRecordAdapter.addChildClickViewIds(R.id.llEdit);
        mChangeRecordAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Drops a tap that follows too soon after the previous one, so a quick double tap does not
        // request or launch twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivAudioFormat:
                StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                        .reqPermissionDesc(getString(R.string.get_audio_per_hint))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // The picker is set up through static fields rather than intent
                                // extras, so they have to be assigned before startActivity.
                                SelectAudioActivity.sEnterType = 6;
                                SelectAudioActivity.sHasAgain = false;
                                startActivity(SelectAudioActivity.class);
                            }
                        })
                        .request();
                break;
            case R.id.ivVideoFormat:
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.get_video_per_hint))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // Same as for the audio picker: these static flags must be in
                                // place before the screen starts.
                                SelectVideoActivity.sEnterExtract = false;
                                SelectVideoActivity.sHasPhoto = false;
                                startActivity(SelectVideoActivity.class);
                            }
                        })
                        .request();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.llEdit) {
            showEditDialog(position);
        } else {
            // Any other tap on the row hands the file to ItemOpener to open.
            ItemOpener.getInstance().open(mContext, mChangeRecordAdapter.getItem(position));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshing on every resume means files added to the folder while another screen was in
        // front show up when this one returns.
        getChangeData();
    }

    @Override
    public int getPageType() {
        return 3;
    }
}
