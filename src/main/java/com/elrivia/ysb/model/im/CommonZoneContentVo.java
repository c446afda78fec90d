package com.elrivia.ysb.model.im;

import java.io.Serializable;

/**
 * What a shared space (zone) message shows (IMMessageContentVo.zoneShowInfo): kept and sent on as it came, no field is read.
 */
public class CommonZoneContentVo implements Serializable {
}
