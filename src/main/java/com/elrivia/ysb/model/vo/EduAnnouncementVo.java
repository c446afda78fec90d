/*
 * Holds an announcement's serial number and the name and id of its publisher.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class EduAnnouncementVo implements Serializable {
    public String serialNumber;
    public String publishServName;
    public String publishServId;

    /**
     * Leaves all three fields null so callers or mappers can fill them later through the setters
     * or the public fields.
     */
    public EduAnnouncementVo() {
    }

    /**
     * Parameter order is serial number, then name, then id; swapping the last two strings still
     * compiles, so check call sites.
     */
    public EduAnnouncementVo(String serialNumber, String publishServName, String publishServId) {
        this.serialNumber = serialNumber;
        this.publishServName = publishServName;
        this.publishServId = publishServId;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getPublishServName() {
        return publishServName;
    }

    public void setPublishServName(String publishServName) {
        this.publishServName = publishServName;
    }

    public String getPublishServId() {
        return publishServId;
    }

    public void setPublishServId(String publishServId) {
        this.publishServId = publishServId;
    }
}
