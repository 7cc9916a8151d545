// Stand-in for the maker's locate SDK's LocationInfo (not served): a position, passed in broadcasts.
package android.taobao.locate;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class LocationInfo implements Parcelable {
    private double latitude;
    private double longitude;
    public LocationInfo() {
    }

    public LocationInfo(Location l) {
        latitude = l.getLatitude();
        longitude = l.getLongitude();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    public static final Creator<LocationInfo> CREATOR = new Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel in) {
            LocationInfo l = new LocationInfo();
            l.latitude = in.readDouble();
            l.longitude = in.readDouble();
            return l;
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };
}
