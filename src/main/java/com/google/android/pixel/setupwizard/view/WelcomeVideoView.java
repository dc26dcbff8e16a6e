package com.google.android.pixel.setupwizard.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.pixel.setupwizard.R;
import com.google.android.pixel.setupwizard.util.Logger;
import com.google.android.setupdesign.view.IllustrationVideoView;

/**
 * A video view that handles looping and sizing the video.
 */
public class WelcomeVideoView extends IllustrationVideoView implements MediaPlayer.OnCompletionListener {

    private static final Logger LOG = new Logger(WelcomeVideoView.class);

    private boolean mStartAtLoopStart = false;

    private boolean mHasError = false;
    private int mLoopStart;

    public WelcomeVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.WelcomeVideoView);
        // First attribute of the styleable: the loop start position
        mLoopStart = ta.getInteger(0, 0);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMesaureSpec, int heightMeasureSpec) {
        final int width = View.MeasureSpec.getSize(widthMesaureSpec);
        // Width comes from the spec and height follows the aspect ratio, truncated. For example,
        // 1080 * 0.5625 gives 607. The parent's height spec is ignored.
        final int height = (int) (width * getAspectRatio());
        super.onMeasure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
    }

    @Override
    protected void createMediaPlayer() {
        super.createMediaPlayer();
        if (getMediaPlayer() != null) {
            getMediaPlayer().setOnCompletionListener(this);
        }
    }

    /**
     * Set the video to restart at loopStart on completion.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        if (isPrepared() && !mHasError) {
            mp.seekTo(mLoopStart, MediaPlayer.SEEK_CLOSEST);
        }
    }

    /**
     * Seek to the loop start position and keep track of the fact that we're at the loop start.
     */
    public void seekToLoopStart() {
        // Set before the prepared check so a later start() still seeks.
        mStartAtLoopStart = true;
        if (isPrepared() && getMediaPlayer() != null && !mHasError) {
            getMediaPlayer().seekTo(mLoopStart, MediaPlayer.SEEK_CLOSEST);
        }
    }

    /**
     * Start playback, seeking to the loop start first if needed.
     */
    @Override
    public void start() {
        // Skipped while playing, so start() never jumps back mid-playback.
        if (mStartAtLoopStart && getMediaPlayer() != null &&
                !getMediaPlayer().isPlaying()) {
            seekToLoopStart();
        }
        super.start();
    }

    @Override
    protected void onRenderingStart() {
        super.onRenderingStart();

        // Playback should resume from the loop start from now on
        mStartAtLoopStart = true;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        super.onError(mp, what, extra);
        mHasError = true;
        // True marks the error handled, so MediaPlayer will not also call onCompletion.
        return true;
    }

    @Override
    protected boolean shouldLoop() {
        // Built-in looping stays off so each completion reaches onCompletion, which restarts at
        // mLoopStart instead of 0.
        return false;
    }
}
