/*
 * Lists the recordings in one of two app folders and lets the user open, rename, delete or export
 * them. The static mHasOne picks the folder, and getCreateData rereads it after every change. A
 * manager mode, entered from ivManager, turns item taps into selection toggles that fill
 * mSelPathList for bulk delete or export. cancelManager leaves that mode and clears the selection.
 * Outside manager mode, a tap opens the file, and the llEdit child opens a per-item dialog with
 * rename, delete and save.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.BaseAc;
import flc.ast.adapter.AudioRecordAdapter;
import flc.ast.databinding.ActivityAudioRecordBinding;
import flc.ast.dialog.EditDialog;
import flc.ast.dialog.RenameDialog;
import flc.ast.util.ItemOpener;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;

public class AudioRecordActivity extends BaseAc<ActivityAudioRecordBinding> {

    /**
     * Static flag, set by the caller before launch: true lists createFolder, false lists
     * voiceFolder.
     */
    public static boolean mHasOne;
    private List<File> mFiles;
    private AudioRecordAdapter mRecordAdapter;
    /**
     * Paths of the items selected in manager mode; it is emptied on every entry to and exit from
     * that mode.
     */
    private List<String> mSelPathList;

    /**
     * True means the next tap on ivSelectAll selects everything, and false means it clears the
     * selection.
     */
    private boolean mClickAll = true;

    @Override
    public int onCreate() {
        return R.layout.activity_audio_record;
    }

    @Override
    public void initData() {
        getCreateData();
    }

    @Override
    public void initView() {
        mSelPathList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivManager.setOnClickListener(this);

        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext));
        mRecordAdapter = new AudioRecordAdapter();
        mDataBinding.rvRecord.setAdapter(mRecordAdapter);
        mRecordAdapter.setOnItemClickListener(this);
        mRecordAdapter.addChildClickViewIds(R.id.llEdit);
        mRecordAdapter.setOnItemChildClickListener(this);

        mDataBinding.llBottom.setOnClickListener(this);
        mDataBinding.ivModifyBack.setOnClickListener(this);
        mDataBinding.ivSelectAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.tvDownload.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivManager:
                // Manager mode is refused while the folder listing is null or empty.
                if (CollectionUtils.isEmpty(mFiles)) {
                    ToastUtils.showShort(R.string.no_data_modify_hint);
                } else {
                    clickManager();
                }
                break;
            case R.id.ivModifyBack:
                cancelManager();
                break;
            case R.id.ivSelectAll:
                // The selection is always rebuilt from scratch. Selecting all adds every adapter
                // item's path, and deselecting leaves it empty; the adapter's selected flag
                // redraws each row's marker.
                mSelPathList.clear();
                if (mClickAll) {
                    mClickAll = false;
                    mDataBinding.ivSelectAll.setSelected(true);
                    for (File file : mRecordAdapter.getData()) {
                        mSelPathList.add(file.getPath());
                    }
                    mRecordAdapter.selected = true;
                } else {
                    mClickAll = true;
                    mDataBinding.ivSelectAll.setSelected(false);
                    mRecordAdapter.selected = false;
                }
                mRecordAdapter.notifyDataSetChanged();
                break;
            case R.id.tvDelete:
                if (CollectionUtils.isEmpty(mSelPathList)) {
                    ToastUtils.showShort(getString(R.string.please_first_choose_hint));
                } else {
                    // Bulk delete runs only after the confirm dialog is accepted.
                    DialogUtil.asConfirm(mContext, getString(R.string.prompt_hint), getString(R.string.delete_record_hint1), new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            deleteSelItem();
                        }
                    }).show();
                }
                break;
            case R.id.tvDownload:
                if (CollectionUtils.isEmpty(mSelPathList)) {
                    ToastUtils.showShort(getString(R.string.please_first_choose_hint));
                } else {
                    downloadAudio();
                }
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void deleteSelItem() {
        // Removing through the iterator empties the list while each file is deleted, without a
        // ConcurrentModificationException.
        Iterator<String> iterator = mSelPathList.iterator();
        while (iterator.hasNext()) {
            String next = iterator.next();
            FileUtils.delete(next);
            iterator.remove();
        }

        // Leave manager mode before reloading, so the refreshed list is drawn with edit mode off.
        cancelManager();

        getCreateData();
    }

    private void downloadAudio() {
        // Each selected private file is handed to FileP2pUtil for copying to public storage. The
        // files stay in the folder, and only the selection is cleared afterwards.
        for (String selFilePath : mSelPathList) {
            FileP2pUtil.copyPrivateAudioToPublic(mContext, selFilePath);
        }
        ToastUtils.showShort(R.string.save_location_hint);

        cancelManager();
    }

    private void cancelManager() {
        mDataBinding.llModifyTitle.setVisibility(View.GONE);
        mDataBinding.llTitle.setVisibility(View.VISIBLE);
        mDataBinding.llBottom.setVisibility(View.GONE);
        mRecordAdapter.editMode = false;
        mRecordAdapter.selected = false;
        mRecordAdapter.notifyDataSetChanged();
        mClickAll = true;
        mDataBinding.ivSelectAll.setSelected(false);
        mSelPathList.clear();
    }

    private void clickManager() {
        mDataBinding.llModifyTitle.setVisibility(View.VISIBLE);
        mDataBinding.llTitle.setVisibility(View.GONE);
        mDataBinding.llBottom.setVisibility(View.VISIBLE);
        mRecordAdapter.editMode = true;
        mRecordAdapter.notifyDataSetChanged();
        mSelPathList.clear();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        int id = v.getId();
        if (!mRecordAdapter.editMode && id == R.id.llEdit) {
            showEditDialog(position);
        } else {
            if (mRecordAdapter.editMode) {
                // In edit mode a click toggles the item's selection
                ImageView imageView = v.findViewById(R.id.ivSelector);
                boolean isSelected = false;
                // The selected state comes from the path list, not from the icon: a path already
                // present is removed and shown unselected, otherwise it is added.
                for (String selPath : mSelPathList) {
                    if (mRecordAdapter.getItem(position).getPath().equals(selPath)) {
                        isSelected = true;
                        break;
                    }
                }
                if (isSelected) {
                    imageView.setImageResource(R.drawable.aweixuanzhong);
                    mSelPathList.remove(mRecordAdapter.getItem(position).getPath());
                } else {
                    imageView.setImageResource(R.drawable.axuanzhong);
                    mSelPathList.add(mRecordAdapter.getItem(position).getPath());
                }
                // Keeps the select-all button in step. For example, with three files, selecting
                // the third makes the size 3 equal the data size 3, so the button is marked and
                // the next tap on it clears everything.
                if (!CollectionUtils.isEmpty(mSelPathList) && mSelPathList.size() == mRecordAdapter.getData().size()) {
                    mClickAll = false;
                    mDataBinding.ivSelectAll.setSelected(true);
                } else {
                    mClickAll = true;
                    mDataBinding.ivSelectAll.setSelected(false);
                }
            } else {
                ItemOpener.getInstance().open(mContext, mRecordAdapter.getItem(position));
            }
        }
    }

    private void showEditDialog(int position) {
        EditDialog editDialog = new EditDialog(mContext);
        editDialog.setListener(new EditDialog.EditListener() {
            @Override
            public void onRename() {
                showRenameDialog(position);
            }

            @Override
            public void onDelete() {
                DialogUtil
                    .asConfirm(mContext, getString(R.string.prompt_hint), getString(R.string.delete_record_hint), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Deletes the File object at this position, then reloads the folder so the
                        // list matches the disk.
                        FileUtils.delete(mRecordAdapter.getItem(position));
                        ToastUtils.showShort(getString(R.string.delete_success_hint));
                        getCreateData();
                    }
                }).show();
            }

            @Override
            public void onSave() {
                // Exports just this one file, without entering manager mode.
                FileP2pUtil.copyPrivateAudioToPublic(mContext, mRecordAdapter.getItem(position).getPath());
                ToastUtils.showShort(R.string.save_success);
            }
        });
        editDialog.show();
    }

    private void showRenameDialog(int position) {
        RenameDialog renameDialog = new RenameDialog(mContext);
        renameDialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String rename) {
                renameDialog.dismiss();

                // Keep the original file extension; a name already taken leaves the file as it was
                if (FileUtils.rename(mRecordAdapter.getItem(position).getPath(),
                    new StringBuilder().append(rename).append(".").append(FileUtils.getFileExtension(mRecordAdapter.getItem(position).getPath())).toString())) {
                    ToastUtils.showShort(R.string.rename_success_hint);
                } else {
                    ToastUtils.showShort(R.string.handle_failure);
                }
                getCreateData();
            }
        });
        renameDialog.show();
    }

    /**
     * Reads the folder chosen by mHasOne and creates it on the first visit. If the directory can't
     * be made or found, nothing in the UI changes.
     */
    private void getCreateData() {
        String path;
        if (mHasOne) {
            path = PathUtils.getFilesPathExternalFirst() + "/createFolder";
        } else {
            path = PathUtils.getFilesPathExternalFirst() + "/voiceFolder";
        }
        File folder = FileUtils.getFileByPath(path);
        if (FileUtils.createOrExistsDir(folder)) {
            // The filter accepts every entry and the listing isn't recursive, so only the folder's
            // top-level entries are returned.
            mFiles = FileUtils.listFilesInDirWithFilter(folder, file -> true, false);
            // An empty folder hides the list and shows tvNoData; a non-empty one swaps them back
            // and replaces the adapter's data.
            if (CollectionUtils.isEmpty(mFiles)) {
                mDataBinding.rvRecord.setVisibility(View.GONE);
                mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                mDataBinding.rvRecord.setVisibility(View.VISIBLE);
                mDataBinding.tvNoData.setVisibility(View.GONE);

                mRecordAdapter.setList(mFiles);
            }
        }
    }
}
