/*
 * Forwards a click to AudioPitchSpeedFragment's pitch handlers, picked by the id given at
 * construction: 0 decreases and any other value increases.
 */
package com.valtaza.audio.edit;

public final class PitchSpeedClickListener implements android.view.View.OnClickListener {
    public final AudioPitchSpeedFragment fragment;
    public PitchSpeedClickListener(AudioPitchSpeedFragment _fragment, int _methodId) {
        this.method_id = _methodId;
        fragment = _fragment;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch(method_id) {
            case 0 : {
                AudioPitchSpeedFragment.onPitchDecreaseClick(this.fragment, view);

                break;
            }
            // Every non-zero id, including negative or out-of-range values, lands here and raises
            // the pitch.
            default: {
                AudioPitchSpeedFragment.onPitchIncreaseClick(this.fragment, view);

                break;
            }
        }
    }
    // selects which fragment handler this listener forwards to
    public final int method_id;
}
