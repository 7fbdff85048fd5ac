/*
 * Forwards a click to AudioPitchSpeedFragment's speed handlers, picked by the id given at
 * construction: 0 decreases and any other value increases.
 */
package com.valtaza.audio.edit;

public final class PitchSpeedAltClickListener implements android.view.View.OnClickListener {
    public final AudioPitchSpeedFragment fragment;
    public PitchSpeedAltClickListener(AudioPitchSpeedFragment _fragment, int _methodId) {
        this.method_id = _methodId;
        fragment = _fragment;
    }
    @Override
    public final void onClick(android.view.View view) {
        switch(method_id) {
            case 0 : {
                AudioPitchSpeedFragment.onSpeedDecreaseClick(this.fragment, view);

                break;
            }
            // Every non-zero id, including negative or out-of-range values, lands here and raises
            // the speed.
            default: {
                AudioPitchSpeedFragment.onSpeedIncreaseClick(this.fragment, view);

                break;
            }
        }
    }
    // selects which fragment handler this listener forwards to
    public final int method_id;
}
