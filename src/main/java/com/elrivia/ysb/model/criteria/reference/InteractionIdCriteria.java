package com.elrivia.ysb.model.criteria.reference;

/**
 * 文件描述：互动id参数
 * <p>
 */
public class InteractionIdCriteria{

    /**
     * This is the only field, and the interaction id stays null until set.
     */
    public String interactionId; //互动ID

}
