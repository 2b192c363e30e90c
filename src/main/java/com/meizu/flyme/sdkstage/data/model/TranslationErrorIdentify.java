/*
 * Pairs a TranslationError with an int identify value. Both fields can be replaced through
 * setters, and neither is checked, so the error may be null. It mirrors TranslationIdentify, which
 * pairs a successful Translation with the same kind of value.
 */
package com.meizu.flyme.sdkstage.data.model;

public class TranslationErrorIdentify {

    private  TranslationError translationError;
    private  int identify;

    public TranslationErrorIdentify(TranslationError translationError, int identify) {
        this.translationError = translationError;
        this.identify = identify;
    }

    public int getIdentify() {
        return identify;
    }

    public TranslationError getTranslationError() {
        return translationError;
    }

    public void setIdentify(int identify) {
        this.identify = identify;
    }

    public void setTranslationError(TranslationError translationError) {
        this.translationError = translationError;
    }

}
