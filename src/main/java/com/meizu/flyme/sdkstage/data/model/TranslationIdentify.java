/*
 * Pairs a Translation result with an int identify value, as the success-side counterpart of
 * TranslationErrorIdentify; the constructor sets both, setters can replace them later, and nothing
 * is checked.
 */
package com.meizu.flyme.sdkstage.data.model;

public class TranslationIdentify {

    private  Translation translation;
    private  int identify;

    public TranslationIdentify(Translation translation, int identify) {
        this.translation = translation;
        this.identify = identify;
    }

    public int getIdentify() {
        return identify;
    }

    public Translation getTranslation() {
        return translation;
    }

    public void setIdentify(int identify) {
        this.identify = identify;
    }

    public void setTranslation(Translation translation) {
        this.translation = translation;
    }
    
}
