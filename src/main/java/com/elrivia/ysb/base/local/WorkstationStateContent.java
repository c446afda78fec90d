/*
 * Holds string keys with no logic; every value equals its field name, so a key read as text maps
 * back to its constant with equals.
 */
package com.elrivia.ysb.base.local;

public class WorkstationStateContent {
    //需要刷新的内容
    public final static String REFRESH_KEY = "REFRESH_KEY";
    public final static String REFRESH_TEAM_KEY = "REFRESH_TEAM_KEY";
    public final static String KEY_EXIT_DISMISS_TEAM = "KEY_EXIT_DISMISS_TEAM";
    public final static String WORKSTATION_SWITCH_TEAM_INFO_KEY = "WORKSTATION_SWITCH_TEAM_INFO_KEY";

    //自诊中选中的表头
    public static final String SELECTED_WESTERN_MEDICINE = "SELECTED_WESTERN_MEDICINE";
    public static final String SELECTED_CHINESE_MEDICINE = "SELECTED_CHINESE_MEDICINE";
}
