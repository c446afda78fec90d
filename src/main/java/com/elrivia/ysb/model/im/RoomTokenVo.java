package com.elrivia.ysb.model.im;

import java.io.Serializable;

public class RoomTokenVo implements Serializable {
}
