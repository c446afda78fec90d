/*
 * Groups feedback files under one index type id and name, as both FeedbackPicVo entries and plain
 * picture strings.
 */
package com.elrivia.ysb.model.vo.doctormyself;

import java.io.Serializable;
import java.util.List;

public class IndexTypeVo implements Serializable {
    public String indexTypeId;
    public String indexTypeName;
    public List<FeedbackPicVo> indexTypeList;
    public List<String> indexTypePicList;
}
