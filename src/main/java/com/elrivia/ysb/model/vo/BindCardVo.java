package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * The answer of I03_BIND_CARD: the app reads only its operFlag, no field of the rows.
 */
public class BindCardVo implements Serializable {
}
