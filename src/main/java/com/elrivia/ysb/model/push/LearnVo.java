/*
 * Holder of one learnFlag boolean, false until set.
 */
package com.elrivia.ysb.model.push;

public class LearnVo {
    public boolean learnFlag;

}
