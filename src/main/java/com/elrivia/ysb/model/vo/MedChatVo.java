/*
 * Serializable holder for a message's text, picture path and two type strings.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class MedChatVo implements Serializable {
    public String txt;
    public String picturePath;
    public String messageType;
    public String messageViewType;
}
