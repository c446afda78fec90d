package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class LocationVo implements Serializable {
    public String poiname;
    public String poiaddress;
    public String locationlatlngVo;

    public String getPoiname() {
        return poiname;
    }

    public String getPoiaddress() {
        return poiaddress;
    }

    public String getLocationlatlngVo() {
        return locationlatlngVo;
    }
}
