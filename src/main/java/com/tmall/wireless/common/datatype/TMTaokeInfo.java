/*
 * Carries the item, seller and three tracking ids for one product and passes them between Android
 * components as a Parcelable. The unid is normalised by getTaokeUnid when it comes through the
 * public constructor or setUnid. The five strings are written to and read from a Parcel in one
 * fixed order.
 */
package com.tmall.wireless.common.datatype;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class TMTaokeInfo extends ItemData implements Parcelable {
    private String strPid; // 外部渠道计费pid
    private String pid; // 淘客程序pid
    private String unid;
    private String itemId;
    private String sellerId;

    public static final Parcelable.Creator<TMTaokeInfo> CREATOR = new TaokeInfoCreator();

    /**
     * Reads fields in the order writeToParcel writes them (itemId, sellerId, strPid, pid, unid);
     * changing either order alone mixes the fields up. The unid is taken as written, without
     * passing through getTaokeUnid again.
     */
    TMTaokeInfo(Parcel in) {
        itemId = in.readString();
        sellerId = in.readString();
        strPid = in.readString();
        pid = in.readString();
        unid = in.readString();
    }

    public TMTaokeInfo(String itemId, String sellerId, String strPid, String pid, String unid) {
        this.itemId = itemId;
        this.sellerId = sellerId;
        this.strPid = strPid;
        this.pid = pid;
        this.unid = getTaokeUnid(unid);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each field goes through getNoneNullString before writing, in the same order the Parcel
     * constructor reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getNoneNullString(itemId));
        dest.writeString(getNoneNullString(sellerId));
        dest.writeString(getNoneNullString(strPid));
        dest.writeString(getNoneNullString(pid));
        dest.writeString(getNoneNullString(unid));
    }

    @Override
    public String toString() {
        return String.format("taoke[strpid=%s, pid=%s, unid=%s, itemid=%s, sellerid=%s]", this.strPid, this.pid, this.unid, this.itemId,
                this.sellerId);
    }

    /**
     * Turns null into an empty string, strips a leading "mm_", then keeps only the text before the
     * first underscore, so "mm_123_456" becomes "123". An underscore at index 0 is not cut, so
     * "_9" stays "_9".
     */
    private String getTaokeUnid(String unid) {
        if (null == unid) {
            unid = "";
        } else {
            if (unid.startsWith("mm_")) {
                unid = unid.substring(3);
            }
            int tmp = unid.indexOf('_');
            if (tmp > 0) {
                unid = unid.substring(0, tmp);
            }

            return unid;
        }

        return unid;
    }

    public String getStrPid() {
        return strPid;
    }

    public void setStrPid(String strPid) {
        this.strPid = strPid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getUnid() {
        return unid;
    }

    public void setUnid(String unid) {
        this.unid = getTaokeUnid(unid);
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    @Override
    public JSONObject toJSONData() {
        return null;
    }

}
