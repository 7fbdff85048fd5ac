// Stand-in for the bottom-track library's slider listener: each call gives the moved slider's time
// and the parts of the track it bounds, in milliseconds.
package com.banshengyanyu.bottomtrackviewlib.interfaces;

public interface ClipVideoListener {
    void clipLeftSliderChange(long progress, long part0, long part1, long part2, long part3);

    void clipRightSliderChange(long progress, long part0, long part1, long part2, long part3);

    void splitFirstSliderChange(long progress, long part0, long part1, long part2, long part3);

    void splitSecondSliderChange(long progress, long part0, long part1, long part2, long part3);

    void cropFirstLeftSliderChange(long progress, long part0, long part1, long part2, long part3);

    void cropFirstRightSliderChange(long progress, long part0, long part1, long part2, long part3);

    void cropSecondLeftSliderChange(long progress, long part0, long part1, long part2, long part3);

    void cropSecondRightSliderChange(long progress, long part0, long part1, long part2, long part3);
}
