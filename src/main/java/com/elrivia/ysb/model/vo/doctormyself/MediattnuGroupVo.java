/*
 * Holds one server's summary as public strings: identity, icon, hospital and title, plus patient,
 * live and team counts stored as text.
 */
package com.elrivia.ysb.model.vo.doctormyself;

import java.io.Serializable;

public class MediattnuGroupVo implements Serializable {
    public String servId;
    public String servName;
    public String servIcon;
    public String hospitalName;
    public String patientCount;
    public String liveCount;
    public String hospitalTitleName;
    public String teamCount;
}
