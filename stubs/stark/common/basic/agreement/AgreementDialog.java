// Stand-in for the vendor framework's user-agreement dialog: only the click handler the shared click
// listener (com.valtaza.audio.edit.MultiFragmentClickListener) names; agreeing closes the dialog.
package stark.common.basic.agreement;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class AgreementDialog extends Dialog {
    public AgreementDialog(Context context) {
        super(context);
    }

    public static void onAgreementViewClick(AgreementDialog dialog, View view) {
        dialog.dismiss();
    }
}
