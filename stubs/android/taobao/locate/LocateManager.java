// Stand-in for the maker's locate SDK's LocateManager (not served): results come as broadcasts of
// LOCATION_NOTIFY_URI with "location_status" (1 located, 2 raw GPS, -1 failed, -2 timed out) and
// "location_info" (a LocationInfo).
package android.taobao.locate;

public interface LocateManager {
    String LOCATION_NOTIFY_URI = "android.taobao.locate.LOCATION_NOTIFY";

    void requestLocationUpdates();

    void cancelAll();
}
