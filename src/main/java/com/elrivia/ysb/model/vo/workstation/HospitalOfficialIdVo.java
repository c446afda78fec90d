/*
 * Serializable record that ties a hospital official account to its hospital and service: display
 * name and icon, app credentials, and several URL strings. Every field is public, with no
 * accessors and no validation.
 */
package com.elrivia.ysb.model.vo.workstation;

import java.io.Serializable;

public class HospitalOfficialIdVo implements Serializable {
    public String hospitalOfficialId;
    public String hospitalId;
    public String officialName;
    public String officialIcon;
    public String appId;
    public String appSecret;
    public String messageUrl;
    public String templateUrl;
    public String teamUrl;
    public String offcisiteUrl;
    public String share_url;
    public String servId;

    @Override
    public String toString() {
        // Concatenates the fields into a HospitalOfficialIdVo{...} string; offcisiteUrl is printed
        // under the label offcisite_url, and unset fields show as null.
        return "HospitalOfficialIdVo{" +
                "hospitalOfficialId='" + hospitalOfficialId + '\'' +
                ", hospitalId='" + hospitalId + '\'' +
                ", officialName='" + officialName + '\'' +
                ", officialIcon='" + officialIcon + '\'' +
                ", appId='" + appId + '\'' +
                ", appSecret='" + appSecret + '\'' +
                ", messageUrl='" + messageUrl + '\'' +
                ", templateUrl='" + templateUrl + '\'' +
                ", teamUrl='" + teamUrl + '\'' +
                ", offcisite_url='" + offcisiteUrl + '\'' +
                '}';
    }
}
