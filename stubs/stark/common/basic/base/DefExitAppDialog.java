// Stand-in for the vendor framework's exit dialog: only the click handler the shared click listener
// (com.valtaza.audio.edit.MultiFragmentClickListener) names; it closes the dialog and the activity.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public class DefExitAppDialog extends Dialog {
    private final Activity mActivity;

    public DefExitAppDialog(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    public static void onExitViewClick(DefExitAppDialog dialog, View view) {
        dialog.dismiss();
        dialog.mActivity.finish();
    }
}
