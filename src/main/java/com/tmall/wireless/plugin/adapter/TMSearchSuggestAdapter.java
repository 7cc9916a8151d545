/*
 * Adapts a list of SearchWord entries for a list view, showing each entry's keyword in a row and
 * attaching a click handler to the row's add icon. The caller supplies the list through
 * setListData and must then call notifyDataSetChanged itself. getCount and getItem treat a null
 * list as empty. getView inflates a row only when no recycled view is given, and keeps the row's
 * child views in a holder stored as the view tag so later binds skip the lookups.
 */
package com.tmall.wireless.plugin.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tmall.wireless.plugin.PluginResources;
import com.tmall.wireless.plugin.R;
import com.tmall.wireless.common.datatype.SearchWord;

import java.util.ArrayList;

public class TMSearchSuggestAdapter extends BaseAdapter
{
    private LayoutInflater inflater;
    private Context context;
    
    ItemClickListener listener;

    public TMSearchSuggestAdapter(Context context, ItemClickListener listener)
    {
        super();
        this.context = context;
        this.listener = listener;
        // The inflater is fetched once, here, so a null context fails at construction with a
        // NullPointerException.
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
    }

    ArrayList<SearchWord> listData;

    public void setListData(ArrayList<SearchWord> listData)
    {
        this.listData = listData;
    }

    @Override
    public int getCount()
    {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public Object getItem(int position)
    {
        // A position at or past the end gives null rather than throwing; with 3 entries, position
        // 3 returns null.
        return (listData != null && listData.size() > position)? listData.get(position) : null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        return createViewFromResource(position, convertView, parent, PluginResources.LayoutIds.tm_list_suggest_item);
    }
    
    private View createViewFromResource(int position, View convertView, ViewGroup parent,
            int resource) {
        View view;
        SuggestViewHolder holder;
        
        // A null convertView means there is no row to recycle, so a new row is inflated without
        // attaching it to the parent. Otherwise the holder saved in the tag by an earlier call is
        // reused.
        if (convertView == null) {
            view = inflater.inflate(resource, parent, false);
            
            holder = new SuggestViewHolder();
            holder.indexView = (TextView) view.findViewById(R.id.search_suggest_index);
            holder.titleView = (TextView) view.findViewById(R.id.search_suggest_title);
            holder.addView = (ImageView)view.findViewById(R.id.search_suggest_add);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (SuggestViewHolder) view.getTag();
        }

        bindView(position, holder);
        
        return view;
    }
    
    private void bindView(int position, SuggestViewHolder holder) {
        // The index text is hidden on every bind, so a recycled row never shows it.
        holder.indexView.setVisibility(View.GONE);
        // This assumes listData is non-null and holds the position; getCount returning 0 for a
        // null list keeps the list view from asking for any row in that case.
        holder.titleView.setText(listData.get(position).getKeyword());
        // A new click handler is made on each bind so that a recycled add icon reports the current
        // position, not the one it was first bound with.
        holder.addView.setOnClickListener(new SuggestClickListener(this, position));
    }
    
    class SuggestViewHolder{
        TextView indexView;
        TextView titleView;
        ImageView addView;
    }

    public interface ItemClickListener{
        public void onClickItem(int index, String keyword);
    }
    
    public ArrayList<SearchWord> getListData(){
        return listData;
    }
}
