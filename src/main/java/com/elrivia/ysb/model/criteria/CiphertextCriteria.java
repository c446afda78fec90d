/*
 * Holds one package-private string with no accessors, so only code in the same package can read
 * it.
 */
package com.elrivia.ysb.model.criteria;

public class CiphertextCriteria {
    /**
     *加密的文字
     */
    String ciphertext;
}
