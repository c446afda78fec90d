package com.elrivia.ysb.model.vo;

import java.io.Serializable;

public class CipherTextVo implements Serializable {
}
