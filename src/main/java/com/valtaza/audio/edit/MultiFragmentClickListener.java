/*
 * One click listener class serves sixteen different screens, dialogs and a builder. Each
 * constructor overload stores its argument as an untyped target and records a kind from 0 to 15
 * tied to that overload. onClick switches on kind, casts the target back to the type that
 * constructor accepted, and passes it with the clicked view to that type's static click handler.
 * Both fields are final, so a listener keeps forwarding to the same handler for its whole life. A
 * new target type needs a new constructor with an unused kind and a matching case placed before
 * default.
 */
package com.valtaza.audio.edit;

import com.valtaza.translator.TranslateFragment;
import com.valtaza.ve.audio.ExtractAudioOperationFragment;
import com.valtaza.ve.base.BaseVideoEditActivity;
import com.valtaza.ve.crop.CropOperationFragment;
import com.valtaza.ve.cut.CutOperationFragment;
import com.valtaza.ve.format.FmtConvertOperationFragment;
import com.valtaza.ve.gif.ShowGifActivity;
import com.valtaza.ve.reverse.ReverseOperationFragment;
import com.valtaza.ve.speed.SpeedOperationFragment;

import stark.common.basic.agreement.AgreementDialog;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.StkPermissionHelper;

public final class MultiFragmentClickListener implements android.view.View.OnClickListener {
    /**
     * Typed as Object so one field can hold the argument of every overload. Only kind tells
     * onClick which cast is valid.
     */
    public final java.lang.Object target;

    /**
     * The compiler picks the overload from the argument's compile-time type, and that choice fixes
     * kind. Here it is 0.
     */
    public MultiFragmentClickListener(AudioRetFragment _target) {
        this.kind = 0;
        target = _target;
    }

    public MultiFragmentClickListener(BaseAudioPlayFragment _target) {
        this.kind = 1;
        target = _target;
    }

    public MultiFragmentClickListener(TranslateFragment _target) {
        this.kind = 2;
        target = _target;
    }

    /**
     * Fully qualified because this package has its own AudioRenameDialog. Kind 3 reaches only
     * onConfirmClick, while AudioRenameClickListener can also reach the cancel handler of the
     * local dialog.
     */
    public MultiFragmentClickListener(com.valtaza.ve.audio.AudioRenameDialog _target) {
        this.kind = 3;
        target = _target;
    }

    public MultiFragmentClickListener(ExtractAudioOperationFragment _target) {
        this.kind = 4;
        target = _target;
    }

    public MultiFragmentClickListener(BaseVideoEditActivity _target) {
        this.kind = 5;
        target = _target;
    }

    public MultiFragmentClickListener(CropOperationFragment _target) {
        this.kind = 6;
        target = _target;
    }

    public MultiFragmentClickListener(CutOperationFragment _target) {
        this.kind = 7;
        target = _target;
    }

    public MultiFragmentClickListener(FmtConvertOperationFragment _target) {
        this.kind = 8;
        target = _target;
    }

    public MultiFragmentClickListener(ShowGifActivity _target) {
        this.kind = 9;
        target = _target;
    }

    public MultiFragmentClickListener(ReverseOperationFragment _target) {
        this.kind = 10;
        target = _target;
    }

    public MultiFragmentClickListener(SpeedOperationFragment _target) {
        this.kind = 11;
        target = _target;
    }

    public MultiFragmentClickListener(AgreementDialog _target) {
        this.kind = 12;
        target = _target;
    }

    public MultiFragmentClickListener(DefExitAppDialog _target) {
        this.kind = 13;
        target = _target;
    }

    public MultiFragmentClickListener(GeneralEvtDialog _target) {
        this.kind = 14;
        target = _target;
    }

    public MultiFragmentClickListener(StkPermissionHelper.Builder _target) {
        this.kind = 15;
        target = _target;
    }

    @Override
    public final void onClick(android.view.View view) {
        // Each case casts to the type of the constructor that set its kind. For example, new
        // MultiFragmentClickListener(cropFragment) sets kind 6, so case 6 casts to
        // CropOperationFragment and calls onCropClick.
        switch (kind) {
            case 0: {
                AudioRetFragment.onResultViewClick((AudioRetFragment) this.target, view);
                break;
            }
            case 1: {
                BaseAudioPlayFragment.onPlayViewClick((BaseAudioPlayFragment) this.target, view);
                break;
            }
            case 2: {
                TranslateFragment.onTranslateViewClick((TranslateFragment) this.target, view);
                break;
            }
            case 3: {
                com.valtaza.ve.audio.AudioRenameDialog.onConfirmClick((com.valtaza.ve.audio.AudioRenameDialog) this.target, view);
                break;
            }
            case 4: {
                ExtractAudioOperationFragment.onExtractClick((ExtractAudioOperationFragment) this.target, view);
                break;
            }
            case 5: {
                BaseVideoEditActivity.onEditViewClick((BaseVideoEditActivity) this.target, view);
                break;
            }
            case 6: {
                CropOperationFragment.onCropClick((CropOperationFragment) this.target, view);
                break;
            }
            case 7: {
                CutOperationFragment.onCutClick((CutOperationFragment) this.target, view);
                break;
            }
            case 8: {
                FmtConvertOperationFragment.onFormatConvertClick((FmtConvertOperationFragment) this.target, view);
                break;
            }
            case 9: {
                ShowGifActivity.onGifViewClick((ShowGifActivity) this.target, view);
                break;
            }
            case 10: {
                ReverseOperationFragment.onReverseClick((ReverseOperationFragment) this.target, view);
                break;
            }
            case 11: {
                SpeedOperationFragment.onSpeedClick((SpeedOperationFragment) this.target, view);
                break;
            }
            case 12: {
                AgreementDialog.onAgreementViewClick((AgreementDialog) this.target, view);
                break;
            }
            case 13: {
                DefExitAppDialog.onExitViewClick((DefExitAppDialog) this.target, view);
                break;
            }
            case 14: {
                GeneralEvtDialog.onEventViewClick((GeneralEvtDialog) this.target, view);
                break;
            }
            // Catches kind 15 and any other unmatched value. For any other value the cast fails,
            // because only the StkPermissionHelper.Builder constructor produces a target of this type.
            default: {
                StkPermissionHelper.onPermissionViewClick((StkPermissionHelper.Builder) this.target, view);
                break;
            }
        }
    }

    // set by the constructor overload; tells which target type the click goes to
    public final int kind;
}
