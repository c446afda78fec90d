/*
 * Holds a work paper's id, title, publish date description and journal type as public strings.
 */
package com.elrivia.ysb.model.vo;

public class WorkPaperArrVo {


    public String servWorkPaperId;

    public String title;

    public String publishDateDesc;

    public String journalType;


}
