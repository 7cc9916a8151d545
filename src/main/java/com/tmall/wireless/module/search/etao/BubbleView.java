/*
 * Shows a picture thumbnail in a popup that drops down below an anchor view, centred on it
 * horizontally, and closes itself four seconds after each show call. The caller supplies the
 * picture through setImageContentBitmap and a callback through setOnClickListener. A tap on the
 * image hands the callback this bubble and the last supplied holder. The listener must be set
 * before the popup can be tapped, because the click handler calls it directly.
 */
package com.tmall.wireless.module.search.etao;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.tmall.wireless.module.search.xutils.TMSearchDimenUtils;
import com.tmall.wireless.plugin.R;

public class BubbleView {
    PopupWindow mPopupWindow;
    private ImageView mImageView;
    private View mRoot;

    public interface OnClickListener {
        void onClick(BubbleView view, LastSysPictureDetect.PictureHolder pictureHolder);
    }

    OnClickListener mListener;
    private View mAlignView;

    /**
     * Width and height are in dp and are converted to pixels. The given view is the anchor that
     * show positions the popup under.
     */
    public BubbleView(Context context, View view, int width, int height) {
        mPopupWindow = new PopupWindow(context);
        mPopupWindow.setWidth(TMSearchDimenUtils.dip2px(width));
        mPopupWindow.setHeight(TMSearchDimenUtils.dip2px(height));
        mPopupWindow.setBackgroundDrawable(null);
        this.mAlignView = view;
        this.mRoot = LayoutInflater.from(context).inflate( R.layout.tm_search_popwindow_layer, null);
        this.mImageView = (ImageView) mRoot.findViewById(R.id.tm_search_pop_image);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the holder saved by setImageContentBitmap, which is null if no picture
                // was set yet.
                mListener.onClick(BubbleView.this, mPictureHolder);
            }
        });
        mPopupWindow.setContentView(this.mRoot);
    }

    public void setImageContentBitmap(LastSysPictureDetect.PictureHolder pictureHolder) {
        this.mImageView.setImageBitmap(pictureHolder.bitmap);
        // Rotates the view itself by the holder's EXIF degree, so the unrotated bitmap appears
        // upright.
        this.mImageView.setRotation(pictureHolder.degree);
        this.mPictureHolder = pictureHolder;
    }

    LastSysPictureDetect.PictureHolder mPictureHolder;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mListener = onClickListener;
    }

    public void show() {
        // The x offset centres the popup under the anchor, both widths in pixels. For example, a
        // 300 px anchor and a 200 px popup give (300 - 200) / 2 = 50.
        mPopupWindow.showAsDropDown(this.mAlignView, (this.mAlignView.getWidth() - mPopupWindow.getWidth()) / 2, 0);
        // Hide the bubble automatically after four seconds
        this.mRoot.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPopupWindow.dismiss();
            }
        }, 4000L);
    }

    public void dismiss() {
        mPopupWindow.dismiss();
    }
}
