/*
 * A serializable time interval with a status, a minute count and a per-instance id.
 */
package com.elrivia.ysb.ysb.vo;

import java.io.Serializable;
import java.util.UUID;

public class IntervalVo implements Serializable {
    public String interval;
    public StatusVo type = StatusVo.normal;
    /**
     * A fresh random id for each new instance, so two intervals with the same text stay distinct.
     */
    public String uuid = UUID.randomUUID().toString();
    public int mins;
}
