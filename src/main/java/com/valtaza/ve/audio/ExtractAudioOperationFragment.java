/*
 * Shows a three-column grid of audio formats and starts audio extraction from the host activity's
 * video. initView fills the grid with MP3 only, preselects index 0 and shows its suffix in the
 * format label. The extract button's click goes through MultiFragmentClickListener. The static
 * onExtractClick reaches the private extractAudio, which needs a listener set through setListener.
 * That listener hands over the activity, and extraction runs through EpEditor2 with a progress
 * callback.
 */
package com.valtaza.ve.audio;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.audio.edit.MultiFragmentClickListener;
import com.valtaza.ve.VeEditorProvider;
import com.valtaza.ve.base.BaseOperationFragment;
import com.valtaza.ve.core.epeditor.EpEditor2;
import com.valtaza.ve.databinding.FragmentVeExtractAudioOperationBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import mnc.audacity.editor.R;

import stark.common.basic.media.audio.AudioFormat;

public class ExtractAudioOperationFragment extends BaseOperationFragment<FragmentVeExtractAudioOperationBinding> {

    /**
     * Empty marker type; extractAudio casts it to VideoExtractAudioActivity.ExtractListener, so
     * any other implementation fails with ClassCastException.
     */
    public interface OnExtractAudioListener {}

    private OnExtractAudioListener mListener;

    private AudioFormatAdapter mFormatAdapter;
    private AudioFormat mSelAudioFormat;

    /**
     * Does nothing until setListener has supplied a listener.
     */
    private void extractAudio(View v) {
        OnExtractAudioListener listener = mListener;
        if (listener != null) {
            AudioFormat audioFormat = mSelAudioFormat;

            VideoExtractAudioActivity activity = ((VideoExtractAudioActivity.ExtractListener) listener).activity;
            // Playback is paused and a dialog showing 0% is opened before the editor starts.
            activity.mVideoPlayFragment.pause();

            activity.showDialog(activity.getString(R.string.ve_handle_percent_format, "0%"));
            ((EpEditor2) VeEditorProvider.editor).extractAudio(activity.mVideoPath, audioFormat, new ExtractProgressCallback((VideoExtractAudioActivity.ExtractListener) listener));
        }
    }

    private void updateSelFormatView(AudioFormat audioFormat) {
        // substring(1) drops the first character of the suffix before it is formatted into the
        // label.
        mDataBinding.tvFormat
                .setText(getString(R.string.ve_extract_format,
                        audioFormat.getSuffix().substring(1)));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ve_extract_audio_operation;
    }

    @Override
    public void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        mDataBinding.rvFormat.setLayoutManager(layoutManager);
        mDataBinding.rvFormat.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int divideSize = SizeUtils.dp2px(10.0F);
                int pos = parent.getChildAdapterPosition(view);
                int count = Objects.requireNonNull(parent.getAdapter()).getItemCount();
                // Adds a 10dp bottom gap except for the row whose index equals count/3. With count
                // 4, positions 0 to 2 get the gap and position 3 does not. With the current count
                // of 1, position 0 gets none.
                outRect.set(0, 0, 0, pos / 3 == count / 3 ? 0 : divideSize);
            }
        });
        //设置适配器
        mFormatAdapter = new AudioFormatAdapter();
        mFormatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Redraws only when the selection changes, but every click still updates
                // mSelAudioFormat and the label.
                if (mFormatAdapter.selectIndex != position) {
                    mFormatAdapter.selectIndex = position;
                    mFormatAdapter.notifyDataSetChanged();
                }
                mSelAudioFormat = mFormatAdapter.getItem(position);
                updateSelFormatView(mSelAudioFormat);
            }
        });
        // Fails early with NullPointerException if no editor has been provided.
        Objects.requireNonNull((EpEditor2) VeEditorProvider.editor);
        List<AudioFormat> formats = new ArrayList<>();
        formats.add(AudioFormat.MP3);
        mFormatAdapter.setNewInstance(formats);
        // Forces the highlight onto the first item so it matches mSelAudioFormat set below.
        if (mFormatAdapter.selectIndex != 0) {
            mFormatAdapter.selectIndex = 0;
            mFormatAdapter.notifyDataSetChanged();
        }
        mSelAudioFormat = formats.get(0);
        updateSelFormatView(mSelAudioFormat);
        mDataBinding.rvFormat.setAdapter(mFormatAdapter);

        // The fragment itself is passed so the shared listener can route the click back here.
        mDataBinding.tvExtract.setOnClickListener(new MultiFragmentClickListener(this));
    }

    @Override
    public void initData() {

    }

    public void setListener(OnExtractAudioListener listener) {
        mListener = listener;
    }

    // Entry point used by the shared click listener
    public static void onExtractClick(ExtractAudioOperationFragment fragment, View view) {
        // Static bridge letting outside code trigger the private extractAudio.
        fragment.extractAudio(view);
    }
}
