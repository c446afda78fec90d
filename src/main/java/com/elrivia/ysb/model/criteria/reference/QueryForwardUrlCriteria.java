/*
 * Pairs a reference id with the forwordType string for a forward URL lookup.
 */
package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：查forwardUrL
 * <p>
 */
public class QueryForwardUrlCriteria{

    public String refId;
    public String forwordType;

}
