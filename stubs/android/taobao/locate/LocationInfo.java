// Stand-in for the maker's locate SDK's LocationInfo (not served): a position, passed in broadcasts.
package android.taobao.locate;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class LocationInfo implements Parcelable {
    private double latitude;
    private double longitude;
    private float accuracy;
    private long time;

    public LocationInfo() {
    }

    public LocationInfo(Location l) {
        latitude = l.getLatitude();
        longitude = l.getLongitude();
        accuracy = l.getAccuracy();
        time = l.getTime();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public long getTime() {
        return time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeFloat(accuracy);
        dest.writeLong(time);
    }

    public static final Creator<LocationInfo> CREATOR = new Creator<LocationInfo>() {
        @Override
        public LocationInfo createFromParcel(Parcel in) {
            LocationInfo l = new LocationInfo();
            l.latitude = in.readDouble();
            l.longitude = in.readDouble();
            l.accuracy = in.readFloat();
            l.time = in.readLong();
            return l;
        }

        @Override
        public LocationInfo[] newArray(int size) {
            return new LocationInfo[size];
        }
    };
}
