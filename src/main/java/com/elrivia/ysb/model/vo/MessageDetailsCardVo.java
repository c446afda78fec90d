/*
 * Carries a shared doctor card made up of a name, a description string, a picture URL and a
 * service id, with a toString for logging.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class MessageDetailsCardVo implements Serializable {
    public String cardServName;//	String	医生真实姓名
    public String cardDesc;//	String	医生手机号
    public String cardPicUrl;//String	医生真实头像
    public String cardServId;//String	医生的ServId

    @Override
    public String toString() {
        // Prints cardDesc under the label cardMobile, so log lines show that label rather than the
        // field's own name.
        return "MessageDetailsCardVo{" +
                "cardServName='" + cardServName + '\'' +
                ", cardMobile='" + cardDesc + '\'' +
                ", cardPicUrl='" + cardPicUrl + '\'' +
                ", cardServId='" + cardServId + '\'' +
                '}';
    }
}
