// Stand-in for the maker's SDK's ListBaseAdapter (not served): shows the rows that ListDataLogic
// loaded, inflating the item layout once per row view and binding it through view2Holder / bindView.
package android.taobao.datalogic;

import android.content.Context;
import android.taobao.common.dataobject.ItemDataObject;
import android.taobao.imagebinder.ImageBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public abstract class ListBaseAdapter extends BaseAdapter {
    protected List<ItemDataObject> mData = new ArrayList<ItemDataObject>();
    protected ImageBinder binder;
    protected int itemLayout;
    private final Context mContext;

    public ListBaseAdapter(Context context, int itemLayout) {
        this.mContext = context;
        this.itemLayout = itemLayout;
    }

    protected abstract ViewHolder view2Holder(View view);

    protected abstract void bindView(ViewHolder holder, ItemDataObject data);

    public void setImgBinder(ImageBinder binder) {
        this.binder = binder;
    }

    void setDataList(List<ItemDataObject> data) {
        mData = data;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(itemLayout, parent, false);
            holder = view2Holder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        bindView(holder, mData.get(position));
        return view;
    }

    /** Loads the image URL into the view through the adapter's image binder; false without one. */
    protected boolean setImageDrawable(String url, ImageView view) {
        return binder != null && binder.setImageDrawable(url, view);
    }
}
