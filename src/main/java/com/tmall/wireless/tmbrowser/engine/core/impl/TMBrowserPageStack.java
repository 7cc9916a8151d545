/*
 * Page stack built on java.util.Stack that also sets the background of a shared container view.
 * Popping a page schedules the new top page to be shown. Showing a page posts a PageBackgroundTask
 * to the handler, so the background work runs on that handler's thread. The background rule uses
 * the page's image URL first, then its color string, then plain white. The static helpers expose
 * the layout and the private background step to code outside the instance.
 */
package com.tmall.wireless.tmbrowser.engine.core.impl;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.tmall.wireless.tmbrowser.engine.core.ITMBrowserPageStack;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMPage;

import java.net.URL;
import java.util.Stack;

import com.tmall.wireless.plugin.utils.StringHelper;

public class TMBrowserPageStack extends Stack<ITMPage> implements ITMBrowserPageStack{


    private Handler handler;
    private Context context;
    private LinearLayout layout;
    private ViewGroup container;

    public static LinearLayout getLayout(TMBrowserPageStack obj) {
        return obj.layout;
		
    }

    public static void applyPageBackground(TMBrowserPageStack obj, ITMPage page) {
        obj.applyBackground(page);
		
    }

    public TMBrowserPageStack(Context context,Handler handler, LinearLayout layout, ViewGroup container) {
        this.context = context;
        this.handler = handler;
        this.layout = layout;
        this.container = container;
    }

    @Override
    public ITMPage push(ITMPage item) {
        return super.push(item);
    }

    @Override
    public synchronized ITMPage pop() {
        ITMPage obj = super.pop();
        // With stack [A, B], pop returns B and schedules A; popping the last page shows nothing.
        // Popping an empty stack throws EmptyStackException from Stack.
        if (!super.isEmpty()) {
            showPage(super.peek());
        }
        return obj;
    }

    @Override
    public synchronized ITMPage peek() {
        return super.peek();
    }

    @Override
    public boolean empty() {
        return super.empty();
    }

    @Override
    public synchronized int search(ITMPage o) {
        return super.search(o);
    }


    @Override
    public void showPage(ITMPage page) {
        handler.post(new PageBackgroundTask(this, page));
    }

    private void applyBackground(ITMPage page){
        try{
            // A null page is skipped. Any exception, such as a malformed URL, is printed below and
            // leaves the background unchanged.
            if(page!=null){
                if(!TextUtils.isEmpty(page.getBgImage())){
                    URL u = new URL(page.getBgImage());
                    page.getImagePoolBinder().setBackgroundDrawable(u.toString(), container);
                }else if(!TextUtils.isEmpty(page.getBgColor())){
                    int colorInt = StringHelper.getColor(page.getBgColor());
                    container.setBackgroundColor(colorInt);
                }else{
                    container.setBackgroundColor(Color.WHITE);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
