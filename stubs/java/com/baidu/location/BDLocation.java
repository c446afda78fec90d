// Stand-in for the Baidu location SDK (com.baidu.location), not served by any registry: only what this app calls; it answers as a device that cannot find where it is.
package com.baidu.location;

/** One location result: a position, or only a result code when none was found. */
public class BDLocation {

    /** Result code: the position could not be determined (no GPS, no network fix). */
    public static final int TypeCriteriaException = 62;

    private double latitude;
    private double longitude;
    private float radius;
    private String coorType;
    private int locType;
    private String street;

    BDLocation(int locType, String coorType) {
        this.locType = locType;
        this.coorType = coorType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }

    public String getStreet() {
        return street;
    }
}
