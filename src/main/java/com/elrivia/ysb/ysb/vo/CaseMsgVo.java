/*
 * A serializable case comment. Its replies are comments of the same type, which lets replies nest
 * into a tree.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;
import java.util.List;

public class CaseMsgVo implements Serializable {
    public String content;
    public String createDatetime;
    public String caseCommentId;
    public String servIcon;
    public String servId;
    public String servName;
    public List<CaseMsgVo> replyList;
}
