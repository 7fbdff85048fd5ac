// Stand-in for the vendor framework's CropScanImgView (shows the image, no crop frame): the plain Android view it extends.
package stark.common.basic.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CropScanImgView extends AppCompatImageView {
    public CropScanImgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
