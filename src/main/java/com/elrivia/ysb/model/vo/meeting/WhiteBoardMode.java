package com.elrivia.ysb.model.vo.meeting;

/**
 * 白板模式
 */
public class WhiteBoardMode {
    /**
     * 交互模式，可以进行标注
     */
    public static final String INTERACTION = "interaction";
    /**
     * 回放模式
     */
    public static final String PLAYBACK = "player";
}
