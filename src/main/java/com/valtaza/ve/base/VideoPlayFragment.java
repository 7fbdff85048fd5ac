/*
 * Builds a bare VideoView as the fragment's whole view, and a tap toggles between play and pause.
 * Nothing starts playback before the first tap.
 */
package com.valtaza.ve.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Plays the video being edited, the one the host screen's "videoPath" extra names.
 */
public class VideoPlayFragment extends Fragment {
    private VideoView mVideoView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mVideoView = new VideoView(inflater.getContext());
        // The path comes from the host activity's intent, so the fragment needs a host started
        // with a "videoPath" extra.
        mVideoView.setVideoPath(requireActivity().getIntent().getStringExtra("videoPath"));
        mVideoView.setOnClickListener(v -> {
            if (mVideoView.isPlaying()) {
                pause();
            } else {
                mVideoView.start();
            }
        });
        return mVideoView;
    }

    /**
     * Public so the host can stop playback; it works only after onCreateView has created
     * mVideoView.
     */
    public void pause() {
        mVideoView.pause();
    }
}
