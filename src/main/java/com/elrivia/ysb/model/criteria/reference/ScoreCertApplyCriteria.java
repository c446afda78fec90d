package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：学分证书申请
 * <p>
 */
public class ScoreCertApplyCriteria{

    public String projectContent; //项目名称
    /**
     * The training code is a String; no format is enforced here.
     */
    public String trainContentCode; //培训编号

}
