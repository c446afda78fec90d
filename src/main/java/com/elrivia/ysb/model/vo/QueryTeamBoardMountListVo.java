/*
 * Public-field holder for one moment entry plus the id, name and icon of a serv.
 */
package com.elrivia.ysb.model.vo;

public class QueryTeamBoardMountListVo {
    public String momentId;
    public String momentTitle;
    public String momentDate;
    public String momentPhotoUrl;
    public boolean isAllowDelete;
    public String servId;
    public String servName;
    public String servIcon;
}
