/*
 * Holds a province name, code and boolean flag. The single constructor needs all three, code
 * first, so there is no no-argument constructor.
 */
package com.elrivia.ysb.model.vo;

public class ProvinceListVo {
    public String provinceName;
    public String provinceCode;
    public boolean type = false;
    public ProvinceListVo(String provinceCode, String provinceName, boolean type) {
        this.provinceCode = provinceCode;
        this.provinceName = provinceName;
        this.type = type;
    }
}
