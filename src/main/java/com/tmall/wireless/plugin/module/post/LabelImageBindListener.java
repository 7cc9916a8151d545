/*
 * Routes images loaded by the image binder into the label detail model as its logo or banner,
 * chosen by which view the image was bound to.
 */
package com.tmall.wireless.plugin.module.post;

import android.graphics.drawable.Drawable;
import android.taobao.imagebinder.ImageBinder;
import android.view.View;

class LabelImageBindListener implements ImageBinder.ImageBinderListener {

	final TMPostLabelDetailModel model;

	LabelImageBindListener(TMPostLabelDetailModel m) {
		model = m;
	}

	@Override
	public boolean onImageBind(String uri, boolean success, Drawable image, View view) {
		// Null images, null views and images without a positive intrinsic width are refused; these
		// and views other than the logo or banner return false.
		if (image != null && view != null && image.getIntrinsicWidth() > 0) {
			if (view.equals(model.logoView)) {
				return model.setLogoDrawable(image);
			} else if (view.equals(model.bannerView)) {
				return model.setBannerDrawable(image);
			}
		}

		return false;
	}

	@Override
	public boolean onProgressBind(String uri, Drawable image, View view) {
		return false;
	}

}
