/*
 * Drives the filter screen. init loads the source image, builds five filter entries and wires up
 * the buttons, the horizontal filter list and the GL view whose renderer is given the bitmap and
 * the chosen filter index. Selection in the list (TMImageFilterModel$4) updates selectedIndex and
 * redraws. applyFilterAndSave produces resultBitmap, either the source itself for position 0 or a
 * filtered copy from LaiwangImageFilterHelper, and SaveImageTask then writes it off the main
 * thread and returns the saved path as the activity result. The fields bitmap, resultBitmap and
 * selectedIndex are shared between these steps and the lifecycle callbacks, which recycle the
 * bitmaps on destroy.
 */
package com.tmall.wireless.plugin.module.imagefilter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.alibaba.android.babylon.imagefilter.helper.LaiwangImageFilterHelper;
import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.core.image.BitmapUtil;
import com.tmall.wireless.plugin.module.TMActivity;
import com.tmall.wireless.plugin.module.TMModel;
import com.tmall.wireless.plugin.ui.TMHorizontalListView;
import com.tmall.wireless.plugin.ui.widget.TMToast;
import com.tmall.wireless.plugin.utils.TMStaUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TMImageFilterModel extends TMModel {

	/**
	 * This field and filterItems, selectedIndex, renderer and filterAdapter must stay
	 * package-visible because TMImageFilterModel$4 reads or writes them.
	 */
	GLSurfaceView glSurfaceView;
	
	List<com.alibaba.android.babylon.imagefilter.b.a> filterItems;
	
	/**
	 * Source image; rotateBitmap replaces it, and the renderer and the filter helper are handed
	 * this object.
	 */
	private Bitmap bitmap;
	
	/**
	 * Image to be saved: the same object as bitmap when position 0 is chosen, otherwise a separate
	 * bitmap from the filter helper.
	 */
	private Bitmap resultBitmap;
	
	/**
	 * A position in filterItems, not a filter index; for example position 1 maps to filter index
	 * 6.
	 */
	int selectedIndex = 0;
	
	private String imagePath;
	
	private LaiwangImageFilterHelper filterHelper;
	
	private TMHorizontalListView filterListView;
	
	com.alibaba.android.babylon.imagefilter.a.d renderer;
	
	private ImageButton cancelButton;
	
	private ImageButton confirmButton;
	
	private ImageView leftImage;
	
	TMImageFilterAdapter filterAdapter;
	
	public TMImageFilterModel(TMActivity activity) {
		super(activity);
	}
	
	public void init() {
       imagePath = (String) get("key_intent_image_filter_path", null);

		// Without a path or a decodable image, the activity finishes as cancelled and no further
		// setup runs, so the views, renderer and adapter stay null.
		if (TextUtils.isEmpty(imagePath)) {
			TMToast.makeText(activity, getStringById(PluginResources.StringIds.tm_str_shine_pic_get_image_failed),
					4000).show();
			activity.setResult(Activity.RESULT_CANCELED);
			activity.finish();

			return;
		}

		bitmap = com.tmall.wireless.plugin.util.BitmapUtil.getCompressedBitmap(imagePath, 1024, Bitmap.Config.ARGB_8888);
		if (bitmap == null) {
			TMToast.makeText(activity, getStringById(PluginResources.StringIds.tm_str_shine_pic_get_image_failed),
					4000).show();
			activity.setResult(Activity.RESULT_CANCELED);
			activity.finish();
			return;
		}
    	
        loadFilterItems();
        // Read after loadFilterItems and used to index it, so it must be a valid position from 0
        // to 4.
        selectedIndex = (Integer) get("key_intent_image_filter_index", 0);

   	    leftImage = (ImageView) findViewInActivity(PluginResources.ViewIds.tm_left);
   	    
   	    glSurfaceView = (GLSurfaceView) findViewInActivity(PluginResources.ViewIds.glsurfaceview);
        // Must come before setRenderer, since GLSurfaceView requires the GL ES version to be set
        // first.
        glSurfaceView.setEGLContextClientVersion(2);
        SurfaceHolder holder = glSurfaceView.getHolder();
		if(holder != null) {
			holder.setType(SurfaceHolder.SURFACE_TYPE_HARDWARE);
		}
        glSurfaceView.setWillNotCacheDrawing(false);
        glSurfaceView.setWillNotDraw(false);
        
		cancelButton = (ImageButton) findViewInActivity(PluginResources.ViewIds.btnCancel);
		cancelButton.setOnClickListener(new CancelClickListener(this));
		
		confirmButton = (ImageButton) findViewInActivity(PluginResources.ViewIds.btnConfirm);
		confirmButton.setOnClickListener(new ConfirmClickListener(this));
		leftImage.setOnClickListener(new LeftImageClickListener(this));
		
        filterAdapter = new TMImageFilterAdapter(activity, filterItems);
		// Set before the list gets its adapter, so the first getView marks the right row and
		// records its holder.
		filterAdapter.setSelectedPosition(selectedIndex);
        filterListView = (TMHorizontalListView) findViewInActivity(PluginResources.ViewIds.listview);
        filterListView.setAdapter(filterAdapter);
        filterListView.setSelection(selectedIndex);
        filterListView.setOnItemSelectedListener(new TMImageFilterModel$4(this));

		renderer = new com.alibaba.android.babylon.imagefilter.a.d(bitmap);
		// The renderer starts with the entry's filter index, not the list position.
		renderer.setFilterIndex(filterItems.get(selectedIndex).getFilterIndex());
		glSurfaceView.setRenderer(renderer);

		
		try {
			// WHEN_DIRTY draws only on requestRender, which is why selection, rotation and saving
			// call it; if this throws, the failure is swallowed and the default continuous mode
			// stays.
			glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
		} catch (Throwable tr) {
		}
	}
	
	private void loadFilterItems() {
		// Entries are built from a drawable ID, a name string and a number; in list order the
		// numbers run 0, 6, 1, 7, 2, so position 3 carries 7 and list position and number differ.
		filterItems = new ArrayList<com.alibaba.android.babylon.imagefilter.b.a>(9);
		
		filterItems.add(new com.alibaba.android.babylon.imagefilter.b.a(PluginResources.DrawableIds.tm_filter_normal,
				getStringById(PluginResources.StringIds.tm_image_filter_ori), 0));
		
		filterItems.add(new com.alibaba.android.babylon.imagefilter.b.a(PluginResources.DrawableIds.tm_filter_5,
				getStringById(PluginResources.StringIds.tm_image_filter_colorful), 6));
		
		filterItems.add(new com.alibaba.android.babylon.imagefilter.b.a(PluginResources.DrawableIds.tm_filter_0,
				getStringById(PluginResources.StringIds.tm_image_filter_beauty), 1));
    	
		filterItems.add(new com.alibaba.android.babylon.imagefilter.b.a(PluginResources.DrawableIds.tm_filter_6,
				getStringById(PluginResources.StringIds.tm_image_filter_lomo), 7));
    	
		filterItems.add(new com.alibaba.android.babylon.imagefilter.b.a(PluginResources.DrawableIds.tm_filter_1,
				getStringById(PluginResources.StringIds.tm_image_filter_oldtime), 2));

    }

    /**
     * Replaces bitmap with a rotated copy and recycles the old one, while degree 0 changes
     * nothing. Rotating an 800x600 image by 90 yields 600x800, because createBitmap sizes the
     * result to the rotated bounds. With requestRender false only the field changes and the
     * renderer is not updated.
     */
    final void rotateBitmap(int degree, boolean requestRender) {
    	if (degree != 0) {
    		Matrix matrix = new Matrix();
            matrix.postRotate(degree);
            int w = bitmap.getWidth();
	        int h = bitmap.getHeight();
	        
	        Bitmap tmpBitmap = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
	        // Recycled only after the copy exists, since createBitmap reads from the source.
	        bitmap.recycle();
	        bitmap = tmpBitmap;
	        if (requestRender) {
	        	renderer.setBitmap(bitmap);
	        	glSurfaceView.requestRender();
	        }
    	}
    }
    
    final void cancelAndFinish() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
    
    /**
     * Position 0 saves the source bitmap directly, so resultBitmap and bitmap are then the same
     * object and later recycling has to allow for that. Other positions run the helper with the
     * entry's filter index to produce a new bitmap.
     */
    final void applyFilterAndSave() {
    	glSurfaceView.requestRender();

    	if (selectedIndex == 0) {
    		resultBitmap = bitmap;
    	} else {
	    	filterHelper = new LaiwangImageFilterHelper();
	    	filterHelper.initialize();
	        filterHelper.setImage(bitmap);
	        
        	try {
    			resultBitmap = filterHelper.getImage(filterItems.get(selectedIndex).getFilterIndex());
    			filterHelper.destory();
    		} catch (Throwable t) {
    			// If the helper throws, the screen finishes as cancelled and nothing is logged or
    			// saved.
    			activity.setResult(Activity.RESULT_CANCELED);
    			activity.finish();
    			return ;
    		}
    	} 
    	
    	// A failing statistics event is caught so that it does not stop the save.
    	try {
    		HashMap<String, Object> args = new HashMap<String, Object>();
    		args.put("imageFilter", filterItems.get(selectedIndex).getFilterName());
    		TMStaUtil.commitCtrlEvent("FeedStreamLabel", args);
    	} catch (Exception e) {
    	}
		
		// The activity is finished from the task's onPostExecute, not here.
		saveTask = new SaveImageTask();
		saveTask.execute();
    }
    
    private ProgressDialog progressDialog;
    
    private SaveImageTask saveTask;
    
    private String getStringById(int id) {
        return activity.getString(id);
    }
    
    private View findViewInActivity(int id) {
        return activity.findViewById(id);
    }
    
    @Override
	public void release() {
		// Only dismisses the dialog; the bitmaps are recycled in onDestroy.
		dismissProgress();
	}
    
    @Override
    protected void onPause() {
        super.onPause();
        // The GL view and renderer stay null when init stops at its image checks, hence the guards
        // here and in onResume.
        if (glSurfaceView != null) {
        	glSurfaceView.onPause();
        }
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        if (renderer != null && glSurfaceView != null) {
        	renderer.onResume();
	    	glSurfaceView.onResume();
        }
    }
    
    @Override
    protected void onDestroy() {
        // While the save task is still running it owns resultBitmap, so it is left for it.
        boolean saving = saveTask != null && saveTask.getStatus() != AsyncTask.Status.FINISHED;
        if (resultBitmap != null && !saving) {
        	resultBitmap.recycle();
        }
        
        // Skips the source bitmap when it is the same object as resultBitmap.
        if (bitmap != resultBitmap) {
        	bitmap.recycle();
        }

        bitmap = null;
        resultBitmap = null;
        super.onDestroy();
    }
    
    private void dismissProgress() {
    	if (progressDialog != null && progressDialog.isShowing()) {
        	progressDialog.dismiss();
        }
    }
    
    /**
     * Creates the dialog once and afterwards only changes its message and reshows it. It is
     * indeterminate and can be cancelled with Back but not by touching outside; the empty cancel
     * listener means cancelling just hides the dialog while the save keeps running.
     */
    private void showProgress(int msgId) {
    	String msg = activity.getString(msgId);
    	if (progressDialog == null) {
    		progressDialog = ProgressDialog.show(activity, null, msg, true, true);
    		progressDialog.setCanceledOnTouchOutside(false);

    		progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
    			@Override
    			public void onCancel(DialogInterface dialog) {
    			}
            });
    	} else {
    		progressDialog.setMessage(msg);
    		if (!progressDialog.isShowing()) {
    			progressDialog.show();
    		}
    	}
    }
    
    /**
     * Shows progress, writes resultBitmap in the background and finishes the activity on the main
     * thread; its params are passed along but not used by the save.
     */
    private class SaveImageTask extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            
            showProgress(PluginResources.StringIds.tm_image_filter_save_image_2_file);
        }

        @Override
        protected String doInBackground(String... params) {
            return saveImage(params);
        }

        /** 
         * <b>本方法参考<i>{@link AsyncTask}</i>，
         * 见<i>{@link AsyncTask#onPostExecute(Object)}</i></b>
         */
        @Override
        protected void onPostExecute(String result) {
            onSaveFinished(result);
        }
        
        protected String saveImage(String... params) {
    	    String saveName = BitmapUtil.saveBitmap(resultBitmap, activity);
    		return saveName;
        }
        
        protected void onSaveFinished(String result) {
            super.onPostExecute(result);
            
            // Once the activity is destroyed, nothing further happens here: no dismissing, no
            // result and no recycling.
            if (activity.isDestroy()) {
            	return;
            }
            
            dismissProgress();
            // Only a non-empty name sets RESULT_OK with the path under the same key init reads;
            // otherwise nothing here sets a result before finishing.
            if (!TextUtils.isEmpty(result)) {
            	Intent data = new Intent();
    			data.putExtra("key_intent_image_filter_path", result);
    			activity.setResult(Activity.RESULT_OK, data);
            }
    			
    			// Recycled after saving whether or not the save succeeded; with position 0 this is
    			// also the source bitmap.
    			if (resultBitmap != null) {
    				resultBitmap.recycle();
    				resultBitmap = null;
    			}
    			
                activity.finish();
            
        }
    }
}
