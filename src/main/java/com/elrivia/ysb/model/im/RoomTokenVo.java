package com.elrivia.ysb.model.im;

import java.io.Serializable;

/**
 * The answer of CREATE_CHAT_RTC_ROOM: no screen reads a field of it.
 */
public class RoomTokenVo implements Serializable {
}
