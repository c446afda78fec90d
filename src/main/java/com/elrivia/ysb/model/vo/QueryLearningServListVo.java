/*
 * Holds one learner entry with identity, relation and score as Strings and a list of tag strings.
 */
package com.elrivia.ysb.model.vo;

import java.util.List;

public class QueryLearningServListVo {
       public String servIcon;
       public String servId;
       public String servName;
       public String relationType;
       public String servIdentityType;
       public String indexScore;
       public List<String> learningTagArr;
}
