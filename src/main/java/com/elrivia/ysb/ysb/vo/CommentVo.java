/*
 * A serializable single case comment with the author's icon and name, the time, the text and an
 * id.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;

//病例评论
public class CommentVo implements Serializable {
    public String icon;
    public String name;
    public String time;
    public String content;
    public String commentId;
}
