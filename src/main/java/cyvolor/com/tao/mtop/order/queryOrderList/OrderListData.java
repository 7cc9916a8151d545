/*
 * Carries the data part of an order-list response: paging figures held as strings, a degrade URL,
 * the OrderItemData list, and list-level OrderOperateObject actions. Each public field also has a
 * getter and setter that read or write it directly, with no copying or checks.
 */
package cyvolor.com.tao.mtop.order.queryOrderList;

import android.taobao.common.i.IMTOPDataObject;

import java.util.ArrayList;

import cyvolor.com.tao.mtop.order.sharedObject.OrderOperateObject;

/**
 * mtop.trade.queryOrderList接口data部分
 *
 */
public class OrderListData implements IMTOPDataObject {
	/**
	 * 总数目，主站接口才用
	 */
	public String total;
	/**
	 * 最后一页的总数目，主站接口才用
	 */
	public String lastStartRow;
	/**
	 * 总页数，主站接口才用
	 */
	public String lastPage;
	/**
	 * 交易降级url地址，大促期间不可用
	 */
	public String tradeDegradeUrl;
	/**
	 * 订单列表
	 */
	public ArrayList<OrderItemData> cell;
	/**
	 * 父订单轮的可操作项
	 */
	public ArrayList<OrderOperateObject> orderOperate;
	
    /**
     * Returns the stored list itself, or null if nothing set it. Changes made through the returned
     * list show up here.
     */
    public ArrayList<OrderItemData> getCell() {
        return cell;
    }
    /**
     * Keeps the caller's list as is, so the caller and this object share one list.
     */
    public void setCell(ArrayList<OrderItemData> cell) {
        this.cell = cell;
    }
    /**
     * Paging values stay strings, so callers must parse them and handle null or non-numeric text.
     */
    public String getTotal() {
        return total;
    }
    public void setTotal(String total) {
        this.total = total;
    }
    public String getLastStartRow() {
        return lastStartRow;
    }
    public void setLastStartRow(String lastStartRow) {
        this.lastStartRow = lastStartRow;
    }
    public String getLastPage() {
        return lastPage;
    }
    public void setLastPage(String lastPage) {
        this.lastPage = lastPage;
    }
    /**
     * Returns null until a URL is set.
     */
    public String getTradeDegradeUrl() {
        return tradeDegradeUrl;
    }
    public void setTradeDegradeUrl(String tradeDegradeUrl) {
        this.tradeDegradeUrl = tradeDegradeUrl;
    }
    
    /**
     * These are the list-level actions, kept apart from the per-order actions in each
     * OrderItemData.
     */
    public ArrayList<OrderOperateObject> getOrderOperate() {
        return orderOperate;
    }
    public void setOrderOperate(
            ArrayList<OrderOperateObject> orderOperate) {
        this.orderOperate = orderOperate;
    }
	
    
    
}
