/*
 * Holds the list of ImageDataVo entries that QuestionnaireDetailVo parses out of its stored image
 * JSON.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class QuestionnaireImageVo {
    /**
     * Leaves imageInfoArr null; Gson builds instances through this constructor and fills the field
     * from a JSON key named imageInfoArr.
     */
    public QuestionnaireImageVo() {
    }

    public QuestionnaireImageVo(List<ImageDataVo> imageInfoArr) {
        this.imageInfoArr = imageInfoArr;
    }

    public List<ImageDataVo> imageInfoArr;

    public List<ImageDataVo> getImageInfoArr() {
        return imageInfoArr;
    }

    public void setImageInfoArr(List<ImageDataVo> imageInfoArr) {
        this.imageInfoArr = imageInfoArr;
    }
}
