/*
 * Shows a horizontal row of items fetched from the remote resource API and four entry buttons that
 * lead to other screens. The items load once, in initData; tapping one passes its details to
 * PackageDetailActivity through static fields before launching it. The ivShoot and ivRecord
 * entries ask for a permission first and start their screen only when it is granted. ivChar starts
 * Char2VoiceActivity directly, and ivVoice opens a recording dialog whose result goes on to
 * AudioChangeActivity.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.AudioChangeActivity;
import flc.ast.activity.AudioRecordActivity;
import flc.ast.activity.Char2VoiceActivity;
import flc.ast.activity.PackageDetailActivity;
import flc.ast.activity.PhotoRecognizeActivity;
import flc.ast.adapter.PackageAdapter;
import flc.ast.databinding.FragmentVoiceBinding;
import flc.ast.dialog.RecordingDialog;

import java.util.List;

import mnc.audacity.editor.R;

import stark.common.api.StkResApi;
import stark.common.base.ResultCallback;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class VoiceFragment extends BaseNoModelFragment<FragmentVoiceBinding> {
    private PackageAdapter mPackageAdapter;

    private void getPackageData() {
        // Asks the resource API for child tags and their resources, with the parameter map built
        // from 1 and 3; the answer arrives in the callback.
        StkResApi.getChildTagAndResource(this, "http://res-api.example/api/tag/getChildTagList/olMa1TYVjYt",
                StkResApi.createParamMap(1, 3),
                new ResultCallback() {
                    @Override
                    public void onResult(boolean success, String msg, @Nullable Object data) {
                        // data is cast before success is checked; on failure only msg is used.
                        List list = (List) data;
                        if (success) {
                            // An empty or null list on success leaves the adapter as it was, with
                            // no message.
                            if (!CollectionUtils.isEmpty(list)) {
                                mPackageAdapter.setList(list);
                            }
                        } else {
                            Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    private void showRecordingDialog() {
        RecordingDialog recordingDialog = new RecordingDialog(mContext);
        // A finished recording goes on to the voice change screen.
        recordingDialog.setListener(new RecordingDialog.RecordingCallback() {
            @Override
            public void onRecordingSuccess(String path) {
                // The recorded file's path goes through a static field that AudioChangeActivity
                // needs when it starts, so it is assigned before startActivity.
                AudioChangeActivity.sVoicePath = path;
                startActivity(AudioChangeActivity.class);
            }
        });
        recordingDialog.show();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_voice;
    }

    @Override
    public void initData() {
        getPackageData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.eventLayout);
        // A horizontal, non-reversed layout, so the items scroll sideways in a single row.
        mDataBinding.packageList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mPackageAdapter = new PackageAdapter();
        mDataBinding.packageList.setAdapter(mPackageAdapter);
        mPackageAdapter.setOnItemClickListener(this);
        mDataBinding.ivShoot.setOnClickListener(this);
        mDataBinding.ivRecord.setOnClickListener(this);
        // ivChar and ivVoice are looked up from the root view rather than through binding fields,
        // and clicks on them still reach onClick like the other buttons.
        mDataBinding.getRoot().findViewById(R.id.ivChar).setOnClickListener(this);
        mDataBinding.getRoot().findViewById(R.id.ivVoice).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Drops a tap that follows too soon after the previous one, so a double tap cannot open a
        // screen or dialog twice.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ivShoot:
                //拍摄识别
                StkPermissionHelper.permission(android.Manifest.permission.CAMERA)
                        .reqPermissionDesc(getString(R.string.per_shoot_hint))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                startActivity(PhotoRecognizeActivity.class);
                            }
                        })
                        .request();
                break;
            case R.id.ivRecord:
                //录音识别
                StkPermissionHelper.permission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .reqPermissionDesc(getString(R.string.record_per_hint))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                // Resets the recording screen's static mHasOne flag on each
                                // launch, so a value left from an earlier visit does not carry
                                // over.
                                AudioRecordActivity.mHasOne = false;
                                startActivity(AudioRecordActivity.class);

                            }
                        })
                        .request();
                break;
            case R.id.ivChar:
                startActivity(Char2VoiceActivity.class);
                break;
            case R.id.ivVoice:
                showRecordingDialog();
                break;
            default:
                // Ids not handled above fall through to the base fragment's click handling.
                super.onClick(view);
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The listener count is read from the tapped row's own tvListener text rather than from
        // the data item, so it matches what the row shows.
        PackageDetailActivity.sCount = ((TextView) view.findViewById(R.id.tvListener)).getText().toString().trim();
        PackageDetailActivity.sHashId = mPackageAdapter.getItem(position).getHashid();
        // The position goes along too, so the detail screen knows which entry of this list was
        // chosen.
        PackageDetailActivity.sChooseIndex = position;
        startActivity(PackageDetailActivity.class);
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
