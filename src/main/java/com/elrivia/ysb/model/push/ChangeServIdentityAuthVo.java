/*
 * Holder of one public authFlag string, null until set.
 */
package com.elrivia.ysb.model.push;

public class ChangeServIdentityAuthVo {
    public  String authFlag;

}
