/*
 * Spinner-style adapter that shows each Division's name in a single text view. It keeps a
 * reference to its list; changeData and cleanData change that list in place, creating an empty
 * list first when none was given, and then notify the view.
 */
package com.tmall.wireless.plugin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.delivery.dataobject.Division;

import java.util.ArrayList;
import java.util.List;

/*省市县列表的适配器 */
public class TMAddressAreaAdapter<T>  extends ArrayAdapter<Division> {
    private static final int mResource=PluginResources.LayoutIds.tm_simple_spinner_item;
    
    
    protected LayoutInflater mInflater;
    /**
     * Null when the one-argument constructor is used, and getCount then returns 0.
     */
    private List<Division> divisionInfoList;
    
    //当前的选定position
    private int selectPosition=-1;
    //是否默认显示
    private boolean isDefaultDisplay=true;
    
    public TMAddressAreaAdapter(Context context,
            List<Division> divisionInfoList) {
        super(context, mResource, divisionInfoList);
         this.divisionInfoList=divisionInfoList;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public TMAddressAreaAdapter(Context context){
        this(context, null);
    }
    @Override
    public int getCount() {
        return divisionInfoList !=null
                ?  divisionInfoList.size()
                :  0;
    }
    /**
     * 刷新列表中的所有内容..
     * @param entries
     */
    private void addAll(final List<Division> entries) {
        // Clears the list and copies entries into it. If entries is the adapter's own list, clear
        // empties it first and the result is an empty list.
        if(divisionInfoList!=null){
            divisionInfoList.clear();
            if(entries!=null){
                divisionInfoList.addAll(entries);
            }
        }
    }
    
    @Override
    public Division getItem(int position) {
        return divisionInfoList!=null
                ?  divisionInfoList.get(position)
                :  null;
    }
    
    /**
     * 改变数据
     * @param newdatas
     */
    public void changeData(List<Division> newdatas){
        if (divisionInfoList == null) {
            divisionInfoList = new ArrayList<Division>();
        }
        // A null argument clears the list. Any other argument replaces the contents through
        // addAll.
        if(newdatas==null){
            divisionInfoList.clear();
        }else{
            addAll(newdatas);
        }
       
        notifyDataSetChanged();
    }
    /**
     * 清除数据
     * 
     */
    public void cleanData(){
      if (divisionInfoList == null) {
            divisionInfoList = new ArrayList<Division>();
        }
        divisionInfoList.clear();
        notifyDataSetChanged();
    }
    
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        
        // There is no view holder: the text view is looked up again on each call, both for new and
        // for recycled views.
        if (convertView == null) {
            convertView = mInflater.inflate(mResource, parent,
                    false);
        }
       
        TextView infoName=(TextView)convertView.findViewById(PluginResources.ViewIds.item_id);
        Division division=getItem(position);
        // When getItem returns null, a recycled view keeps the text it had before.
        if(division!=null){
             StringBuffer addressBuf=new StringBuffer(division.getDivisionName());
             //设置文本
             infoName.setText(addressBuf);
        }
      
         return convertView;
    }
    
    
}
