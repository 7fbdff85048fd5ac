// Stand-in for XPopup's OnConfirmListener: the confirm button of a confirm dialog was tapped.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
