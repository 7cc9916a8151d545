/*
 * Loads a remote image URL into a host ImageView, sized to the view, and handles placeholders,
 * failure backgrounds, fade-in and a tap-to-retry gesture. setHost, setImageUrl, afterOnLayout,
 * resume and the retry paths all funnel into loadImageIfNecessary. It checks visibility and size,
 * picks a sized URL, skips duplicate requests and issues one whose listeners get this feature plus
 * the load flags. mState tracks the request (0 idle, 1 issued, while 2 and 3 are the finished
 * values the layout and touch code test), and mScrollState tracks list scrolling between pause and
 * resume. A main-thread handler carries a timeout message with what 100, which is removed whenever
 * the host is cleared, removed or released.
 */
package com.tmall.wireless.ui.feature;

import android.animation.ObjectAnimator;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.taobao.phenix.intf.event.IPhenixListener;
import com.taobao.uikit.feature.callback.LayoutCallback;
import com.taobao.uikit.feature.features.AbsFeature;
import com.tmall.wireless.mui.util.Logger;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.util.ScreenInfo;
import com.tmall.wireless.ui.widget.FadeBitmapDrawable;
import com.tmall.wireless.ui.widget.TMImageView;
import com.tmall.wireless.ui.widget.ToastUtil;
import com.tmall.wireless.util.TMMuiImageQulityStrategy;

public class TMImageLoadFeature extends AbsFeature<ImageView> implements LayoutCallback {
   private static final int S_DONE_FAIL = 3;
   private static final int S_DONE_SUC = 2;
   private static final int S_FLING_CONTINUE = 2;
   private static final int S_INIT = 0;
   private static final int S_LOADING = 1;
   private static final int S_SCROLLING = 1;
   private static final int S_SHOWING = 0;
   private static final String TAG = "TMImageLoadFeature";
   public static final int USED_IN_LIST_TAG = 0;
   private static final String USELESS_URL = "ok";
   /**
    * Static, so one listener receives reports from every instance; reportPerformance drops reports
    * while it is null.
    */
   public static PerformanceListener performanceListener;
   public static long SAMPLING_INTERVAL = 20000L;
   /**
    * Static as well, so the sampling interval is enforced across all instances, not per view.
    */
   private static long lastReportTime = 0L;
   Handler handler;
   private String lastDecideUrl;
   private String lastLoadingUrl;
   private String lastOriUrl;
   ObjectAnimator mAlphaInAnim;
   ObjectAnimator mAlphaOutAnim;
   Context mContext;
   private int mErrorImageId;
   boolean mFadeIn;
   IPhenixListener<com.taobao.phenix.intf.event.a> mFailListener;
   private Drawable mPlaceHoldDrawable;
   private int mPlaceHoldResourceId;
   IPhenixListener<com.taobao.phenix.intf.event.d> mSuccListener;
   /**
    * Current request handle; replaced on each issued load and cancelled when the host is removed
    * from layout or a different URL is requested.
    */
   private com.taobao.phenix.intf.g mTicket;
   private String mUrl;
   private long startScrollTime;
   String lastSuccessUrl = null;
   /**
    * 0 means a load may start, 1 is set when a request is issued; afterOnLayout and
    * intercepterTouch treat 2 and 3 as finished states.
    */
   int mState = 0;
   private boolean mSkipAutoSize = false;
   /**
    * 0 idle, 1 scrolling (set by pause), 2 a long fling during which loadImageIfNecessary issues
    * no request.
    */
   private int mScrollState = 0;
   private final int SCROLL_TIME;
   /**
    * Final URL of the last issued request, compared case-insensitively to detect duplicates;
    * starts empty rather than null.
    */
   String mLoadingUrl;
   boolean disableBrrowBitmap;
   boolean brrowBitmapSuccess;
   private boolean retainBackgroundAfterLoadSuccess;
   public Boolean canManualRetry;
   private int fadeInDuration;
   boolean fadeInAllTime;
   private final int MSG_TIMEOUT;
   /**
    * lastWidth, lastHeight, lastOriUrl and lastDecideUrl together cache the sized URL so an
    * unchanged size and URL skip recomputing it.
    */
   private int lastWidth;
   private int lastHeight;
   private boolean roundSrc;
   private boolean restoreMode;
   private final String METHOD_NAME_HIT_MEM;
   private final String METHOD_NAME_HIT_FILE;
   private final String METHOD_NAME_HIT_NET;
   private final String METHOD_NAME_HIT_BUT_TOOLONG;
   private final String METHOD_NAME_FAIL_HIT;
   private final String METHOD_NAME_MEM_ONLY_FAIL;
   private final int METHOD_NAME_ERRCODE_TIMEOUT;
   private final String METHOD_NAME_HIT_THUMB;
   private final String METHOD_NAME_NOT_HIT_THUMB;
   private final String METHOD_NAME_NOT_HIT_THUMB_FOR_LARGE_IMAGE;
   /**
    * Set only by an ACTION_DOWN inside the retry area, so an ACTION_UP retries only after a
    * matching down.
    */
   private boolean hasRetryDown;
   /**
    * One-shot flag set by a touch retry and cleared by the next auto-sized load.
    */
   private boolean noWebp;

   public TMImageLoadFeature() {
      this.SCROLL_TIME = 800;
      this.mLoadingUrl = "";
      this.disableBrrowBitmap = false;
      this.brrowBitmapSuccess = false;
      this.retainBackgroundAfterLoadSuccess = false;
      this.canManualRetry = null;
      this.fadeInDuration = 500;
      this.fadeInAllTime = false;
      this.MSG_TIMEOUT = 100;
      this.lastWidth = 0;
      this.lastHeight = 0;
      this.roundSrc = false;
      this.restoreMode = false;
      this.METHOD_NAME_HIT_MEM = "SuccessHitMemory";
      this.METHOD_NAME_HIT_FILE = "SuccessHitFile";
      this.METHOD_NAME_HIT_NET = "SuccessHitNet";
      this.METHOD_NAME_HIT_BUT_TOOLONG = "SuccessButTooLong";
      this.METHOD_NAME_FAIL_HIT = "FailHit";
      this.METHOD_NAME_MEM_ONLY_FAIL = "MemOnlyHitFail";
      this.METHOD_NAME_ERRCODE_TIMEOUT = -9999;
      this.METHOD_NAME_HIT_THUMB = "ThumbUsed";
      this.METHOD_NAME_NOT_HIT_THUMB = "ThumbUnused";
      this.METHOD_NAME_NOT_HIT_THUMB_FOR_LARGE_IMAGE = "ThumbUnusedForLargeImage";
      this.hasRetryDown = false;
      this.noWebp = false;
   }

   @Override
   public void setHost(ImageView view) {
      super.setHost(view);
      this.mContext = view.getContext();
      // A URL set before the host was attached is loaded here, because setImageUrl only loads when
      // a host exists.
      if(!TextUtils.isEmpty(this.mUrl)) {
         this.loadImageIfNecessary(false, false);
      }

   }

   /**
    * Resets the display options to their defaults; the view-constructor arguments are not used.
    */
   public void constructor(Context context, AttributeSet attrs, int defStyle) {
      this.mFadeIn = false;
      this.mSkipAutoSize = false;
      this.mPlaceHoldResourceId = 0;
      this.mErrorImageId = 0;
   }

   public void setFadeInDuration(int fadeInDuration) {
      this.fadeInDuration = fadeInDuration;
   }

   public void fadeInAllTime(boolean fadeInAllTime) {
      this.fadeInAllTime = fadeInAllTime;
   }

   @Override
   public void beforeOnLayout(boolean changed, int left, int top, int right, int bottom) {
   }

   @Override
   public void afterOnLayout(boolean changed, int left, int top, int right, int bottom) {
      // abs keeps the size non-negative even if the bounds arrive reversed.
      int width = Math.abs(right - left);
      int height = Math.abs(bottom - top);
      // After a successful load, only a layout whose longer side grows triggers a reload, so
      // shrinking or equal layouts keep the current image.
      if(this.mState == 2) {
         int newMax = width;
         if(width <= height) {
            newMax = height;
         }

         int lastMax = this.lastWidth;
         if(this.lastWidth <= this.lastHeight) {
            lastMax = this.lastHeight;
         }

         // Example: last 100x200 gives lastMax 200; a new 150x250 gives newMax 250 and reloads,
         // while 200x100 gives 200 and returns.
         if(newMax <= lastMax) {
            return;
         }

         if(Logger.getLogStatus()) {
            Logger.Logv("TMImageLoadFeature", "Forbid to change layout after setImageUrl !");
         }
      } else if(this.mState == 3) {
         return;
      }

      this.loadImageIfNecessary(false, false);
   }

   public boolean skipAutoSize(boolean skipAutoSize) {
      this.mSkipAutoSize = skipAutoSize;
      return this.mSkipAutoSize;
   }

   public void disableBrrowBitmap(boolean disableBrrowBitmap) {
      this.disableBrrowBitmap = disableBrrowBitmap;
   }

   public void retainBackgroundAfterLoadSuccess(boolean retainBackgroundAfterLoadSuccess) {
      this.retainBackgroundAfterLoadSuccess = retainBackgroundAfterLoadSuccess;
   }

   public void setRoundSrc(boolean roundSrc) {
      this.roundSrc = roundSrc;
   }

   public TMImageLoadFeature succListener(IPhenixListener<com.taobao.phenix.intf.event.d> listener) {
      this.mSuccListener = listener;
      return this;
   }

   public TMImageLoadFeature failListener(IPhenixListener<com.taobao.phenix.intf.event.a> listener) {
      this.mFailListener = listener;
      return this;
   }

   public void enterRestoreMode() {
      this.restoreMode = true;
   }

   public void hostRemovedFromLayout() {
      if(this.handler != null) {
         this.handler.removeMessages(100);
      }

      // Views not in remote-URL mode keep their content; only remote loads are torn down here.
      if(!(this.getHost() instanceof TMImageView) || ((TMImageView)this.getHost()).isRemoteUrlMode()) {
         if(Logger.getLogStatus()) {
            Logger.Logv("TMImageLoadFeature", "hostRemovedFromLayout url" + this.mUrl);
         }

         // Resetting to 0 lets the next setImageUrl or layout pass issue the request again.
         this.mState = 0;
         if(this.mTicket != null) {
            this.mTicket.cancel();
            this.mTicket = null;
         }

         this.setImageDrawable((Drawable)null);
         this.stopAniAndClearBg();
      }

   }

   public void setImageUrl(String url) {
      if(Logger.getLogStatus()) {
         Logger.Logv("TMImageLoadFeature", "setImageUrl start restoreMode " + this.restoreMode + " mstate " + this.mState + "url:" + url);
      }

      this.mUrl = url;
      // In restore mode with a load already started, the URL is recorded but no new request is
      // made, so the current image is kept; the mode is consumed once.
      if(this.restoreMode && this.mState != 0) {
         this.restoreMode = false;
         if(Logger.getLogStatus()) {
            Logger.Logv("TMImageLoadFeature", "restoreMode and mState " + this.mState + " url:" + url);
         }
      } else {
         this.mState = 0;
         if(this.getHost() != null) {
            this.loadImageIfNecessary(false, false);
         }

      }
   }

   public void setPlaceHoldImageResId(int resId) {
      this.mPlaceHoldResourceId = resId;
   }

   public void setPlaceHoldDrawable(Drawable drawable) {
      this.mPlaceHoldDrawable = drawable;
   }

   public void setErrorImageResId(int resId) {
      this.mErrorImageId = resId;
   }

   public boolean isScroll() {
      boolean scrolling;
      if(this.mScrollState != 0) {
         scrolling = true;
      } else {
         scrolling = false;
      }

      return scrolling;
   }

   public void pause() {
      this.mScrollState = 1;
      if(Logger.getLogStatus()) {
         Logger.Logv("TMImageLoadFeature", "scrollBegin");
      }

   }

   public void pause(long scrollStartTime) {
      // A start time of 0 only moves an idle view into scrolling; if already scrolling, it returns
      // without change.
      if(scrollStartTime == 0L) {
         if(this.mScrollState != 0) {
            return;
         }

         this.mScrollState = 1;
      }

      // scrolling for longer than SCROLL_TIME counts as a continued fling
      if(Math.abs(System.currentTimeMillis() - scrollStartTime) > 800L) {
         this.mScrollState = 2;
      } else {
         this.pause();
      }

   }

   public void resume() {
      // Loads skipped while scrolling are caught up here, unless the image already succeeded.
      if(this.mScrollState != 0) {
         this.mScrollState = 0;
         if(this.mState == 2) {
            if(Logger.getLogStatus()) {
               Logger.Logv("TMImageLoadFeature", "resume when S_DONE_SUC url:" + this.mUrl);
            }

         } else {
            this.mState = 0;
            if(Logger.getLogStatus()) {
               Logger.Logv("TMImageLoadFeature", "resume reset to init mState" + this.mState + ",url:" + this.mUrl);
            }

            this.loadImageIfNecessary(false, false);
         }
      }
   }

   /**
    * Returns true only when the request is skipped as a duplicate; every other path, including one
    * that issues a request, returns false.
    */
   final boolean loadImageIfNecessary(boolean isRetry, boolean ignoreWrapContent) {
      if(Logger.getLogStatus()) {
         Logger.Logd("TMImageLoadFeature", this.getHost().hashCode() + "loadImageIfNecessary" + this.mUrl);
      }

      // restoreMode is cleared on every call, but its earlier value is handed to the success
      // listener.
      boolean wasRestoreMode = this.restoreMode;
      this.restoreMode = false;
      // A TMImageView not in remote-URL mode shows its own content, so only the pending timeout is
      // cancelled.
      if(this.getHost() instanceof TMImageView && !((TMImageView)this.getHost()).isRemoteUrlMode()) {
         if(this.handler != null) {
            this.handler.removeMessages(100);
         }

         return false;
      } else if(TextUtils.isEmpty(this.mUrl)) {
         if(Logger.getLogStatus()) {
            Logger.Logd("TMImageLoadFeature", this.getHost().hashCode() + "recycle drawable");
         }

         // An empty URL releases the current request and shows the placeholder, then leaves the
         // view idle.
         com.taobao.phenix.intf.c.instance().a(this.mTicket);
         this.mTicket = null;
         if(this.handler != null) {
            this.handler.removeMessages(100);
         }

         this.fillImageDrawable((Drawable)null, false);
         this.setImageDrawable((Drawable)null);
         this.stopAni();
         this.mState = 0;
         return false;
      } else if(this.getHost().getVisibility() != 0) {
         return false;
      } else {
         ImageView host = this.getHost();
         int width = host.getWidth();
         int height = host.getHeight();
         boolean wrapContent;
         // -2 is LayoutParams.WRAP_CONTENT; both dimensions must wrap for this path.
         if(host.getLayoutParams() != null && host.getLayoutParams().height == -2 && host.getLayoutParams().width == -2) {
            wrapContent = true;
         } else {
            wrapContent = false;
         }

         // An unmeasured view with fixed size waits for afterOnLayout to call again.
         if(width == 0 && height == 0 && !wrapContent) {
            return false;
         } else if(wrapContent && !ignoreWrapContent) {
            if(Logger.getLogStatus()) {
               Logger.Logv("TMImageLoadFeature", this.getHost().hashCode() + "height and width wrap content" + this.mUrl);
            }

            if(this.handler == null) {
               this.handler = new Handler(Looper.getMainLooper());
            }

            // Wrap-content hosts have no size yet, so loading is deferred to a posted runnable;
            // callers pass ignoreWrapContent to get past this branch.
            this.handler.post(new ImageLoadRunnable(this));
            return false;
         } else {
            // Shows the placeholder or background only when nothing is displayed yet, so an
            // existing image is not flashed away.
            if(this.getHost().getDrawable() == null) {
               this.fillImageDrawable((Drawable)null, false);
            }

            String url = this.mUrl;
            if(!this.mSkipAutoSize) {
               // Cache hit needs the same measured size and the same original URL, ignoring case;
               // otherwise the strategy recomputes and the cache is refreshed.
               if(this.lastHeight == host.getHeight() && this.lastWidth == host.getWidth() && this.mUrl.equalsIgnoreCase(this.lastOriUrl)) {
                  url = this.lastDecideUrl;
               } else {
                  this.lastHeight = host.getHeight();
                  this.lastWidth = host.getWidth();
                  url = TMMuiImageQulityStrategy.getInstance(this.mContext).decideUrl(this.mUrl, Integer.valueOf(this.lastWidth), Integer.valueOf(this.lastHeight), this.roundSrc);
                  this.lastDecideUrl = url;
                  this.lastOriUrl = this.mUrl;
               }

               // a manual retry loads the image without the webp suffix
               if(this.noWebp) {
                  this.noWebp = false;
                  // Example: "a.jpg_.webp" ends with the 6-character "_.webp" and becomes "a.jpg",
                  // which is also cached as lastDecideUrl.
                  if(url != null && url.endsWith("_.webp")) {
                     String plainUrl = url.substring(0, url.length() - 6);
                     this.lastDecideUrl = plainUrl;
                     url = plainUrl;
                  }
               }
            }

            boolean scrolling;
            if(this.mScrollState != 0) {
               scrolling = true;
            } else {
               scrolling = false;
            }

            boolean sameUrl;
            if(this.mLoadingUrl != null && this.mLoadingUrl.equalsIgnoreCase(url)) {
               sameUrl = true;
            } else {
               sameUrl = false;
               // A different URL clears the old image at once so it is not shown while the new one
               // loads.
               this.setImageDrawable((Drawable)null);
            }

            // Skips only when the same URL is already loading or done, or is being scrolled with a
            // live request; a successful borrowed bitmap forces a real load.
            if(sameUrl && (this.mState == 1 || this.mState == 2 || scrolling && this.mTicket != null) && !this.brrowBitmapSuccess) {
               if(Logger.getLogStatus()) {
                  Logger.Logv("TMImageLoadFeature", this.getHost().hashCode() + "duplicate mUrl:" + this.mUrl + "mState" + this.mState + "mScrollState" + this.mScrollState);
               }

               return true;
            } else {
               boolean canReport = this.performanceCanReport();
               long startTime = System.currentTimeMillis();
               // The longer side is scaled from this screen's width to the strategy's
               // MAX_SCREEN_WIDTH reference before comparing with 270.
               boolean largeImage = Math.max(host.getWidth(), host.getHeight()) * TMMuiImageQulityStrategy.MAX_SCREEN_WIDTH / ScreenInfo.getInstance(this.mContext).getScreenWidth() > 270;
               if(canReport) {
                  if(this.handler == null) {
                     this.handler = new PerformanceHandler(this, Looper.getMainLooper());
                  }

                  this.handler.removeMessages(100);
                  // The timeout message carries the URL and fires after 30 seconds unless a later
                  // call removes it.
                  this.handler.sendMessageDelayed(this.handler.obtainMessage(100, 0, 0, url), 30000L);
               }

               // During a long fling the request is not issued; resume resets the state and loads
               // then.
               if(this.mScrollState == 2) {
                  return false;
               } else {
                  // The previous request is cancelled only when the ticket checks show it is for
                  // another URL.
                  if(this.mTicket != null && this.mTicket.a() && !this.mTicket.theSame(url)) {
                     this.mTicket.cancel();
                  }

                  // mState and mLoadingUrl are set before the request is built, so a re-entrant
                  // call sees it as a duplicate.
                  this.mState = 1;
                  this.mLoadingUrl = url;
                  this.mTicket = com.taobao.phenix.intf.c.instance().a(false).a(this.mContext).a(url).a(scrolling)
                        .b(new ImageLoadSuccessListener(this, canReport, wasRestoreMode, startTime))
                        .c(new BorrowListener(this, largeImage, canReport, scrolling))
                        .a(new FailListener(this, scrolling, isRetry, canReport, startTime)).a();
                  this.mTicket.a(url);
                  return false;
               }
            }
         }
      }
   }

   /**
    * With logging on, the failure text is drawn by a TextView and applied on the main thread;
    * otherwise a fixed retry drawable becomes the background.
    */
   final void setFailBg(String text) {
      if(Logger.getLogStatus()) {
         TextView view = new TextView(this.getHost().getContext());
         view.setTextColor(-13421773);
         view.setGravity(17);
         view.setTextSize(1, 12.0F);
         view.setText(text);
         view.setPadding(5, 5, 5, 5);
         view.setDrawingCacheEnabled(true);
         if(this.handler == null) {
            this.handler = new Handler(Looper.getMainLooper());
         }

         this.handler.post(new FailBackgroundRunnable(this, view));
      } else {
         this.getHost().setBackgroundResource(R.drawable.tm_mui_image_retry);
      }

   }

   final void startAni(BitmapDrawable drawable) {
      Drawable background = this.getHost().getBackground();
      // Only a background with a real intrinsic size is faded out, over half the fade-in time: 500
      // ms gives 250 ms.
      if(background != null && background.getIntrinsicWidth() > 0 && background.getIntrinsicHeight() > 0 && !this.retainBackgroundAfterLoadSuccess) {
         this.mAlphaOutAnim = ObjectAnimator.ofInt(background, "alpha", new int[]{255, 0});
         this.mAlphaOutAnim.setInterpolator(new AccelerateInterpolator());
         this.mAlphaOutAnim.setDuration((long)(this.fadeInDuration / 2));
         this.mAlphaOutAnim.start();
         this.mAlphaOutAnim.addListener(new AlphaOutAnimListener(this));
      }

      // The bitmap is rewrapped so its alpha can animate from 0 to 255 without touching the source
      // drawable.
      FadeBitmapDrawable fadeDrawable = new FadeBitmapDrawable(this.mContext.getResources(), drawable.getBitmap());
      this.fillImageDrawable(fadeDrawable, false);
      this.mAlphaInAnim = ObjectAnimator.ofInt(fadeDrawable, "alpha", new int[]{0, 255});
      this.mAlphaInAnim.setDuration((long)this.fadeInDuration);
      this.mAlphaInAnim.start();
      this.mAlphaInAnim.addListener(new AlphaInAnimListener(this));
   }

   final void stopAniAndClearBg() {
      this.clearBg();
      this.stopAni();
   }

   private void stopAni() {
      // Only running animators are cancelled and nulled; finished ones stay referenced.
      if(this.mAlphaInAnim != null && this.mAlphaInAnim.isRunning()) {
         this.mAlphaInAnim.cancel();
         this.mAlphaInAnim = null;
      }

      if(this.mAlphaOutAnim != null && this.mAlphaOutAnim.isRunning()) {
         this.mAlphaOutAnim.cancel();
         this.mAlphaOutAnim = null;
      }

   }

   final void clearBg() {
      if(!this.retainBackgroundAfterLoadSuccess) {
         // Both calls are needed: the resource id is reset and the background drawable itself
         // removed, with the pre-API-16 setter on older systems.
         this.getHost().setBackgroundResource(0);
         if(Build.VERSION.SDK_INT >= 16) {
            this.getHost().setBackground((Drawable)null);
         } else {
            this.getHost().setBackgroundDrawable((Drawable)null);
         }
      }

   }

   final void retry() {
      this.loadImageIfNecessary(true, false);
   }

   /**
    * Order: a given drawable wins; on failure the error resource, else the placeholder resource,
    * becomes the background; otherwise the placeholder drawable, else the placeholder resource.
    */
   final void fillImageDrawable(Drawable drawable, boolean failed) {
      if(drawable != null) {
         this.setImageDrawable(drawable);
      } else if(failed) {
         this.setImageDrawable((Drawable)null);
         if(this.mErrorImageId != 0) {
            this.getHost().setBackgroundResource(this.mErrorImageId);
         } else if(this.mPlaceHoldResourceId != 0) {
            this.getHost().setBackgroundResource(this.mPlaceHoldResourceId);
         }
      } else if(this.mPlaceHoldDrawable != null) {
         this.setImageDrawable((Drawable)null);
         if(Build.VERSION.SDK_INT >= 16) {
            this.getHost().setBackground(this.mPlaceHoldDrawable);
         } else {
            this.getHost().setBackgroundDrawable(this.mPlaceHoldDrawable);
         }
      } else {
         this.setImageDrawable((Drawable)null);
         if(this.mPlaceHoldResourceId != 0) {
            this.getHost().setBackgroundResource(this.mPlaceHoldResourceId);
         }
      }

   }

   private void setImageDrawable(Drawable drawable) {
      // TMImageView is notified before each drawable change made by this feature.
      if(this.getHost() instanceof TMImageView) {
         ((TMImageView)this.getHost()).waitLoadFeaureSetDrawable();
         ((TMImageView)this.getHost()).setImageDrawable(drawable);
      } else {
         this.getHost().setImageDrawable(drawable);
      }

   }

   public void clearCache() {
      if(this.mUrl != null) {
         // Recomputes the sized URL from the host's current size, without roundSrc, so the call
         // below targets that URL rather than the raw mUrl.
         String url = TMMuiImageQulityStrategy.getInstance(this.mContext).decideUrl(this.mUrl, Integer.valueOf(this.getHost().getWidth()), Integer.valueOf(this.getHost().getHeight()));
         com.taobao.phenix.intf.c.instance().d(url);
      }

   }

   public boolean isFadeIn() {
      return this.mFadeIn;
   }

   public void setFadeIn(boolean fadeIn) {
      this.mFadeIn = fadeIn;
   }

   public String getImageUrl() {
      return this.mUrl;
   }

   public String getFinalLoadingUrl() {
      return this.mLoadingUrl;
   }

   // samples roughly one load in a hundred, at most once per SAMPLING_INTERVAL
   private boolean performanceCanReport() {
      long now = System.currentTimeMillis();
      boolean canReport;
      // Example: at a time ending in 00 ms and 20000 ms or more after the last report, this
      // returns true and resets the clock; lastReportTime starts at 0.
      if(now % 100L == 0L && Math.abs(now - lastReportTime) >= SAMPLING_INTERVAL) {
         lastReportTime = now;
         canReport = true;
      } else {
         canReport = false;
      }

      return canReport;
   }

   final void reportPerformance(String type, String name, int value, int extra) {
      if(performanceListener != null) {
         performanceListener.report(type, name, value, extra);
      }

   }

   public void release() {
      if(this.handler != null) {
         this.handler.removeMessages(100);
      }

      this.handler = null;
   }

   private boolean largeEnoughForTouchRetry() {
      // Example: screen width 1080 gives minSize 270, so the view needs a longer side of at least
      // 270 and a shorter side of at least 135.
      int minSize = ScreenInfo.getInstance(this.mContext).getScreenWidth() / 4;
      int maxSide = Math.max(this.getHost().getWidth(), this.getHost().getHeight());
      int minSide = Math.min(this.getHost().getWidth(), this.getHost().getHeight());
      boolean largeEnough;
      if(maxSide >= minSize && minSide >= minSize / 2) {
         largeEnough = true;
      } else {
         largeEnough = false;
      }

      return largeEnough;
   }

   /**
    * Debug logging forces retry on; otherwise it stays off until canManualRetry is set.
    */
   final boolean canRetry() {
      boolean canRetry;
      if(Logger.getLogStatus()) {
         canRetry = true;
      } else if(this.canManualRetry == null) {
         canRetry = false;
      } else {
         canRetry = this.canManualRetry.booleanValue();
      }

      return canRetry;
   }

   // a touch counts only within the central area of the view
   private boolean isVilidRetryOffset(int size, float position) {
      int area = ScreenInfo.getInstance(this.mContext).getScreenWidth() / 6;
      boolean valid;
      // Example: screen 1080 gives area 180; width 600 accepts x from 210 to 390, and any size up
      // to 180 accepts every position.
      if(size <= area || (float)((size - area) / 2) <= position && position <= (float)((size + area) / 2)) {
         valid = true;
      } else {
         valid = false;
      }

      return valid;
   }

   public boolean intercepterTouch(MotionEvent event) {
      // Touches are consumed only in the failed state with retry allowed; any other state clears
      // the pending down.
      if(this.mState == 3 && this.canRetry()) {
         switch(event.getAction()) {
         // Action 0 is ACTION_DOWN and 1 is ACTION_UP.
         case 0:
            if(this.isVilidRetryOffset(this.getHost().getWidth(), event.getX()) && this.isVilidRetryOffset(this.getHost().getHeight(), event.getY())) {
               this.hasRetryDown = true;
               return true;
            }

            this.hasRetryDown = false;
            break;
         case 1:
            if(this.hasRetryDown && this.isVilidRetryOffset(this.getHost().getWidth(), event.getX()) && this.isVilidRetryOffset(this.getHost().getHeight(), event.getY())) {
               this.mState = 0;
               this.mScrollState = 0;
               this.setImageDrawable((Drawable)null);
               // The retry resets both states so the duplicate and fling checks cannot block it,
               // and asks for the non-webp URL.
               this.noWebp = true;
               this.loadImageIfNecessary(true, false);
               if(Logger.getLogStatus()) {
                  // Debug builds copy the final URL to the clipboard and show a toast.
                  ClipboardManager clipboard = (ClipboardManager)this.getHost().getContext().getSystemService("clipboard");
                  clipboard.setText(this.mLoadingUrl);
                  ToastUtil.makeText(this.getHost().getContext(), "图片url已加入剪贴板\n本功能只出现在开发包", 1).show();
               }

               return true;
            }

            this.hasRetryDown = false;
            break;
         default:
            break;
         }
      } else {
         this.hasRetryDown = false;
      }

      return false;
   }

   public interface PerformanceListener {
      void report(String type, String name, int value, int extra);
   }
}
