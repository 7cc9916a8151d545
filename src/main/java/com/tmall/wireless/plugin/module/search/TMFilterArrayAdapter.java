package com.tmall.wireless.plugin.module.search;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.tmall.wireless.plugin.utils.ColorUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 可根据输入的拼音筛选列表的适配器
 */
public class TMFilterArrayAdapter<T> extends BaseAdapter implements Filterable {
    /**
     * Context this adapter is running in.
     */
    private Context context;

    /**
     * Contains the list of objects that represent the data of this
     * ArrayAdapter. The content of this list is referred to as "the array" in
     * the documentation.
     */
    private List<T> dataObjects;

    /**
     * Lock used to modify the content of {@link #dataObjects}. Any write operation
     * performed on the array should be synchronized on this lock. This lock is
     * also used by the filter (see {@link #getFilter()} to make a synchronized
     * copy of the original array of data.
     */
    private final Object dataLock = new Object();

    /**
     * The resource indicating what views to inflate to display the content of
     * this array adapter.
     */
    private int resource;

    /**
     * User for debugging
     */
    private static final String TAG = "TMFilterArrayAdapter";

    /**
     * Layout inflater used to convert resources into Views.
     */
    private LayoutInflater inflater;

    /**
     * If the inflated resource is not a TextView, fieldId is used to find a
     * TextView inside the inflated views hierarchy. This field must contain the
     * identifier that matches the one defined in the resource file.
     */
    private int fieldId = 0;

    /**
     * Unfiltered copy of the data, used as the source when filtering.
     */
    private ArrayList<T> originalValues;

    public TMFilterArrayAdapter(Context context, int resource, int textViewResourceId, List<T> objects) {
        init(context, resource, textViewResourceId, objects);
    }

    /**
     * Initialize the ArrayAdapter with the supplied parameters
     * 
     * @param context The current context.
     * @param resource The resource ID for a layout file containing a TextView to use when instantiating views.
     * @param textViewResourceId The id of the TextView within the layout resource to be populated
     * @param objects The objects to represent in the ListView.
     */
    private void init(Context context, int resource, int textViewResourceId, List<T> objects) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.resource = resource;
        dataObjects = objects;
        fieldId = textViewResourceId;
        // The unfiltered snapshot is a copy, so later edits to the caller's list are not seen by
        // filtering; a null list throws here.
        originalValues = new ArrayList<T>(dataObjects);
    }

    /**
     * Returns the context associated with this array adapter. The context is
     * used to create views from the resource passed to the constructor.
     * 
     * @return The Context associated with this adapter.
     */
    public Context getContext() {
        return context;
    }

    /**
     * Replaces only the visible list; filtering still starts from the snapshot taken in init.
     */
    public void setDatas(List<T> datas) {
        dataObjects = datas;
    }

    @Override
    public int getCount() {
        return dataObjects == null ? 0 : dataObjects.size();
    }

    @Override
    public T getItem(int position) {
        // Throws on a position outside the current list rather than returning null.
        return dataObjects == null ? null : dataObjects.get(position);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createViewFromResource(position, convertView, parent, resource);
    }

    private View createViewFromResource(int position, View convertView, ViewGroup parent, int resource) {
        View view;
        TextView text;

        // A recycled row is reused as is; only its text is rewritten below.
        if (convertView == null) {
            view = inflater.inflate(resource, parent, false);
        } else {
            view = convertView;
        }

        try {
            // fieldId 0 means the inflated root itself must be the TextView; a non-zero id that is
            // not found leaves text null and fails at setText.
            if (fieldId == 0) {
                // If no custom field is assigned, assume the whole resource is
                // a TextView
                text = (TextView) view;
            } else {
                // Otherwise, find the TextView field within the layout
                text = (TextView) view.findViewById(fieldId);
            }
        } catch (ClassCastException e) {
            Log.e(TAG, "You must supply a resource ID for a TextView");
            throw new IllegalStateException("TMFilterArrayAdapter requires the resource ID to be a TextView", e);
        }

        T item = getItem(position);
        // CharSequence items keep any styling; other items are shown through toString, which
        // throws for a null item.
        if (item instanceof CharSequence) {
            text.setText((CharSequence) item);
        } else {
            text.setText(item.toString());
        }

        return view;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Filter getFilter() {
        // One filter per adapter, created lazily, so repeated calls share the same instance.
        if (dataFilter == null) {
            dataFilter = new TMArrayFilter();
        }
        return dataFilter;
    }

    /**
     * <p>
     * An array filter constrains the content of the array adapter with a prefix. Each item that does not start with the
     * supplied prefix is removed from the list.
     * </p>
     */
    private class TMArrayFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // Rebuilds the snapshot from the current list only if it was never taken.
            if (originalValues == null) {
                synchronized (dataLock) {
                    originalValues = new ArrayList<T>(dataObjects);
                }
            }

            // An empty or null prefix restores a full copy of the snapshot, not the snapshot
            // itself, so publishing cannot alias it.
            if (prefix == null || prefix.length() == 0) {
                synchronized (dataLock) {
                    ArrayList<T> list = new ArrayList<T>(originalValues);
                    results.values = list;
                    results.count = list.size();
                }
            } else {
                // Matching ignores case: both prefix and values are lowercased before comparison.
                String prefixString = prefix.toString().toLowerCase();

                // This branch reads the snapshot without taking dataLock.
                ArrayList<T> values = originalValues;
                int count = values.size();

                ArrayList<T> newValues = new ArrayList<T>(count);

                for (int i = 0; i < count; i++) {
                    T value = values.get(i);
                    String valueText = value.toString().toLowerCase();
                    // An item matches if either its text or its pinyin starts with the prefix,
                    // e.g. prefix "bj" can match an item whose pinyin begins with "bj".
                    String pinyin = ColorUtils.toPinYin(valueText);
                    // Match the whole value or its pinyin against the prefix
                    if (valueText.startsWith(prefixString) || pinyin.startsWith(prefixString)) {
                        newValues.add(value);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // noinspection unchecked
            dataObjects = (List<T>) results.values;
            // An empty result invalidates the list instead of just signalling a change.
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

    private Filter dataFilter;
}
