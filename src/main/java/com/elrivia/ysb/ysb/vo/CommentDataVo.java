/*
 * A serializable page of case comments with the total count on the server side.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommentDataVo implements Serializable {
    /**
     * Starts as an empty list, so callers can add items without a null check.
     */
    public List<CommentVo> commentList = new ArrayList<>();
    public int totalCount;
}
