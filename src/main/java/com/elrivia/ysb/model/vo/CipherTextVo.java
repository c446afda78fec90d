package com.elrivia.ysb.model.vo;

import java.io.Serializable;

/**
 * The answer of S10_CHECK_CIPHERTEXT: the app reads only its operFlag, no field of the rows.
 */
public class CipherTextVo implements Serializable {
}
