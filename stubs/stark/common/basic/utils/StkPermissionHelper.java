// Stand-in for the vendor framework's StkPermissionHelper: asks Android, through the top activity,
// for permissions (the framework's names "stark.permission.ACCESS_IMAGE_VIDEO" and
// "stark.permission.ACCESS_AUDIO" stand for the media or storage permissions of the Android version)
// and calls onGranted once all are granted, else onDenied.
package stark.common.basic.utils;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StkPermissionHelper {
    private static int sRequestCount;

    public static Builder permission(String... permissions) {
        return new Builder(permissions);
    }

    /** A click on a permission request's view asks for its permissions. */
    public static void onPermissionViewClick(Builder target, View view) {
        target.request();
    }

    public static class Builder {
        private final String[] mPermissions;
        private ACallback mCallback;
        private ActivityResultLauncher<String[]> mLauncher;

        Builder(String[] permissions) {
            mPermissions = permissions;
        }

        /** Why the permissions are needed (not shown here). */
        public Builder reqPermissionDesc(String desc) {
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            ComponentActivity activity = (ComponentActivity) ActivityUtils.getTopActivity();
            mLauncher = activity.getActivityResultRegistry().register("StkPermissionHelper" + sRequestCount++,
                    new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                        mLauncher.unregister();
                        if (result.containsValue(false)) {
                            mCallback.onDenied();
                        } else {
                            mCallback.onGranted();
                        }
                    });
            mLauncher.launch(androidPermissions());
        }

        private String[] androidPermissions() {
            boolean media = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
            List<String> list = new ArrayList<>();
            for (String permission : mPermissions) {
                if (permission.equals("stark.permission.ACCESS_IMAGE_VIDEO")) {
                    list.addAll(media ? Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                            : Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
                } else if (permission.equals("stark.permission.ACCESS_AUDIO")) {
                    list.addAll(media ? Arrays.asList(Manifest.permission.READ_MEDIA_AUDIO)
                            : Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE));
                } else {
                    list.add(permission);
                }
            }
            return list.toArray(new String[0]);
        }
    }

    public abstract static class ACallback {
        public abstract void onGranted();

        public void onDenied() {
        }
    }
}
