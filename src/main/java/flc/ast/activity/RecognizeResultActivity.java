/*
 * Recognizes text either in the Bitmap left by the camera screen (sHasShoot true) or in the image
 * at sPhotoPath, and shows the recognized lines in a scrollable text view that can be copied to
 * the clipboard. The previous screen sets the public static inputs before starting this activity.
 * initData shows a progress dialog, and the OCR callback that answers dismisses it. The confirm
 * action copies the file at mResultPath under a name chosen in RenameDialog and opens
 * AudioPreviewActivity for a result; a non-OK result closes this screen as well.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.imgocr.OcrManager;
import com.valtaza.imgocr.api.BitmapOcrTask;
import com.valtaza.imgocr.api.OcrCallback;
import com.valtaza.imgocr.api.bean.OcrRetBean;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityRecognizeResultBinding;
import flc.ast.dialog.RenameDialog;

import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class RecognizeResultActivity extends BaseAc<ActivityRecognizeResultBinding> {

    /**
     * Static inputs set by the previous screen: the captured bitmap, whether it came from the
     * camera, and the image path used when it did not.
     */
    public static Bitmap sBitmap;
    public static boolean sHasShoot;
    public static String sPhotoPath;

    /**
     * Selects which path becomes mResultPath: the value 6 picks mVocalSoundPath, and any other
     * value picks mOriginalPath.
     */
    private int mCurrentType;
    private String mOriginalPath;
    private String mVocalSoundPath;
    private String mResultPath;

    /**
     * While false, a successful recognition from a file path also shows the no_support_speak_hint
     * toast.
     */
    private boolean hasOk;
    public static final int REQ_PREVIEW_CODE = 1;

    /**
     * Both branches join the recognized words with "\n" between entries and none after the last;
     * words "A" and "B" give "A\nB". A null list is treated as failure and its message is shown in
     * a toast.
     */
    private void getCharContent() {
        if (sHasShoot) {
            // The bitmap branch runs a BitmapOcrTask through RxUtil.create with the shared OCR
            // client.
            RxUtil.create(this, new BitmapOcrTask(OcrManager.getClient(), sBitmap, this, new OcrCallback() {
                @Override
                public void onResult(String code, String message, @Nullable Object data) {
                    List<OcrRetBean.Word> list = (List<OcrRetBean.Word>) data;
                    // The callback can arrive after the activity has been destroyed, so it returns
                    // before touching the dialog or the views.
                    if (isDestroyed()) {
                        return;
                    }
                    dismissDialog();
                    if (list == null) {
                        ToastUtils.showShort(message);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            builder.append(list.get(i).getWords());
                            if (i != list.size() - 1) {
                                builder.append("\n");
                            }
                        }
                        mDataBinding.tvContent.setText(builder.toString());
                        // The check reads the text view, so it catches both an empty list and
                        // words that are all empty.
                        if (TextUtils.isEmpty(mDataBinding.tvContent.getText().toString())) {
                            ToastUtils.showShort(R.string.et_home_tips1);
                        }
                    }
                }
            }));
        } else {
            // The file branch sends sPhotoPath to the client's imgUrlOcr call.
            OcrManager.getClient().api.imgUrlOcr(this, sPhotoPath, new OcrCallback() {
                @Override
                public void onResult(String code, String message, @Nullable Object data) {
                    List<OcrRetBean.Word> list = (List<OcrRetBean.Word>) data;
                    if (isDestroyed()) {
                        return;
                    }
                    dismissDialog();
                    if (list == null) {
                        ToastUtils.showShort(message);
                    } else {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < list.size(); i++) {
                            builder.append(list.get(i).getWords());
                            if (i != list.size() - 1) {
                                builder.append("\n");
                            }
                        }
                        mDataBinding.tvContent.setText(builder.toString());
                        if (TextUtils.isEmpty(mDataBinding.tvContent.getText().toString())) {
                            ToastUtils.showShort(R.string.et_home_tips1);
                        } else {
                            if (!hasOk) {
                                ToastUtils.showShort(R.string.no_support_speak_hint);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * The extension is taken from mResultPath, so a name "clip" for "/x/a.mp3" becomes "clip.mp3".
     * The source file stays in place, and the copy's path is what AudioPreviewActivity receives
     * through its static fields, which are set before it starts.
     */
    private void showRenameDialog() {
        RenameDialog dialog = new RenameDialog(mContext);
        dialog.setListener(new RenameDialog.RenameListener() {
            @Override
            public void onRename(String name) {
                dialog.dismiss();
                String newName = name + "." + FileUtils.getFileExtension(mResultPath);
                String dstPath = WorkPathUtil.generateAudioFilePathByName(newName);
                FileUtils.copy(mResultPath, dstPath);
                AudioPreviewActivity.sHasCreateRecord = false;
                AudioPreviewActivity.sHasVoice = true;
                AudioPreviewActivity.sAudioPath = dstPath;
                startActivityForResult(new Intent(mContext, AudioPreviewActivity.class), REQ_PREVIEW_CODE);
            }
        });
        dialog.show();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        // ScrollingMovementMethod lets long recognized text scroll inside the text view.
        mDataBinding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mDataBinding.ivCopy.setOnClickListener(this);
        mDataBinding.sbTone.setMax(15);
        mDataBinding.sbSpeed.setMax(19);
    }

    @Override
    public void initData() {
        // The dialog must be shown before recognition starts because the callback
        // dismisses it.
        showDialog(getString(R.string.init_hint));
        getCharContent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK from the preview, including backing out of it, also
        // closes this screen.
        if (requestCode == REQ_PREVIEW_CODE) {
            if (resultCode != RESULT_OK) {
                onBackPressed();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivCopy:
                // Copies whatever the text view currently shows, even when it is empty.
                ClipboardUtils.copyText(mDataBinding.tvContent.getText().toString());
                ToastUtils.showShort(R.string.copy_success_hint);
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // mResultPath is chosen on every callback before the view is checked, so it is set even
        // for views other than ivConfirm.
        if (mCurrentType != 6) {
            mResultPath = mOriginalPath;
        } else {
            mResultPath = mVocalSoundPath;
        }
        switch (view.getId()) {
            case R.id.ivConfirm:
                showRenameDialog();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bitmap received from the camera screen is recycled once this screen is destroyed.
        if (sBitmap != null) {
            BitmapUtil.recycle(sBitmap);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_recognize_result;
    }
}
