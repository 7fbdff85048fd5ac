// Stand-in for the vendor framework's event (ad) dialog, plain: only the click handler the shared
// click listener (com.valtaza.audio.edit.MultiFragmentClickListener) names; it closes the dialog.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class GeneralEvtDialog extends Dialog {
    public GeneralEvtDialog(Context context) {
        super(context);
    }

    public static void onEventViewClick(GeneralEvtDialog dialog, View view) {
        dialog.dismiss();
    }
}
