/*
 * Contract for one node of the browser's view tree. A view parses its layout description, takes
 * bound data, and attaches a platform control through bindControl, which getBindControl then
 * returns. It keeps its geometry, margins, alpha, corner radius and visibility. It also keeps
 * position and display strings, with constants below for their usual values. Each node links to
 * its parent container and owning page, and through the page it can reach the UI factory and
 * parser.
 */
package com.tmall.wireless.tmbrowser.engine.ui.logic;

import com.tmall.wireless.tmbrowser.engine.datatype.ITMAction;
import com.tmall.wireless.tmbrowser.engine.ui.physics.ITMViewControl;

import org.json.JSONArray;

public interface ITMView {

	/**
	 * 获取数据树
	 * @return 数据树
	 */
    public JSONArray getTrace();

    /**
     * 绑定数据到本ITMView
     * @param data 数据
     */
    public void bindData(Object data);

    /**
     * 接受Layout的解析
     * @param layout layout
     */
    public void parse(Object layout);

    public float getAlpha();
    public void setAlpha(float alpha);

    public void layout(int y);
    public void layout(float consumeH);
    public void reLayoutWithOutScale();

    public void bindControl();
    public ITMViewControl getBindControl();
    
    public void reDraw();
    
    
    public String getPosition();
	public void setPosition(String position);

	public String getDisplay();
	public void setDisplay(String display);

	/**
	 * The index is one of the DIRECTION constants: 0 top, 1 right, 2 bottom, 3 left.
	 */
	public int getMargin(int index);
	public void setMargin(int index, int margin);
	public int getX();
	public void setX(int x);
	public int getY();
	public void setY(int y);
	public int getWidth();
	public void setWidth(int width);
	public int getHeight();
	public void setHeight(int height);
	public float getRadius();
	public void setRadius(float radius);
	public boolean isVisible();
	public void setVisible(boolean visible);
	public int getOrigX();
	public int getOrigY();
	
	public ITMPage getPage();
	public void setPage(ITMPage page);
	
	public ITMContainer getParent();
	public void setParent(ITMContainer parent);
	
	public String getId();
	public void setId(String id);

    public static final int DIRECTION_TOP    = 0;
    public static final int DIRECTION_RIGHT  = 1;
    public static final int DIRECTION_BOTTOM = 2;
    public static final int DIRECTION_LEFT   = 3;
    
    public static final String POSITION_TYPE_STATIC = "static";
    public static final String POSITION_TYPE_RELATIVE = "relative";
    public static final String POSITION_TYPE_ABSOLUTE = "absolute";
	
    public static final String DISPLAY_VALUE_NONE = "none";
    public static final String DISPLAY_VALUE_BLOCK = "block";
    public static final String DISPLAY_VALUE_INLINE = "inline";
    
	public boolean handleAction(ITMAction.TriggerType tirggerType);


	
}
