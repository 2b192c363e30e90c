/*
 * Carries one translation failure as an int state; the public field and the constructor accept any
 * int, not only the five STATE_ codes.
 */
package com.meizu.flyme.sdkstage.data.model;

public class TranslationError {
    public static final int STATE_LANGUAGE_NOT_SUPPORT = 1;
    public static final int STATE_REQUEST_ERROR = 2;
    public static final int STATE_SERVER_ERROR = 3;
    public static final int STATE_STR_LIMIT_TIP = 4;
    public static final int STATE_STR_SECURE_TIP = 5;
    public int state;

    public TranslationError(int state) {
        this.state = state;
    }
}
