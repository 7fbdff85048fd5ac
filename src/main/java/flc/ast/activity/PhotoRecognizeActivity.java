/*
 * Shows a live camera preview whose captured picture is handed to RecognizeResultActivity for text
 * recognition, with buttons for flash, front/back camera, album selection and shooting. When the
 * camera opens, updateOnCameraOpened builds mFlashList and a level-list icon whose levels are
 * Flash ordinals. clickFlash later reads that icon level back to find the current mode, so flash
 * cycling works only after the camera has opened. initView installs an OCR client on OcrManager
 * before the camera is set up, and each path that leaves this screen passes data to the next
 * screen through its static fields.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.imgocr.OcrManager;
import com.valtaza.imgocr.api.OcrApi;
import com.valtaza.imgocr.api.OcrClient;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPhotoRecognizeBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import mnc.audacity.editor.R;

import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class PhotoRecognizeActivity extends BaseAc<ActivityPhotoRecognizeBinding> {
    /**
     * Flash modes the opened camera supports, kept only if OFF or ON and sorted by ordinal; null
     * until the camera opens, and clickFlash returns early while it is null or empty.
     */
    private List<Flash> mFlashList;

    /**
     * The icon's level holds the ordinal of the current flash mode, so the list entry with that
     * ordinal locates the next mode. Example: list [OFF, ON] with level equal to ON's ordinal
     * matches index 1, which is the last entry, so the mode wraps to OFF.
     */
    private void clickFlash() {
        if (mFlashList == null || mFlashList.size() == 0) {
            return;
        }
        Drawable drawable = mDataBinding.ivLight.getDrawable();
        if (!(drawable instanceof LevelListDrawable)) {
            return;
        }
        LevelListDrawable lListDrawable = (LevelListDrawable) drawable;
        int level = lListDrawable.getLevel();
        // pick the flash mode after the current one, wrapping around to the first
        Flash flash = null;
        for (int i = 0; i < mFlashList.size(); i++) {
            if (level == mFlashList.get(i).ordinal()) {
                if (i < mFlashList.size() - 1) {
                    flash = mFlashList.get(i + 1);
                } else {
                    flash = mFlashList.get(0);
                }
                break;
            }
        }
        // The icon level matched no supported mode, so neither the icon nor the camera is changed.
        if (flash == null) {
            return;
        }
        // Icon level and camera flash are updated together so that the next click reads the mode
        // that is actually set.
        lListDrawable.setLevel(flash.ordinal());
        mDataBinding.cameraView.setFlash(flash);
    }

    private void clickTakePic() {
        // Presses made while a capture is still running are ignored, so one capture yields one
        // onPictureTaken.
        if (mDataBinding.cameraView.isTakingPicture()) {
            return;
        }
        mDataBinding.cameraView.takePicture();
    }

    /**
     * Setting the lifecycle owner makes the camera view open and close along with this activity. A
     * picture size must pass both selectors: its area may not exceed the screen area, and its
     * width must equal the screen width exactly. For example, on a 1080×2340 screen only sizes
     * 1080 wide with at most 2,527,200 pixels qualify.
     */
    private void initCameraView() {
        mDataBinding.cameraView.setLifecycleOwner(this);
        final int viewWidth = DensityUtil.getWith(this);
        int viewHeight = DensityUtil.getHeight(this);
        final SizeSelector areaSize = SizeSelectors.maxArea(viewHeight * viewWidth);
        final SizeSelector widthSize = SizeSelectors.withFilter(size -> matchWidth(viewWidth, size));
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(areaSize, widthSize));

        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onCameraOpened(@NonNull CameraOptions cameraOptions) {
                updateOnCameraOpened(cameraOptions);
            }

            @Override
            public void onPictureTaken(@NonNull PictureResult pictureResult) {
                pictureResult.toBitmap(new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap bitmap) {
                        // The bitmap, which may be null, is passed through a static field, and
                        // sHasShoot tells the result screen to recognize this bitmap rather than a
                        // file path; this screen then closes after starting the result screen.
                        RecognizeResultActivity.sBitmap = bitmap;
                        RecognizeResultActivity.sHasShoot = true;
                        startActivity(RecognizeResultActivity.class);
                        PhotoRecognizeActivity.this.onBackPressed();
                    }
                });
            }
        });
    }

    /**
     * The loop steps i back after each removal so the element that shifts into slot i is still
     * checked; any mode other than OFF and ON is dropped.
     */
    private void updateOnCameraOpened(CameraOptions cameraOptions) {
        Flash off = Flash.OFF;
        Flash on = Flash.ON;
        ArrayList<Flash> flashList = new ArrayList<>(cameraOptions.getSupportedFlash());
        for (int i = 0; i < flashList.size(); i++) {
            Flash flash = flashList.get(i);
            if (flash != off && flash != on) {
                flashList.remove(flash);
                --i;
            }
        }
        // Sorting by ordinal makes the order in which clickFlash cycles follow the order of the
        // Flash enum declaration.
        Collections.sort(flashList, new Comparator() {
            @Override
            public int compare(Object o1, Object o2) {
                Flash f1 = (Flash) o1;
                Flash f2 = (Flash) o2;
                return f1.ordinal() - f2.ordinal();
            }
        });
        mFlashList = flashList;

        // Each kept mode gets a drawable for the single-level range [ordinal, ordinal], so
        // setImageLevel with a mode's ordinal selects that mode's icon.
        LevelListDrawable lListDrawable = new LevelListDrawable();
        for (Flash flash : flashList) {
            int icon = 0;
            switch (flash) {
                case OFF:
                    icon = R.drawable.ashoudiant;
                    break;
                case ON:
                    icon = R.drawable.akaisdt;
                    break;
            }
            if (icon != 0) {
                lListDrawable.addLevel(flash.ordinal(), flash.ordinal(), getDrawable(icon));
            }
        }
        mDataBinding.ivLight.setImageDrawable(lListDrawable);
        Flash currFlash = mDataBinding.cameraView.getFlash();
        // A mode outside the list, such as AUTO or TORCH, would have no icon level, so the camera
        // is forced to OFF to keep the icon and the camera in agreement.
        if (currFlash != off && currFlash != on) {
            currFlash = off;
            mDataBinding.cameraView.setFlash(currFlash);
        }
        mDataBinding.ivLight.setImageLevel(currFlash.ordinal());
    }

    /**
     * Only an exact width match passes; sizes even one pixel off the screen width are rejected.
     */
    private static boolean matchWidth(final int width, Size size) {
        return size.getWidth() == width;
    }

    @Override
    public void initView() {
        AssertUtil.assertForEmpty("YOUR_APP_KEY", "The param appKey can not be empty.");
        AssertUtil.assertForEmpty("YOUR_APP_SECRET", "The param appSecret can not be empty.");
        // The OCR client is created here and stored on OcrManager, where the result screen obtains
        // it through OcrManager.getClient().
        OcrApi ocrApi = new OcrApi(1, "YOUR_OCR_API_KEY", "YOUR_OCR_SECRET_KEY");
        OcrManager.client = new OcrClient(ocrApi);

        initCameraView();

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivAlbum.setOnClickListener(this);
        mDataBinding.ivLight.setOnClickListener(this);
        mDataBinding.ivReversal.setOnClickListener(this);
        mDataBinding.ivShoot.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil counts as too quick after the previous one are dropped.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.ivAlbum:
                // Album access needs the permission first. Only onGranted is overridden; it sets
                // SelectVideoActivity's static flags before starting it and then closes this
                // screen.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.photo_req_hint))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                SelectVideoActivity.sEnterExtract = false;
                                SelectVideoActivity.sHasPhoto = true;
                                startActivity(SelectVideoActivity.class);
                                onBackPressed();
                            }
                        }).request();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ivLight:
                clickFlash();
                break;
            case R.id.ivReversal:
                // Any facing other than FRONT switches to FRONT.
                if (mDataBinding.cameraView.getFacing() == Facing.FRONT) {
                    mDataBinding.cameraView.setFacing(Facing.BACK);
                } else {
                    mDataBinding.cameraView.setFacing(Facing.FRONT);
                }
                break;
            // ivShoot has no case here, so its click falls through to super.onClick.
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivShoot:
                clickTakePic();
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_photo_recognize;
    }
}
