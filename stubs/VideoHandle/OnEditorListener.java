// Stand-in for the video-handle library's OnEditorListener: called on the editor's background thread.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** progress: the share of the output written so far, 0..1. */
    void onProgress(float progress);
}
