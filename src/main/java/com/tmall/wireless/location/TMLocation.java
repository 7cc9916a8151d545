/*
 * Plain data holder for one position, filled field by field.
 */
package com.tmall.wireless.location;

/**
 * A position of the device: coordinates in decimal degrees and, when known, the area code
 * of the place.
 */
public class TMLocation {
    public double latitude;
    public double longitude;
    /**
     * TMLocationManager sets only the coordinates and leaves this null.
     */
    public String areaCode;
}
