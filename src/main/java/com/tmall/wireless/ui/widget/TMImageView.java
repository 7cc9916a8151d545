/*
 * Image view that loads remote URLs through TMImageLoadFeature and keeps the last URL and its
 * quality mode, so it can free the drawable and reload it as visibility changes. Each public URL
 * setter first passes the URL through the static TMCdnConvergence helper, then a Restore method
 * records the URL and mode and hands the URL to TMBaseImageView. restoreImage replays that Restore
 * method when the view and its window are both visible and attached, while hiding or detaching
 * calls releaseBitmap. Setting a local drawable, resource, bitmap or URI leaves remote mode and
 * removes the load feature. onLayout picks a default placeholder by width in dp unless one was set
 * explicitly.
 */
package com.tmall.wireless.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.taobao.phenix.intf.event.IPhenixListener;
import com.tmall.wireless.mui.util.Logger;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.ui.TMBaseImageView;
import com.tmall.wireless.ui.feature.TMImageLoadFeature;
import com.tmall.wireless.ui.util.ScreenInfo;
import com.tmall.wireless.ui.util.TMCdnConvergence;

public class TMImageView extends TMBaseImageView {
   static final String[] BLACK_PATH = {"avatar", "a.filehost.example", "gqrcode.imgstore.example", "g.filehost.example",
         "m.imgstore.example", "assets.imgstore.example", "g.imgstore.example", "a.dd.imgstore.example",
         "uaction.imgstore.example", "wwc.imgstore.example", "osdsc.imgstore.example"};
   /**
    * Quality modes stored in qulityMode and replayed by restoreImage: 0 normal, 1 high quality, 2
    * raw.
    */
   private final int QULITY_NORMAL = 0;
   private final int QULITY_HIGH = 1;
   private final int QULITY_RAW = 2;
   private int qulityMode = QULITY_NORMAL;
   private final String TAG = "TMImageView";
   /**
    * Shared by every instance and replaced through setCdnConvergenceHelper; a null helper lets
    * URLs pass through unchanged.
    */
   private static TMCdnConvergence cdnConvergenceHelper = new DefaultCdnConvergenceHelper();
   /**
    * URL as stored after CDN convergence, without the high-quality suffix; null outside remote
    * mode.
    */
   private String mImageUrl = null;
   /**
    * True while the image comes from a URL; the visibility and attach callbacks act only in this
    * mode.
    */
   private boolean remoteUrlMode = false;
   private boolean disableDefaultPlaceHold = false;
   private boolean usedInTMListComponents = false;
   /**
    * Restores are skipped while this is false, so the visibility callbacks do nothing until
    * onAttachedToWindow has run.
    */
   private boolean attachedWindow = false;
   private boolean transPlaceHolder = false;
   /**
    * One-shot flag: when set, the next setImageDrawable call keeps remote mode instead of leaving
    * it.
    */
   private boolean waitLoadFeatureSetDrawable = false;

   public TMImageView(Context context) {
      this(context, (AttributeSet)null, 0);
   }

   public TMImageView(Context context, AttributeSet attrs) {
      this(context, attrs, 0);
   }

   public TMImageView(Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.initAttr(context, attrs, defStyle);
   }

   private void initAttr(Context context, AttributeSet attrs, int defStyle) {
      this.disableDefaultPlaceHold = false;
      if(attrs != null) {
         TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TMImageView, defStyle, 0);
         if(a != null) {
            // The disablePlaceHold attribute turns off the size-based placeholder chosen in
            // onLayout.
            this.disableDefaultPlaceHold = a.getBoolean(R.styleable.TMImageView_disablePlaceHold, false);
            a.recycle();
         }
      }

      // Views start outside remote mode with no load feature; the URL setters add it back.
      this.remoteUrlMode = false;
      this.removeFeature(TMImageLoadFeature.class);
   }

   public void usedInTMListComponents(boolean use) {
      this.usedInTMListComponents = use;
      if(this.imageLoadFeature != null) {
         // Pauses the load feature with a 0 argument whenever this is called, whatever the flag's
         // value.
         this.imageLoadFeature.pause(0L);
      }

   }

   /** @deprecated */
   @Deprecated
   public void setBackgroundResource(int resid) {
      super.setBackgroundResource(resid);
   }

   public void setHighQulityImageUrl(String url) {
      // Convergence runs before the Restore step, so restoreImage can replay the stored URL
      // without converging it again.
      String imageUrl = this.checkCdnConvergence(url);
      this.setHighQulityImageUrlRestore(imageUrl);
   }

   private void setHighQulityImageUrlRestore(String url) {
      this.remoteUrlMode = true;
      this.qulityMode = 1;
      this.mImageUrl = url;
      if(!TextUtils.isEmpty(url)) {
         // Only the URL passed to the base class gets the highQuality suffix; mImageUrl keeps it
         // bare, so a restore appends it once. Example: x.jpg is stored as x.jpg and loaded as
         // x.jpghighQuality.
         url = url + "highQuality";
      }

      // The feature may have been removed by a local setter or initAttr, so it is re-added before
      // loading.
      if(this.findFeature(TMImageLoadFeature.class) == null) {
         this.addFeature(this.imageLoadFeature);
      }

      super.setImageUrl(url);
   }

   public void setImageUrl(String url) {
      String imageUrl = this.checkCdnConvergence(url);
      this.setImageUrlRestore(imageUrl);
   }

   private void setImageUrlRestore(String url) {
      this.remoteUrlMode = true;
      this.qulityMode = 0;
      this.mImageUrl = url;
      if(this.findFeature(TMImageLoadFeature.class) == null) {
         this.addFeature(this.imageLoadFeature);
      }

      super.setImageUrl(url);
   }

   /** @deprecated */
   @Deprecated
   public void setImageUrl(String url, boolean disableBitmapPool) {
      this.setImageUrl(url);
   }

   public void setRawImageUrl(String rawUrl) {
      String imageUrl = this.checkCdnConvergence(rawUrl);
      this.setRawImageUrlRestore(imageUrl);
   }

   private void setRawImageUrlRestore(String rawUrl) {
      this.remoteUrlMode = true;
      this.qulityMode = 2;
      this.mImageUrl = rawUrl;
      // Raw mode always skips auto-sizing, overriding whatever checkCdnConvergence set.
      this.setSkipAutoSize(true);
      if(this.findFeature(TMImageLoadFeature.class) == null) {
         this.addFeature(this.imageLoadFeature);
      }

      super.setImageUrl(rawUrl);
   }

   public void setPlaceHoldImageResId(int resId) {
      // An explicit placeholder disables the default one so onLayout does not overwrite it;
      // onLayout itself calls the base setter, so it never sets this flag.
      this.disableDefaultPlaceHold = true;
      super.setPlaceHoldImageResId(resId);
   }

   public void setPlaceHoldDrawable(Drawable placeHoldDrawable) {
      this.disableDefaultPlaceHold = true;
      super.setPlaceHoldDrawable(placeHoldDrawable);
   }

   public void disableDefaultPlaceHold(boolean disableDefaultPlaceHold) {
      this.disableDefaultPlaceHold = disableDefaultPlaceHold;
   }

   public void disableBorrowBitmap(boolean disable) {
      if(this.imageLoadFeature != null) {
         this.imageLoadFeature.disableBrrowBitmap(disable);
      }

   }

   public void onWindowFocusChanged(boolean hasWindowFocus) {
      super.onWindowFocusChanged(hasWindowFocus);
   }

   public void onVisibilityChanged(View changedView, int visibility) {
      super.onVisibilityChanged(changedView, visibility);
      if(this.remoteUrlMode) {
         // Restores only when the view is VISIBLE, its window is VISIBLE and it is attached; any
         // other combination releases the bitmap.
         if(visibility == 0 && this.getWindowVisibility() == 0 && this.attachedWindow) {
            if(Logger.getLogStatus()) {
               Logger.Logd("TMImageView", this.hashCode() + "onVisibilityChanged set image url " + this.mImageUrl);
            }

            this.restoreImage(false);
         } else {
            if(Logger.getLogStatus()) {
               Logger.Logd("TMImageView", this.hashCode() + "onVisibilityChanged set image null " + this.mImageUrl);
            }

            this.releaseBitmap();
         }
      }

   }

   public void onWindowVisibilityChanged(int visibility) {
      super.onWindowVisibilityChanged(visibility);
      if(this.remoteUrlMode) {
         // Same rule as onVisibilityChanged, with the roles of view and window visibility swapped.
         if(visibility == 0 && this.getVisibility() == 0 && this.attachedWindow) {
            if(Logger.getLogStatus()) {
               Logger.Logd("TMImageView", this.hashCode() + "onWindowVisibilityChanged set image url " + this.mImageUrl);
            }

            this.restoreImage(false);
         } else {
            if(Logger.getLogStatus()) {
               Logger.Logd("TMImageView", this.hashCode() + "onWindowVisibilityChanged set image null " + this.mImageUrl);
            }

            this.releaseBitmap();
         }
      }

   }

   public void onAttachedToWindow() {
      super.onAttachedToWindow();
      // Set before restoring so the visibility callbacks see the view as attached.
      this.attachedWindow = true;
      if(this.remoteUrlMode && this.getVisibility() == 0 && this.getWindowVisibility() == 0) {
         if(Logger.getLogStatus()) {
            Logger.Logd("TMImageView", this.hashCode() + "onAttachedToWindow " + this.mImageUrl);
         }

         // Passing true first puts the load feature into restore mode.
         this.restoreImage(true);
      }

   }

   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      this.attachedWindow = false;
      if(this.remoteUrlMode) {
         if(Logger.getLogStatus()) {
            Logger.Logd("TMImageView", this.hashCode() + "onDetachedFromWindow " + this.mImageUrl);
         }

         this.releaseBitmap();
      }

   }

   public void releaseBitmap() {
      // Arms the one-shot flag so that clearing the drawable below keeps remote mode and
      // mImageUrl; without it setImageDrawable would drop both, and later restores would have
      // nothing to load.
      this.waitLoadFeaureSetDrawable();
      this.setImageDrawable((Drawable)null);
      String url = this.getImageUrl();
      // Clears the base-class URL only when one is set, leaving mImageUrl for restoreImage.
      if(!TextUtils.isEmpty(url)) {
         super.setImageUrl((String)null);
      }

   }

   private void restoreImage(boolean attaching) {
      if(this.remoteUrlMode) {
         if(this.imageLoadFeature != null && attaching) {
            this.imageLoadFeature.enterRestoreMode();
         }

         if(Logger.getLogStatus()) {
            Logger.Logd("TMImageView", this.hashCode() + "start restore " + this.mImageUrl);
         }

         // Replays the setter that matches the stored mode; the URL was converged when first set,
         // so the Restore variants skip convergence.
         switch(this.qulityMode) {
         case 1:
            this.setHighQulityImageUrlRestore(this.mImageUrl);
            break;
         case 2:
            this.setRawImageUrlRestore(this.mImageUrl);
            break;
         default:
            this.setImageUrlRestore(this.mImageUrl);
         }

      }
   }

   public void setTransPlaceHolder(boolean use) {
      this.transPlaceHolder = use;
   }

   public void onLayout(boolean changed, int left, int top, int right, int bottom) {
      int width = this.getWidth();
      int height = this.getHeight();
      if(!this.disableDefaultPlaceHold && width > 0 && height > 0) {
         // Density converts pixels to dp, and the 0.1 guard avoids dividing by a near-zero
         // density. Example: 300 px at density 2 is 150 dp, which is over 72 and at most 200, so
         // the middle placeholder is used.
         float minHalfSize = ScreenInfo.getInstance(this.getContext()).getDensity();
         if((double)minHalfSize > 0.1D) {
            float widthDeno = (float)width / minHalfSize;
            // transPlaceHolder selects the tm_common drawables instead of the tm_mui ones.
            if(this.transPlaceHolder) {
               if(widthDeno <= 72.0F) {
                  super.setPlaceHoldImageResId(R.drawable.tm_common_placehold_small);
               } else if(widthDeno <= 200.0F) {
                  super.setPlaceHoldImageResId(R.drawable.tm_common_placehold_middle);
               } else {
                  super.setPlaceHoldImageResId(R.drawable.tm_common_placehold_large);
               }
            } else if(widthDeno <= 72.0F) {
               super.setPlaceHoldImageResId(R.drawable.tm_mui_placehold_small);
            } else if(widthDeno <= 200.0F) {
               super.setPlaceHoldImageResId(R.drawable.tm_mui_placehold_middle);
            } else {
               super.setPlaceHoldImageResId(R.drawable.tm_mui_placehold_middle);
            }
         }
      }

      super.onLayout(changed, left, top, right, bottom);
   }

   /** @deprecated */
   @Deprecated
   public TMImageLoadFeature succListener(IPhenixListener<com.taobao.phenix.intf.event.d> l) {
      return null;
   }

   /** @deprecated */
   @Deprecated
   public TMImageLoadFeature failListener(IPhenixListener<com.taobao.phenix.intf.event.a> l) {
      return null;
   }

   public void setSuccListener(TMImageView.LoadSuccListener l) {
      // Listeners are wrapped in adapters before reaching the base class; null clears the
      // listener.
      super.succListener(l != null?new SuccListenerAdapter(this, l):null);
   }

   public void setFailListener(TMImageView.LoadFailListener l) {
      super.failListener(l != null?new FailListenerAdapter(this, l):null);
   }

   /** @deprecated */
   @Deprecated
   public void setRemoteUrlMode(boolean remoteUrlMode) {
      this.remoteUrlMode = remoteUrlMode;
      // Turning remote mode off removes the load feature; the bitmap is released either way.
      if(!remoteUrlMode) {
         this.removeFeature(TMImageLoadFeature.class);
      }

      this.releaseBitmap();
   }

   public boolean isRemoteUrlMode() {
      return this.remoteUrlMode;
   }

   public void waitLoadFeaureSetDrawable() {
      this.waitLoadFeatureSetDrawable = true;
   }

   public void setImageDrawable(Drawable drawable) {
      // A pending flag is consumed here and the drawable is applied without leaving remote mode;
      // otherwise any direct call drops the URL and the load feature.
      if(this.waitLoadFeatureSetDrawable) {
         this.waitLoadFeatureSetDrawable = false;
      } else {
         this.remoteUrlMode = false;
         this.mImageUrl = null;
         if(this.imageLoadFeature != null) {
            this.removeFeature(TMImageLoadFeature.class);
         }
      }

      super.setImageDrawable(drawable);
   }

   public void setImageResource(int resId) {
      // Like the other local setters, this leaves remote mode, so visibility changes no longer
      // reload a URL.
      this.remoteUrlMode = false;
      this.mImageUrl = null;
      if(this.imageLoadFeature != null) {
         this.removeFeature(TMImageLoadFeature.class);
      }

      super.setImageResource(resId);
   }

   public void setImageBitmap(Bitmap bm) {
      this.remoteUrlMode = false;
      this.mImageUrl = null;
      if(this.imageLoadFeature != null) {
         this.removeFeature(TMImageLoadFeature.class);
      }

      super.setImageBitmap(bm);
   }

   public void setImageURI(Uri uri) {
      this.remoteUrlMode = false;
      this.mImageUrl = null;
      if(this.imageLoadFeature != null) {
         this.removeFeature(TMImageLoadFeature.class);
      }

      super.setImageURI(uri);
   }

   public static void setCdnConvergenceHelper(TMCdnConvergence helper) {
      cdnConvergenceHelper = helper;
   }

   private String checkCdnConvergence(String imageUrl) {
      // Auto-size skipping is reset on every URL set and turned on only for convergent URLs.
      this.setSkipAutoSize(false);
      if(cdnConvergenceHelper != null) {
         TMCdnConvergence.CdnUrlResult result = cdnConvergenceHelper.getConvergentUrl(imageUrl);
         // The feature is added here only when a helper is present; the Restore methods also add
         // it.
         if(this.findFeature(TMImageLoadFeature.class) == null) {
            this.addFeature(this.imageLoadFeature);
         }

         if(result.convergent) {
            this.setSkipAutoSize(true);
         } else {
            this.setSkipAutoSize(false);
         }

         imageUrl = result.url;
      }

      return imageUrl;
   }

   public interface LoadFailListener {
      void onFail(ImageView imageView, String url, int resultCode);
   }

   public interface LoadSuccListener {
      void onSuccess(ImageView imageView, String url, Drawable drawable, boolean immediate);
   }
}
