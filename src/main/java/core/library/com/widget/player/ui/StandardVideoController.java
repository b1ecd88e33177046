/*
 * Overlay controls driven by IjkVideoView's state. onPlayStateChanged records the state and
 * chooses which of four child views are visible, and a tap on the overlay reads the recorded state
 * to call pause() or start() on the attached view. The thumb covers the video unless it is playing
 * or paused; the spinner shows only while preparing and the error text only on error. The play
 * button shows in the idle, prepared, paused and completed states.
 */
package core.library.com.widget.player.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import core.library.com.widget.player.IjkVideoView;

/**
 * Controls laid over an IjkVideoView: a cover image (thumb) until the video plays, a play button
 * while it is not playing, a spinner while it loads and a retry text after an error. A tap plays
 * or pauses. The views are built in code.
 */
public class StandardVideoController extends FrameLayout {

    private final ImageView thumb;
    private final ImageView playButton;
    private final ProgressBar loading;
    private final TextView errorText;
    private IjkVideoView videoView;
    /**
     * The last state received; the click handler reads this value instead of asking the view.
     */
    private int playState = IjkVideoView.STATE_IDLE;

    public StandardVideoController(Context context) {
        this(context, null);
    }

    public StandardVideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 56 dp in pixels; at density 3 that is 168 px, used for both the button and the spinner.
        int size = (int) (56 * context.getResources().getDisplayMetrics().density);

        thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Children stack in the order they are added, so the button, spinner and text draw over
        // the thumb.
        addView(thumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        playButton = new ImageView(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(playButton, new LayoutParams(size, size, Gravity.CENTER));

        loading = new ProgressBar(context);
        addView(loading, new LayoutParams(size, size, Gravity.CENTER));

        errorText = new TextView(context);
        errorText.setText("播放失败，点击重试");
        errorText.setTextColor(Color.WHITE);
        addView(errorText, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoView == null) {
                    return;
                }
                // Taps while preparing are ignored. In every other non-playing state, including
                // error and completed, start() runs: it reopens the video after idle or error and
                // resumes it from prepared, paused or completed.
                if (playState == IjkVideoView.STATE_PLAYING) {
                    videoView.pause();
                } else if (playState != IjkVideoView.STATE_PREPARING) {
                    videoView.start();
                }
            }
        });
        // Applies the idle layout at once: thumb and play button shown, spinner and error text
        // hidden.
        onPlayStateChanged(IjkVideoView.STATE_IDLE);
    }

    /**
     * The cover shown before playback starts.
     */
    public ImageView getThumb() {
        return thumb;
    }

    /**
     * Called by IjkVideoView.setVideoController.
     */
    public void setVideoView(IjkVideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Called by IjkVideoView whenever its state changes.
     */
    public void onPlayStateChanged(int state) {
        playState = state;
        // The thumb stays hidden while paused, so the paused frame shows instead of the cover.
        boolean started = state == IjkVideoView.STATE_PLAYING || state == IjkVideoView.STATE_PAUSED;
        thumb.setVisibility(started ? GONE : VISIBLE);
        loading.setVisibility(state == IjkVideoView.STATE_PREPARING ? VISIBLE : GONE);
        errorText.setVisibility(state == IjkVideoView.STATE_ERROR ? VISIBLE : GONE);
        playButton.setVisibility(state == IjkVideoView.STATE_IDLE || state == IjkVideoView.STATE_PAUSED
                || state == IjkVideoView.STATE_PREPARED || state == IjkVideoView.STATE_COMPLETED ? VISIBLE : GONE);
    }
}
