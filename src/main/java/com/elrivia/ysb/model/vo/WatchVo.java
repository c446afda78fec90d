/*
 * Holds a single public watchId string, with no accessors or logic.
 */
package com.elrivia.ysb.model.vo;

public class WatchVo {
    public String watchId;
}
