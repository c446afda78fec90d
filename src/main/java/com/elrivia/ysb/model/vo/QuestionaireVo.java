/*
 * Serializable holder of two public strings, scrollTop and background.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class QuestionaireVo implements Serializable {
    public String scrollTop;
    public String background;
}
