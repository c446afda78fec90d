/*
 * Holds a key and value string; unlike its neighbours it is not Serializable.
 */
package com.elrivia.ysb.ysb.vo;

public class PrestationOtherVo {
    public String key;
    public String value;


}
