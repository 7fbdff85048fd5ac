/*
 * Lists audio file paths by file name and links only the row at mSelectedPosition to the shared
 * player. That row gets the playing icon, a player listener that feeds its track view, and a seek
 * listener that moves playback; every other row shows the stopped icon. The audioPlayer field must
 * be set before the selected row is bound, because setListener is called on it without a null
 * check.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvMixStyleBinding;
import flc.ast.view.TrackView2;

import mnc.audacity.editor.R;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.audio.IAudioPlayer;

public class AudioMixingAdapter extends BaseDBRVAdapter<String, ItemRvMixStyleBinding> {
    /**
     * Position of the row linked to the player; it defaults to 0.
     */
    public int mSelectedPosition;

    public IAudioPlayer audioPlayer;

    public AudioMixingAdapter() {
        super(R.layout.item_rv_mix_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvMixStyleBinding> holder, String path) {
        super.convert(holder, path);
        ItemRvMixStyleBinding binding = holder.getDataBinding();
        int position = holder.getBindingAdapterPosition();
        binding.tvName.setText(FileUtils.getFileName(path));
        if (mSelectedPosition == position) {
            binding.ivPlay.setImageResource(R.drawable.azantt);

            // The listener captures this row's binding, so progress updates and the stopped icon
            // go to the view bound most recently as the selected row.
            audioPlayer.setListener(new IAudioPlayer.IListener() {
                @Override
                public void onPlayChange(boolean isPlaying) {
                    // Only the stop transition changes the icon here; the playing icon was already
                    // set when the row was bound.
                    if (!isPlaying) {
                        binding.ivPlay.setImageResource(R.drawable.aboff);
                    }
                }

                @Override
                public void onUpdatePlayTime(int playTime, int duration) {
                    binding.trackView.setDuration(duration);
                    binding.trackView.setPlayTime(playTime);
                }
            });

            // Drag start, drag movement and drag end all do the same thing: jump to the position
            // and resume. Playback therefore follows the drag, and progress is cast to int for the
            // player.
            binding.trackView.setListener(new TrackView2.SeekListener() {
                @Override
                public void onSeek(long progress, long max) {
                    if (audioPlayer != null) {
                        audioPlayer.seekTo((int) progress);
                        audioPlayer.resume();
                    }
                }

                @Override
                public void onSeekStart(long progress) {
                    if (audioPlayer != null) {
                        audioPlayer.seekTo((int) progress);
                        audioPlayer.resume();
                    }
                }

                @Override
                public void onSeekEnd(long progress) {
                    if (audioPlayer != null) {
                        audioPlayer.seekTo((int) progress);
                        audioPlayer.resume();
                    }
                }
            });

        } else {
            binding.ivPlay.setImageResource(R.drawable.aboff);
        }
    }
}
