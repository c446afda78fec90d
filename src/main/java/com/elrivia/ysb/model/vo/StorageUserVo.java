/*
 * Holds a user name, an icon and a size; size is a long, 0 until set.
 */
package com.elrivia.ysb.model.vo;

public class StorageUserVo {

    public String userName;
    public String icon;
    public long size;

}
