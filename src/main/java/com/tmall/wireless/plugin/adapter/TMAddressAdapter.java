/*
 * Adapter that shows delivery addresses as multi-line cards and has two highlight modes. In the
 * normal mode the card of the default address gets the selected background. After
 * changeToSelectedModel or selectPosition, the highlight goes to the card whose deliver id matches
 * selectedId, while the "default" label still follows isDefault. The adapter keeps a reference to
 * its list, and changeData, add, remove and changeDefault change that list in place before calling
 * notifyDataSetChanged to redraw.
 */
package com.tmall.wireless.plugin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.delivery.dataobject.DeliveryInfo;

import java.util.ArrayList;
import java.util.List;

/*
 * 非该内部Model:显示地址集合,选择切换默认地址
 * 该内部Model:设置默认地址时使用
 */
public class TMAddressAdapter<T>  extends ArrayAdapter<DeliveryInfo> {

    //布局id
    private static final int mResource=PluginResources.LayoutIds.tm_view_address;
    protected LayoutInflater mInflater;
    /**
     * This is the caller's list, held by reference, so edits made here change it too. It is null
     * when the one-argument constructor is used, and getCount then returns 0 until changeData or
     * add creates a list.
     */
    private List<DeliveryInfo> deliveryInfoList;
    
    
    //当前选定position
    private int selectPosition=-1;
    //该model是否被用来选定,非该model:显示地址集合,可选择切换默认地址；该内部Model:设置默认地址时;
    boolean isSelectedModel=false;
    //当前的选定项
    String selectedId=null;
    
    public TMAddressAdapter(Context context,
            List<DeliveryInfo> deliveryInfoList) {
        super(context, mResource, deliveryInfoList);
         this.deliveryInfoList=deliveryInfoList;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    public TMAddressAdapter(Context context){
        this(context, null);
    }
    @Override
    public int getCount() {
        return deliveryInfoList !=null
                ?  deliveryInfoList.size()
                :  0;
    }
    /**
     * 刷新列表中的所有内容..
     * @param entries
     */
    private void addAll(final List<DeliveryInfo> entries) {
        // Clears the list and copies entries into it. When the list field is null, nothing
        // happens.
        if(deliveryInfoList!=null){
            deliveryInfoList.clear();
            if(entries!=null){
                deliveryInfoList.addAll(entries);
            }
        }
    }
    
    @Override
    public DeliveryInfo getItem(int position) {
        return deliveryInfoList!=null
                ?  deliveryInfoList.get(position)
                :  null;
    }
    
    /**
     * 改变数据
     * @param newdatas
     */
    public void changeData(List<DeliveryInfo> newdatas){
        if (deliveryInfoList == null) {
            deliveryInfoList = new ArrayList<DeliveryInfo>();
        }
        // newdatas is copied first because the caller may pass the adapter's own list; clearing
        // that list before copying would leave the adapter empty.
        List<DeliveryInfo> entries = newdatas != null ? new ArrayList<DeliveryInfo>(newdatas) : null;
        deliveryInfoList.clear();
        addAll(entries);
        notifyDataSetChanged();
    }
    
    @Override
    public void remove(DeliveryInfo object) {
      // Removes the first equal element, if there is one, and notifies the view even when nothing
      // was removed.
      if(deliveryInfoList!=null){
            deliveryInfoList.remove(object);
      }
        notifyDataSetChanged();
    }
/*
 * 切换到置定model(设置默认地址)
 */
    public void changeToSelectedModel(String selectedId){
        // Nothing in this class sets isSelectedModel back to false, so the adapter stays in
        // selection mode.
        isSelectedModel=true;
        this.selectedId=selectedId;
        //重新更新所有的item
        notifyDataSetChanged();
    }
    
    @Override
    public void add(DeliveryInfo object) {
        if (deliveryInfoList == null) {
            deliveryInfoList = new ArrayList<DeliveryInfo>();
        }

        deliveryInfoList.add(object);
        notifyDataSetChanged();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder2 holder=null;
        // A new view is inflated and its children are cached in a ViewHolder2 tag. A recycled view
        // reuses the cached children.
        if (convertView == null) {
            convertView = mInflater.inflate(mResource, parent,
                    false);
            holder = new ViewHolder2();
            holder.itemLayout=convertView.findViewById(PluginResources.ViewIds.adderss_item_layout);
            holder.addressText=(TextView)convertView.findViewById(PluginResources.ViewIds.address_textview);
            holder.defaultText=(TextView)convertView.findViewById(PluginResources.ViewIds.textView_default);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder2) convertView.getTag();
        }
        DeliveryInfo info=getItem(position);
       
        if(info!=null){
            info.getProvince();
            String area=new String();
            //防止出现null的情况
            if(info.getProvince()!=null&&!info.getProvince().trim().equalsIgnoreCase("null")){
                area=area+info.getProvince().trim();
            }
            if(info.getCity()!=null&&!info.getCity().trim().equalsIgnoreCase("null")){
                area=area+" "+info.getCity();
            }
             if(info.getArea()!=null&&!info.getArea().trim().equalsIgnoreCase("null")){
                area=area+" "+info.getArea();
             }
            StringBuffer addressBuf=new StringBuffer(area.trim());
            // Detail, name, postcode and mobile are appended without checks, so a null value
            // appears as the text "null".
            addressBuf.append("\n"+info.getAddressDetail());
            addressBuf.append("\n"+info.fullName).append(" "+info.post);
            addressBuf.append("\n"+info.mobile);
            
           //设置文本
            holder.addressText.setText(addressBuf);
           //该model是否被用来选定,非该model:显示地址集合,可选择切换默认地址；该内部Model:设置默认地址时;
            if(isSelectedModel){
               //选定model(设置默认地址)默认地址并显示
                if(selectedId!=null&&selectedId.equalsIgnoreCase(info.getDeliverId())){
                    //当前选中项position
                    selectPosition=position;
                    holder.itemLayout.setBackgroundResource(PluginResources.DrawableIds.tm_address_item_bg_selected);
                }else{
                    holder.itemLayout.setBackgroundResource(PluginResources.DrawableIds.tmall_address_box_bg);
                }
                if(info.isDefault()){
                    holder.defaultText.setVisibility(View.VISIBLE);
                }else{
                    // INVISIBLE keeps the label's space in the layout, so cards line up whether or
                    // not they are the default.
                    holder.defaultText.setVisibility(View.INVISIBLE);
                }
            } else{
                //非选定model(设置默认地址)默认地址并显示
                if(info.isDefault()){
                    holder.itemLayout.setBackgroundResource(PluginResources.DrawableIds.tm_address_item_bg_selected);
                    holder.defaultText.setVisibility(View.VISIBLE);
                }else {
                    holder.itemLayout.setBackgroundResource(PluginResources.DrawableIds.tmall_address_box_bg);
                    holder.defaultText.setVisibility(View.INVISIBLE);
                }
            }
        }
         return convertView;
    }
    
    class ViewHolder2{
        View itemLayout;
        TextView addressText;
        TextView defaultText;
        
    }
/*
 * 选择一个地址
 */
public void selectPosition(int position,String selectedId){
    // Does the same as changeToSelectedModel and also stores the position directly.
    isSelectedModel=true;
    this.selectedId=selectedId;
    this.selectPosition=position;
    //重新更新所有的item
    notifyDataSetChanged();
    
}
/*
 * 
 *切换为默认地址,非选定model(设置默认地址)默认地址并显示
 */
public void changeDefault(int position){
        // Clears isDefault on every entry and then sets it at position. The list must be non-null
        // and position must be in range. This method does not change the display mode.
        this.selectPosition=position;
        //重置原默认地址
          for(DeliveryInfo deliver:deliveryInfoList){
              if(deliver.isDefault()){
                  deliver.changeDefault(false);
              }
          }
        //切换为默认地址
            deliveryInfoList.get(position).changeDefault(true);
        
        //重新更新所有的item
        notifyDataSetChanged();
        
}
    
}
