/*
 * Serializable value object holding a favorite item's display data: a service id, name and icon, a
 * source description with its type, a creation date-time kept as text, and a sort time. Each field
 * has a plain getter and setter with no checks.
 */
package com.elrivia.ysb.model.im;

import java.io.Serializable;

public class CommonFavoriteContentVo implements Serializable {
    /**
     * Boxed Long, so it may be null; unboxing it into a long without a null check throws
     * NullPointerException.
     */
    private Long sortTime;
    private String servId;
    private String servName;
    private String servIcon;
    private String sourceDesc;
    /**
     * Stored as a String in whatever format the producer used; nothing here parses it or checks
     * it.
     */
    private String createDateTime;
    private String sourceDescType;

    public Long getSortTime() {
        return sortTime;
    }

    public void setSortTime(Long sortTime) {
        this.sortTime = sortTime;
    }

    public String getServId() {
        return servId;
    }

    public void setServId(String servId) {
        this.servId = servId;
    }

    public String getServName() {
        return servName;
    }

    public void setServName(String servName) {
        this.servName = servName;
    }

    public String getServIcon() {
        return servIcon;
    }

    public void setServIcon(String servIcon) {
        this.servIcon = servIcon;
    }

    public String getSourceDesc() {
        return sourceDesc;
    }

    public void setSourceDesc(String sourceDesc) {
        this.sourceDesc = sourceDesc;
    }

    public String getCreateDateTime() {
        return createDateTime;
    }

    public void setCreateDateTime(String createDateTime) {
        this.createDateTime = createDateTime;
    }

    public String getSourceDescType() {
        return sourceDescType;
    }

    public void setSourceDescType(String sourceDescType) {
        this.sourceDescType = sourceDescType;
    }
}
