/*
 * Renders a list of JSON records as a grid whose cells are all built from one JSON layout
 * template. setItemsBindData stores the template and the data array and, on its first call,
 * creates the adapter from the logic view's page, that page's image binder and its parser; later
 * calls reuse the adapter and only refresh it. For each position the adapter parses the template
 * into a new logic view, binds that record to it, lays it out with the stored scale ratio and
 * shows the control that view binds. onMeasure lets the grid take the full height of its rows.
 */
package com.tmall.wireless.tmbrowser.engine.ui.physics.impl;

import android.content.Context;
import android.taobao.imagebinder.ImagePoolBinder;
import android.taobao.util.TaoLog;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.tmall.wireless.tmbrowser.engine.core.ITMBrowserParser;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMContainer;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMPage;
import com.tmall.wireless.tmbrowser.engine.ui.logic.ITMView;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMListControl;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.tmall.wireless.plugin.utils.StringHelper;

/**
 * 列表项控件
 * 
 */
public class TMListControl extends GridView implements ITMListControl
{
    private static final String TAG = "TMListControl";
    
    private ITMView logicView;
    
    private Context context;
    
    /**
     * The template and the records are read by the inner adapter on every call and are replaced
     * together by setItemsBindData.
     */
    private JSONObject itemLayout;
    
    private JSONArray itemsBindData;
    
    /**
     * Passed to each item's layout; it is 0 until setLayoutScaleRatio is called, so that call
     * should come before items are drawn.
     */
    private float scaleRatio;
    
    /**
     * Created by the first setItemsBindData and then kept for the life of the control.
     */
    private TMListAdapter adapter;
    
    /**
     * @see android.widget.GridView#GridView(android.content.Context)
     */
    public TMListControl(Context context)
    {
        super(context);
        init(context);
    }
    
    /**
     * @see android.widget.GridView#GridView(android.content.Context, android.util.AttributeSet, int)
     */
    public TMListControl(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }
    
    /**
     * @see android.widget.GridView#GridView(android.content.Context, android.util.AttributeSet)
     */
    public TMListControl(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }
    
    private void init(Context context)
    {
        this.context = context;
    }
    
    /**
     * @see android.widget.GridView#onMeasure(int, int)
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        // The bound fits the 30 bits a MeasureSpec leaves for size (Integer.MAX_VALUE >> 2 =
        // 536870911), and AT_MOST with such a bound makes GridView measure every row and report
        // their total height, so a parent scroll container can show the whole grid.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    
    @Override
    public void addChild(ITMViewControl child)
    {
        // Cells come from the bound data through the adapter, so controls passed here are only
        // logged and never shown.
        TaoLog.Logw(TAG, "TMListControl not implement addChild function!");
    }
    
    @Override
    public void setBgColor(String bgColor)
    {
        try
        {
            super.setBackgroundColor(StringHelper.getColor(bgColor));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    @Override
    public void setBgImage(String bgImage)
    {
        if (null != bgImage)
        {
            try
            {
                URL url = new URL(bgImage);
                ImagePoolBinder binder = logicView.getPage().getImagePoolBinder();
                binder.setBackgroundDrawable(url.toString(), this);
            }
            catch (MalformedURLException e)
            {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public void setLogicView(ITMView viewLogic)
    {
        this.logicView = viewLogic;
    }
    
    @Override
    public ITMView getLogicView()
    {
        return logicView;
    }
    
    @Override
    public void setColumnNum(int columnNum)
    {
        // This maps straight to GridView columns, and items fill rows left to right; for example,
        // 5 records in 2 columns give 3 rows.
        super.setNumColumns(columnNum);
    }
    
    @Override
    public void setVerticalSpace(int space)
    {
        super.setVerticalSpacing(space);
    }
    
    @Override
    public void setHorizontalSpace(int space)
    {
        super.setHorizontalSpacing(space);
    }
    
    @Override
    public void setItemsBindData(JSONObject itemLayout, JSONArray itemsBindData)
    {
        // The fields are replaced before the adapter is created or refreshed, because the adapter
        // reads them directly on each call.
        this.itemsBindData = itemsBindData;
        this.itemLayout = itemLayout;
        
        // Built only once, and it needs setLogicView first because the page, binder and parser all
        // come from logicView.getPage().
        if (null == adapter)
        {
            ITMPage page = logicView.getPage();
            adapter =
                new TMListAdapter(page, logicView, page.getImagePoolBinder(), page.getParser());
            this.setAdapter(adapter);
        }
        
        // This also runs on the first call, and it makes the grid re-query getCount and rebuild
        // visible cells from the new array.
        adapter.notifyDataSetChanged();
    }
    
    @Override
    public void setLayoutScaleRatio(float scaleRatio)
    {
        this.scaleRatio = scaleRatio;
    }
    
    @Override
    public void setVisible(boolean visible)
    {
        ViewControlHelper.setVisible(this, visible);
    }
    
    /**
     * A non-static inner class, so it reads the outer itemLayout, itemsBindData, scaleRatio and
     * context on every call.
     */
    class TMListAdapter extends BaseAdapter
    {
        private ITMPage page;
        
        private ITMView tmParent;
        
        private ImagePoolBinder binder;
        
        private ITMBrowserParser parser;
        
        private HashMap<String, Object> libMap;
        
        public TMListAdapter(ITMPage page, ITMView tmParent, ImagePoolBinder binder,
            ITMBrowserParser parser)
        {
            this.page = page;
            this.tmParent = tmParent;
            this.binder = binder;
            this.parser = parser;
            // The lib map is produced once per adapter and reused for each item whose template has
            // a ref key.
            libMap = this.page.generateLibMap();
        }
        
        @Override
        public int getCount()
        {
            // A null array counts as empty, so the grid shows no cells before data is bound.
            return itemsBindData != null ? itemsBindData.length() : 0;
        }
        
        @Override
        public Object getItem(int item)
        {
            Object result = null;
            if (itemsBindData != null)
            {
                try
                {
                    result = itemsBindData.getJSONObject(item);
                }
                catch (JSONException e)
                {
                    e.printStackTrace();
                    // When the entry cannot be read as a JSON object, the boxed position is
                    // returned instead.
                    result = item;
                }
            }
            else
            {
                result = item;
            }
            return result;
        }
        
        @Override
        public long getItemId(int position)
        {
            return position;
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            View result = null;
            
            JSONObject childObj = null;
            try
            {
                // An entry that is not a JSON object is printed and leaves childObj null, which
                // leads to an empty cell below.
                childObj = itemsBindData.getJSONObject(position);
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
            
            if (childObj == null)
            {
                TaoLog.Loge(TAG, "childObj is null in TMListAdapter.getView(...)");
            }
            else
            {
                ITMView itemView = null;
                // A template with a ref key goes through the wrapper parser with the lib map and
                // its wrapped view is used; any other template is parsed directly. Both pass this
                // list's logic view as the parent cast to ITMContainer, so that logic view must
                // implement it.
                if(itemLayout.has("ref"))
                {
                    // A new item is parsed on every call; convertView is not reused.
                    itemView = parser.parseWrapperView(itemLayout, (ITMContainer)tmParent,page,libMap).getWrappedView();
                }
                else
                {
                    itemView = parser.parseView(itemLayout, (ITMContainer)tmParent, page);
                }
                if(itemView != null)
                {
                    // Data is bound before layout(scaleRatio), and the height read below is taken
                    // after both.
                    itemView.bindData(childObj);
                    itemView.layout(scaleRatio); //设置布局参数
                }
                if (null == itemView)
                {
                    TaoLog.Loge(TAG, "convertView is null in TMListAdapter.getView(...)");
                }
                else
                {
                    // bindControl runs before getBindControl, whose result is used here as the
                    // cell's View.
                    itemView.bindControl();
                    result = (View)itemView.getBindControl();
                    // Cells span the column width and take the logic view's height; for example,
                    // an item laid out at height 120 gets a cell 120 tall.
                    result.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, itemView.getHeight()));
                }
            }
            
            // An empty view is returned when the data or item cannot be built.
            if (null == result)
            {
                result = new View(context);
            }
            return result;
        }
    }
    
}
