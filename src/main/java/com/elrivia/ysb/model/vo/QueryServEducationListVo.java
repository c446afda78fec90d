/*
 * One education-history entry with school, degree and subject ids, the school name, a tutor name
 * and a preformatted date description, all as strings.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class QueryServEducationListVo implements Serializable {
    // 教育经历ID
    public String servEducationId;
    // 学历ID
    public String educationId;
    // 学校ID
    public String schoolId;
    // 学校名称
    public String schoolName;
    // 专业
    public String subjectId;
    // 导师姓名
    public String tutorName;
    //教育历程时间描述
    public String educationDateDesc;
}
