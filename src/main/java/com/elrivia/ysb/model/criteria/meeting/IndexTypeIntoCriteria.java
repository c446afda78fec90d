package com.elrivia.ysb.model.criteria.meeting;

import java.io.Serializable;

/**
 * 常规随访，类别信息接口
 */
public class IndexTypeIntoCriteria implements Serializable {
    //类别id
    public String indexTypeId;
    //列表
    public String feedbackPicList;
}
