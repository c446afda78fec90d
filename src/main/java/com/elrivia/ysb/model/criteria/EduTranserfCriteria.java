/*
 * Serializable holder for a single public transfer ID string.
 */
package com.elrivia.ysb.model.criteria;

import java.io.Serializable;

public class EduTranserfCriteria implements Serializable {

    /**
     * transferId : 转派主键ID
     * */
    public  String  transferId;

}
