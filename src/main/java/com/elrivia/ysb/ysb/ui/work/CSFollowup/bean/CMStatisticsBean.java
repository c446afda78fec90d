/*
 * Serializable holder of public, mutable count, color, progress and title values; title starts as
 * an empty string, not null.
 */
package com.elrivia.ysb.ysb.ui.work.CSFollowup.bean;

import java.io.Serializable;

public class CMStatisticsBean implements Serializable {

    public int count;

    public int color;

    public String title = "";

    public float progress;
}
