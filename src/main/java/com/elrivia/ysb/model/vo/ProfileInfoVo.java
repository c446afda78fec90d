/*
 * Groups a profile's text sections: education is a list of strings, while office, interests,
 * achievements, other posts and papers are single strings.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class ProfileInfoVo {
    /**
     *教育经历
     */
    public List<String> educationContentArr;
    /**
     *职务
     */
    public String officeContent;
    /**
     *研究兴趣
     */
    public String interestContent;
    /**
     *学术成果
     */
    public String achievementContent;
    /**
     *社会任职
     */
    public String otherContent;
    /**
     *论文
     */
    public String paperContent;
}
