/*
 * Holds a province code, a city code, a city name and a boolean type. All four are set by its only
 * constructor.
 */
package com.elrivia.ysb.model.vo;

public class CityListVo {

    public boolean type=false;
    public String provinceCode;
    public String cityCode;
    public String cityName;

    public CityListVo(String provinceCode, String cityCode, String cityName, boolean type) {
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
        this.cityName = cityName;
        this.type = type;
    }
}
