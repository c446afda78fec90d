package com.elrivia.ysb.model.im;

import java.io.Serializable;

public class CommonZoneContentVo implements Serializable {
}
