/*
 * Holds one player state string, one of the codes noted on the field.
 */
package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class PlayerStatusVo implements Serializable{
    public String playerStatus;//PLAY:播放,PAUSE:暂停,END:结束
}
