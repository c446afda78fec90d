/*
 * Data holder for a service's id, name, icon, a count kept as text, and a question flag.
 */
package com.elrivia.ysb.model.push;

public class NewAdmireVo {

    public String servId;
    public String servName;
    public String servIcon;
    public String count;
    public boolean isHaveQuestion;

}
