/*
 * isPrivate and albumId are primitive booleans, so both default to false when unset.
 */
package com.elrivia.ysb.model.criteria.education;

public class EduContentIdCriteria {
    public String eduContentId;
    public boolean isPrivate;//是否只有自己
    public boolean albumId;
}
