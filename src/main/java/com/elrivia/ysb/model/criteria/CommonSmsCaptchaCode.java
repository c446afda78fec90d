/*
 * Serializable pair of public strings: a mobile value and an operation type.
 */
package com.elrivia.ysb.model.criteria;

import java.io.Serializable;

public class CommonSmsCaptchaCode implements Serializable{
    public String mobile;
    public String operationType;
}
