/*
 * Shows an animated GIF by decoding it into an android.graphics.Movie and drawing the frame for
 * the current animation time on each onDraw. A source is either a raw resource id or a path or
 * URL; strings starting with http or // are handed to GifDownloadTask on a background thread,
 * while decode() reads resources, local files, or bytes stored under the gifBlock key through f.
 * decode runs from the setters, on attach and when the view becomes visible, and the Movie is
 * dropped on detach or hide so it is rebuilt next time. Playback loops by default; play() runs one
 * pass and stop() freezes on the first frame.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.graphics.Paint;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.taobao.nbcache.ConfigObject;
import com.taobao.nbcache.f;
import com.taobao.uikit.component.GifView;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class TMGifView extends GifView {
   private static final String GIF_BLOCK = "gifBlock";
   private static final int SUBTLE_PARAM = 1;
   private boolean mAutoPlay;
   private boolean mIsPlaying;
   private boolean mIsPlayed;
   private int mGifResId;
   private String mGifFilePath;
   private Movie mMovie;
   /**
    * Animation time at which the current pass began; 0 means no pass is running, so the next
    * playMovie call starts one.
    */
   private long mMovieStart;
   private GifView.OnPlayEndListener mEndListener;
   private int mMovieWidth;
   private int mMovieHeight;
   private int mCanvasWidth;
   private int mCanvasHeight;
   /**
    * Static monitor shared by every instance so that initMultiCache sets things up at most once
    * across threads.
    */
   private static Integer lock = new Integer(0);
   TMGifView.DecodeListener listener;
   /**
    * Thread running the current GifDownloadTask; it is interrupted whenever a new source is set.
    */
   Thread downloadThread;

   public TMGifView(Context context) {
      this(context, (AttributeSet)null, 0);
   }

   public TMGifView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public TMGifView(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      // Views start in looping mode; play() and stop() clear this flag.
      this.mAutoPlay = true;
      if(Build.VERSION.SDK_INT >= 11) {
         // 1 is View.LAYER_TYPE_SOFTWARE, so Movie frames are drawn on a software canvas.
         this.setLayerType(1, (Paint)null);
      }

      // Called for every new view; it returns at once if f already reports itself initialized.
      initializeFileCache(context);
   }

   private void downloadGif(String gifUrlOrPath) {
      // Any previous download is interrupted before the next starts, so the task for an older URL
      // is asked to stop.
      if(this.downloadThread != null && this.downloadThread.isAlive()) {
         this.downloadThread.interrupt();
      }

      this.downloadThread = new Thread(new GifDownloadTask(this, gifUrlOrPath));
      this.downloadThread.start();
   }

   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);
      if(this.mMovie != null) {
         canvas.save();
         // The transform is applied between save and restore so the scaling does not leak into
         // later drawing.
         this.fixCanvas(canvas);
         // Three states: looping (redraw forever), a single pass in progress (redraw until
         // playMovie reports completion, then mark it played), or idle (draw one fixed frame
         // without scheduling another).
         if(this.mAutoPlay) {
            this.playMovie(canvas);
            this.invalidate();
         } else if(this.mIsPlaying) {
            if(this.playMovie(canvas)) {
               this.mIsPlaying = false;
               this.mIsPlayed = true;
            }

            this.invalidate();
         } else {
            // Idle after a finished pass shows the last frame (duration - 1); idle before any pass
            // shows frame 0. The end listener is notified from this branch.
            if(this.mIsPlayed) {
               this.mMovie.setTime(this.mMovie.duration() - 1);
            } else {
               this.mMovie.setTime(0);
            }

            this.mMovie.draw(canvas, 0.0F, 0.0F);
            if(this.mIsPlayed && this.mEndListener != null) {
               this.mEndListener.OnPlayEnd();
            }
         }

         canvas.restore();
      }

   }

   // Scales the movie to fit the canvas and centers it along the other axis.
   private void fixCanvas(Canvas canvas) {
      float scale = 0.0F;
      float dx = 0.0F;
      float dy = 0.0F;
      int width = this.mMovieWidth;
      int height = this.mMovieHeight;
      int cw = this.mCanvasWidth;
      int ch = this.mCanvasHeight;
      // The cross-multiplied aspect comparison avoids division: a 100x50 movie in a 200x200 canvas
      // gives 20000 > 10000, so scale = 200/100 = 2 and dy = (200 - 100) * 0.5 = 50.
      if(width * ch > cw * height) {
         scale = (float)cw / (float)width;
         dy = (float)ch - (float)height * scale;
         dy *= 0.5F;
      } else {
         scale = (float)ch / (float)height;
         dx = (float)cw - (float)width * scale;
         dx *= 0.5F;
      }

      float offsetX = (int)(dx + 0.5F);
      float offsetY = (int)(dy + 0.5F);
      canvas.translate(offsetX, offsetY);
      canvas.scale(scale, scale);
   }

   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      int width;
      int height;
      // Without a movie the view asks for 0x0 and marks the movie size unknown; with one, a
      // non-positive movie size still asks for at least 1x1.
      if(this.mMovie == null) {
         this.mMovieWidth = -1;
         this.mMovieHeight = -1;
         width = 0;
         height = 0;
      } else {
         width = this.mMovieWidth <= 0?1:this.mMovieWidth;
         height = this.mMovieHeight <= 0?1:this.mMovieHeight;
      }

      this.mCanvasWidth = resolveSize(width, widthMeasureSpec);
      this.mCanvasHeight = resolveSize(height, heightMeasureSpec);
      this.setMeasuredDimension(this.mCanvasWidth, this.mCanvasHeight);
   }

   protected void onAttachedToWindow() {
      super.onAttachedToWindow();
      this.decode();
   }

   protected void onDetachedFromWindow() {
      // Dropping the Movie on detach means onAttachedToWindow must decode it again.
      this.mMovie = null;
      super.onDetachedFromWindow();
   }

   public void onVisibilityChanged(View changedView, int visibility) {
      super.onVisibilityChanged(changedView, visibility);
      // 0 is View.VISIBLE: decode on show, and release the Movie on any other state.
      if(visibility == 0) {
         this.decode();
      } else {
         this.mMovie = null;
      }

   }

   private boolean playMovie(Canvas canvas) {
      long tNow = AnimationUtils.currentAnimationTimeMillis();
      boolean complete = false;
      if(this.mMovieStart == 0L) {
         this.mMovieStart = tNow;
      }

      // The last valid time is duration - 1, and a result of 0 becomes 1000 ms. Example: duration
      // 500 gives dur 499; at 600 ms elapsed relTime clamps to 499, complete is true and
      // mMovieStart resets, so the next call starts over.
      int dur = this.mMovie.duration() - 1;
      dur = dur == 0?1000:dur;
      int relTime = (int)(tNow - this.mMovieStart);
      if(relTime >= dur) {
         relTime = dur;
         complete = true;
         this.mMovieStart = 0L;
      }

      this.mMovie.setTime(relTime);
      this.mMovie.draw(canvas, 0.0F, 0.0F);
      return complete;
   }

   public void setGifResource(int mGifResId) {
      // Any running download is interrupted even when the call then returns early.
      this.stopDownGif();
      // Skips id 0 or the current id only when no file path is set, so switching from a path back
      // to a resource always decodes.
      if((mGifResId == 0 || mGifResId == this.mGifResId) && this.mGifFilePath == null) {
         return;
      }

      this.mGifResId = mGifResId;
      this.mGifFilePath = null;
      this.decode();
   }

   private void stopDownGif() {
      if(this.downloadThread != null && this.downloadThread.isAlive()) {
         this.downloadThread.interrupt();
      }

   }

   public void setGifFileUrlOrPath(String gifUrlOrPath) {
      this.stopDownGif();
      // Skips null or the current path only when no resource id is set; a null path while a
      // resource is set still falls through and clears the resource.
      if((gifUrlOrPath == null || TextUtils.equals(gifUrlOrPath, this.mGifFilePath)) && this.mGifResId == 0) {
         return;
      }

      this.mGifFilePath = gifUrlOrPath;
      this.mGifResId = 0;
      // Strings starting with http or // are downloaded; anything else is read as a local file by
      // decode.
      if(gifUrlOrPath == null || !gifUrlOrPath.startsWith("http") && !gifUrlOrPath.startsWith("//")) {
         this.decode();
      } else {
         this.downloadGif(gifUrlOrPath);
      }

   }

   final void decode() {
      // Decodes only while this view is VISIBLE; hidden views wait for onVisibilityChanged.
      if(this.getVisibility() == 0) {
         Object is = null;

         try {
            // A resource id takes precedence over the path.
            if(this.mGifResId != 0) {
               is = this.getResources().openRawResource(this.mGifResId);
            } else if(!TextUtils.isEmpty(this.mGifFilePath)) {
               if(this.mGifFilePath.startsWith("http") || this.mGifFilePath.startsWith("//")) {
                  // Remote sources are decoded only from bytes already stored under the URL;
                  // fetching them is left to GifDownloadTask.
                  byte[] cached = this.readFileCache(this.mGifFilePath);
                  is = new ByteArrayInputStream(cached);
                  if(((ByteArrayInputStream)is).markSupported()) {
                     ((ByteArrayInputStream)is).mark(((ByteArrayInputStream)is).available());
                  }
               } else {
                  is = new BufferedInputStream(new FileInputStream(this.mGifFilePath));
                  if(((InputStream)is).markSupported()) {
                     ((InputStream)is).mark(((InputStream)is).available());
                  }
               }
            } else {
               is = null;
            }

            // Marks the full available length so the stream can be reset to its start during
            // decoding.
            if(is != null && ((InputStream)is).markSupported()) {
               ((InputStream)is).mark(((InputStream)is).available());
            }

            if(is != null) {
               this.mMovie = Movie.decodeStream((InputStream)is);
               if(this.mMovie != null) {
                  this.mMovieWidth = this.mMovie.width();
                  this.mMovieHeight = this.mMovie.height();
               } else {
                  // A failed decode leaves a 0x0 size, which is still reported to the listener.
                  this.mMovieWidth = this.mMovieHeight = 0;
               }

               if(this.listener != null) {
                  this.listener.onDecode(this.mMovieWidth, this.mMovieHeight);
               }

               // The new size needs a fresh measure pass, and invalidate starts drawing frames.
               this.requestLayout();
               this.invalidate();
            }
         } catch (Exception e) {
            // Any exception while opening or decoding is printed and not rethrown; the stream is
            // still closed in finally.
            e.printStackTrace();
         } finally {
            if(is != null) {
               try {
                  ((InputStream)is).close();
               } catch (IOException closeError) {
                  closeError.printStackTrace();
               }
            }

         }
      }

   }

   public void play() {
      // Resetting the start time makes the single pass begin from frame 0 on the next draw.
      this.mMovieStart = 0L;
      this.mIsPlaying = true;
      this.mIsPlayed = false;
      this.mAutoPlay = false;
      this.invalidate();
   }

   public void autoPlay() {
      this.mAutoPlay = true;
      this.invalidate();
   }

   /**
    * After stop the idle branch shows frame 0, since mIsPlayed is cleared.
    */
   public void stop() {
      this.mIsPlaying = false;
      this.mAutoPlay = false;
      this.mIsPlayed = false;
      this.invalidate();
   }

   public void setPlayEndListener(GifView.OnPlayEndListener l) {
      this.mEndListener = l;
   }

   public static void initializeFileCache(Context context) {
      // Setup runs through FileCacheInitTask on a separate thread rather than on the caller's
      // thread.
      if(!f.isInited()) {
         Runnable initerTask = new FileCacheInitTask(context);
         (new Thread(initerTask)).start();
      }

   }

   static void initMultiCache(Context context) {
      // Rechecks isInited under the shared lock so concurrent callers set up only once.
      synchronized(lock) {
         if(!f.isInited()) {
            try {
               f.init("apiCache", context.getApplicationContext());
               ConfigObject config = new ConfigObject();
               // Registers the gifBlock block with blockSize 2, no compression or encryption, and
               // removable entries; readFileCache and putFileCache use the same block name.
               config.blockSize = 2;
               config.isCompress = false;
               config.isEncrypt = false;
               config.isRemovable = true;
               f.setBlockConfig("gifBlock", config);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

      }
   }

   final byte[] readFileCache(String fileName) {
      byte[] bytes = null;
      // Returns null until f reports itself initialized.
      if(f.isInited()) {
         bytes = f.read("gifBlock", fileName);
      }

      return bytes;
   }

   final synchronized boolean putFileCache(String fileName, byte[] bytes) {
      boolean result = false;
      // Returns false without writing while f is not initialized; otherwise returns the result of
      // f.write.
      if(f.isInited()) {
         result = f.write("gifBlock", fileName, bytes, true, -1);
      }

      return result;
   }

   public void setDecodeListener(TMGifView.DecodeListener listener) {
      this.listener = listener;
   }

   /**
    * Called after each decode that had a source, with the movie size, or 0x0 when decoding failed.
    */
   public interface DecodeListener {
      void onDecode(int width, int height);
   }

   public interface OnPlayEndListener {
      void OnPlayEnd();
   }
}
