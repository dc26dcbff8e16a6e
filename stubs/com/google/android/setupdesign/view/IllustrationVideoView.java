// Stand-in for setupdesign's IllustrationVideoView (library not served here; a video renderer). A
// plain view that plays no media: it has no media player and no aspect ratio.
package com.google.android.setupdesign.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.TextureView;

public class IllustrationVideoView extends TextureView implements MediaPlayer.OnErrorListener {
  private MediaPlayer mediaPlayer;

  public IllustrationVideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  protected void createMediaPlayer() {}

  public MediaPlayer getMediaPlayer() {
    return mediaPlayer;
  }

  public float getAspectRatio() {
    return 0f;
  }

  public boolean isPrepared() {
    return false;
  }

  public void start() {}

  public void stop() {}

  protected void onRenderingStart() {}

  protected boolean shouldLoop() {
    return true;
  }

  @Override
  public boolean onError(MediaPlayer mp, int what, int extra) {
    return true;
  }
}
