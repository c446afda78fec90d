/*
 * Holds eduId with one configKey and configValue pair, all public strings.
 */
package com.elrivia.ysb.model.criteria.education;

public class ChangeEduConfigCriteria {
    public String eduId;
    public String configKey;
    public String configValue;
}
