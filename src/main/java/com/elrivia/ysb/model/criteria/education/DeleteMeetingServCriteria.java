/*
 * Holds a public servIdArr list of strings plus an eduId.
 */
package com.elrivia.ysb.model.criteria.education;

import java.util.List;

public class DeleteMeetingServCriteria {

    public List<String> servIdArr;
    public String eduId;
}
