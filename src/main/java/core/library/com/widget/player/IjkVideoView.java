/*
 * Plays a url through Android's MediaPlayer onto a TextureView child and keeps one state value;
 * every change is pushed to the attached controller. setUrl stores the source. start() opens a
 * fresh MediaPlayer when needed and asks it to prepare asynchronously. The prepared callback
 * starts playback only if startWhenPrepared is still set, so a pause() during preparation keeps
 * the video from playing. The TextureView's surface can appear before or after the player exists,
 * so whichever comes second connects the two. onMeasure fits the texture to the video's aspect
 * ratio once a size is reported, and detaching from the window releases the player.
 */
package core.library.com.widget.player;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import core.library.com.widget.player.ui.StandardVideoController;

/**
 * Video player view: plays a url through Android's MediaPlayer onto a TextureView, with an
 * optional controller laid over it. States go to the controller as they change.
 */
public class IjkVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {

    /**
     * These values are passed to StandardVideoController.onPlayStateChanged, which picks its
     * visible views from them.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 5;

    /**
     * Screen scale 0: the whole video fits the view, keeping its aspect ratio. Any other value
     * stretches it over the view.
     */
    public static final int SCREEN_SCALE_DEFAULT = 0;

    private final TextureView textureView;
    /**
     * Wraps the TextureView's SurfaceTexture; it is null until the texture is available and again
     * after the texture is destroyed.
     */
    private Surface surface;
    private MediaPlayer mediaPlayer;
    private PlayerConfig playerConfig;
    private StandardVideoController controller;
    private String url;
    private int screenScale = SCREEN_SCALE_DEFAULT;
    private int state = STATE_IDLE;
    /**
     * Set by start() and cleared by pause() and release(); the prepared callback reads it to
     * decide whether to begin playing.
     */
    private boolean startWhenPrepared;
    /**
     * Video size in pixels as the player reports it; it stays 0 until reported and returns to 0 on
     * every release, and while it is 0 onMeasure does no aspect fitting.
     */
    private int videoWidth;
    private int videoHeight;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setPlayerConfig(PlayerConfig playerConfig) {
        this.playerConfig = playerConfig;
    }

    public void setScreenScale(int screenScale) {
        this.screenScale = screenScale;
        // Re-measures so onMeasure sizes the texture under the new scale.
        requestLayout();
    }

    /**
     * Lays the controller over the video, in place of any earlier one.
     */
    public void setVideoController(StandardVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            controller.setVideoView(this);
            // The new controller gets the current state at once, so its views match a video that
            // is already loading or playing.
            controller.onPlayStateChanged(state);
        }
    }

    /**
     * A new url drops the player of the old one; playback starts with start().
     */
    public void setUrl(String url) {
        // The same url, or null, keeps the current player, so repeating setUrl does not interrupt
        // playback. Null still clears the stored url, after which start() does nothing.
        if (url != null && !url.equals(this.url)) {
            releasePlayer();
            setState(STATE_IDLE);
        }
        this.url = url;
    }

    /**
     * Starts or resumes playback; opens the video first when there is no player yet or the last
     * attempt failed.
     */
    public void start() {
        if (url == null) {
            return;
        }
        startWhenPrepared = true;
        // A player in STATE_IDLE or STATE_ERROR is not reused: openVideo releases it and builds a
        // new one. While preparing or playing, only the flag is set, so a call during preparation
        // makes the video play once it is ready.
        if (mediaPlayer == null || state == STATE_IDLE || state == STATE_ERROR) {
            openVideo();
        } else if (state == STATE_PREPARED || state == STATE_PAUSED || state == STATE_COMPLETED) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
        }
    }

    public void pause() {
        startWhenPrepared = false;
        if (mediaPlayer != null && state == STATE_PLAYING) {
            mediaPlayer.pause();
            setState(STATE_PAUSED);
        }
    }

    /**
     * Plays again after pause(), release() or an error; does nothing before a url is set.
     */
    public void retry() {
        start();
    }

    public void release() {
        startWhenPrepared = false;
        releasePlayer();
        setState(STATE_IDLE);
    }

    private void openVideo() {
        // Releasing first keeps at most one MediaPlayer per view.
        releasePlayer();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                setState(STATE_PREPARED);
                // If pause() ran while preparing, the flag is false and the video stays in
                // STATE_PREPARED, with the play button shown.
                if (startWhenPrepared) {
                    mp.start();
                    setState(STATE_PLAYING);
                }
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                videoWidth = width;
                videoHeight = height;
                // A new size triggers a re-measure, so the texture takes the video's aspect ratio.
                requestLayout();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(STATE_COMPLETED);
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setState(STATE_ERROR);
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            // With caching on, the source is the cached file's path when the video is fully
            // cached; otherwise it is the url itself while a background download fills the cache.
            boolean cache = playerConfig != null && playerConfig.enableCache;
            player.setDataSource(cache ? VideoCacheManager.getProxy(getContext()).getProxyUrl(url) : url);
            player.setLooping(playerConfig != null && playerConfig.looping);
            // The surface may not exist yet; in that case onSurfaceTextureAvailable attaches it
            // later.
            if (surface != null) {
                player.setSurface(surface);
            }
            setState(STATE_PREPARING);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            setState(STATE_ERROR);
        }
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Clearing the size stops onMeasure from fitting to the old video until the new player
        // reports its own size.
        videoWidth = 0;
        videoHeight = 0;
    }

    private void setState(int state) {
        this.state = state;
        if (controller != null) {
            controller.onPlayStateChanged(state);
        }
    }

    /**
     * In the default scale the texture gets the largest size with the video's aspect ratio that
     * fits the view; FrameLayout then centres it.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (screenScale == SCREEN_SCALE_DEFAULT && videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            // The smaller ratio makes the video fit inside the view. For a 1080x1920 view and a
            // 1280x720 video, scale = min(0.84375, 2.667) = 0.84375, so the texture is 1080x608.
            // Otherwise the texture keeps the full-view size from super.onMeasure.
            float scale = Math.min((float) width / videoWidth, (float) height / videoHeight);
            textureView.measure(
                    MeasureSpec.makeMeasureSpec(Math.round(videoWidth * scale), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.round(videoHeight * scale), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detaching, the state is STATE_IDLE, so a later start() opens the video anew.
        release();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            // The texture arrived after the player was created, so the surface is attached here
            // instead of in openVideo.
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (mediaPlayer != null) {
            // The player is detached before the surface is released. Returning true lets the
            // TextureView release the SurfaceTexture itself.
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }
}
