/*
 * Holds a list of OssPathInfo entries behind a plain getter and setter; the list starts null until
 * it is set.
 */
package com.elrivia.ysb.model.vo.data;

import java.util.List;

public class BasicsDataVo {
    List<OssPathInfo> ossPathInfoList;

    public List<OssPathInfo> getOssPathInfoList() {
        return ossPathInfoList;
    }

    public void setOssPathInfoList(List<OssPathInfo> ossPathInfoList) {
        this.ossPathInfoList = ossPathInfoList;
    }
}
