/*
 * Declares a class with no fields or methods, so it reads and writes no chat state.
 */
package com.elrivia.ysb.service.dispatcher.data.Im;

public class MedChatOffsetDataDipatcher {
}
