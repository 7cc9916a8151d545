/*
 * Holds the label settings for a post, parsed once from JSON: a label cap, whether a label is
 * required, the labels already attached and the allowed label types. The two lists are built by
 * the createWithJSONArray helpers of their element types. The object travels as a Parcelable whose
 * write and read sides follow one fixed order, with a presence byte before each list.
 */
package com.tmall.wireless.plugin.datatype.post;

import android.os.Parcel;
import android.os.Parcelable;

import com.tmall.wireless.common.datatype.ItemData;

import java.util.ArrayList;

import org.json.JSONObject;

public class TMPostContext extends ItemData implements Parcelable {

    private int maxLabels;
    private boolean requireLabel;
    private ArrayList<TMLabelInfo> withLabels;
    private ArrayList<TMLabelAllowedInfo> allowedLabelTypes;

    /*
     * Get the max label number. 
     */
    public int getMaxLabels() {
        return maxLabels;
    }

    public void setMaxLabels(int maxLabels) {
        this.maxLabels = maxLabels;
    }

    /*
     * Require label or not.
     */
    public boolean isRequireLabel() {
        return requireLabel;
    }

    public void setRequireLabel(boolean requireLabel) {
        this.requireLabel = requireLabel;
    }

    public ArrayList<TMLabelInfo> getWithLabels() {
        return withLabels;
    }

    public void setWithLabels(ArrayList<TMLabelInfo> withLabels) {
        this.withLabels = withLabels;
    }

    public ArrayList<TMLabelAllowedInfo> getAllowedLabelTypes() {
        return allowedLabelTypes;
    }

    public void setAllowedLabelTypes(ArrayList<TMLabelAllowedInfo> allowedLabelTypes) {
        this.allowedLabelTypes = allowedLabelTypes;
    }

    public TMPostContext(JSONObject json) {
        if (json != null) {
            // A missing maxLabels key gives Integer.MAX_VALUE, so any label count stays under the
            // cap; a null json instead leaves maxLabels at 0 and both lists null.
            this.maxLabels = json.optInt("maxLabels", Integer.MAX_VALUE);
            this.requireLabel = json.optBoolean("requireLabel", false);
            // createWithJSONArray returns an empty list when the array is missing, so withLabels
            // is non-null whenever json was.
            this.withLabels = TMLabelInfo.createWithJSONArray(json.optJSONArray("withLabels"));
            this.allowedLabelTypes = TMLabelAllowedInfo.createWithJSONArray(json.optJSONArray("allowedLabelTypes"));
        }
    }

    @Override
    public JSONObject toJSONData() {
        // Always returns null; this object is not written back to JSON.
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maxLabels);
        // The flag travels as byte 1 or 0, and the reader treats any non-zero byte as true.
        dest.writeByte((byte) (requireLabel ? 1 : 0));

        // A presence byte goes before each list so that a null list is read back as null, not as
        // an empty list; writeList then writes every element.
        if (withLabels == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(withLabels);
        }

        if (allowedLabelTypes == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(allowedLabelTypes);
        }
    }

    public static final Parcelable.Creator<TMPostContext> CREATOR = new TMPostContextCreator();

    protected TMPostContext(Parcel in) {
        maxLabels = in.readInt();
        requireLabel = in.readByte() != 0;

        // Flags and lists must be read in the order writeToParcel wrote them; the element class
        // loader lets readList find the label classes it has to rebuild.
        if (in.readByte() == 1) {
            withLabels = new ArrayList<TMLabelInfo>();
            in.readList(withLabels, TMLabelInfo.class.getClassLoader());
        } else {
           withLabels = null;
        }

        if (in.readByte() == 1) {
            allowedLabelTypes = new ArrayList<TMLabelAllowedInfo>();
            in.readList(allowedLabelTypes, TMLabelAllowedInfo.class.getClassLoader());
        } else {
            allowedLabelTypes = null;
        }
    }
}
