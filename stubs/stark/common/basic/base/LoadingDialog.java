// Part of the stand-in for the vendor framework's base activity and fragment: the loading dialog
// behind their showDialog/dismissDialog. Callable from any thread; the work runs on the main thread.
package stark.common.basic.base;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

final class LoadingDialog {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context mContext;
    private AlertDialog mDialog;

    LoadingDialog(Context context) {
        mContext = context;
    }

    /** Shows the dialog with this text, or changes the text of the one showing. */
    void show(String msg) {
        runOnMain(() -> {
            if (mDialog == null) {
                mDialog = new AlertDialog.Builder(mContext).setCancelable(false).create();
            }
            mDialog.setMessage(msg);
            if (!mDialog.isShowing()) {
                mDialog.show();
            }
        }, 0);
    }

    void dismiss(long delayMs) {
        runOnMain(() -> {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }, delayMs);
    }

    private static void runOnMain(Runnable work, long delayMs) {
        if (delayMs == 0 && Looper.myLooper() == Looper.getMainLooper()) {
            work.run();
        } else {
            MAIN.postDelayed(work, delayMs);
        }
    }
}
