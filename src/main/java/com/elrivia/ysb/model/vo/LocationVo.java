package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class LocationVo implements Serializable {
    public String poiname;
    public String poiaddress;
    public LocationlatlngVo locationlatlngVo;

    public String getPoiname() {
        return poiname;
    }

    public String getPoiaddress() {
        return poiaddress;
    }

    public LocationlatlngVo getLocationlatlngVo() {
        return locationlatlngVo;
    }

    /** The point picked on the map: latitude and longitude as the map page gives them. */
    public static class LocationlatlngVo implements Serializable {
        public String lat;
        public String lng;
    }
}
