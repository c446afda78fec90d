package com.elrivia.ysb.model.vo;

import java.io.Serializable;
import java.util.List;

public class WebImageUrlListVo implements Serializable {
    public List<WebImageDataVo> imgDataList;
    public String index;
    public List<String> src;

    public List<WebImageDataVo> getImgDataList() {
        return imgDataList;
    }

    public String getIndex() {
        return index;
    }

    public List<String> getSrc() {
        return src;
    }
}
