/*
 * Public-field holder where objectKeyArr is one plain string, while servIdArr and extIdArr are
 * string lists; every field starts null.
 */
package com.elrivia.ysb.model.criteria.common;

import java.util.List;

public class ForwardCriteria {
    public String objectKeyArr;
    public List<String> servIdArr;
    public List<String> extIdArr;
    public String shareType;
    public String shareChannel;
    public String content;
    public String sourceServId;
    public String chatTeamId;
}
