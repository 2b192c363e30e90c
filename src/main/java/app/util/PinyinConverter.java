package app.util;

import android.icu.text.Transliterator;

/**
 * Spells Han text in Latin letters, without tones, upper case.
 */
public final class PinyinConverter {

    private static volatile PinyinConverter instance;
    private final Transliterator transliterator;

    private PinyinConverter() {
        // The compound ID runs in order: Han to Latin, then accents stripped to ASCII, then upper
        // case.
        transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
    }

    public static PinyinConverter getInstance() {
        if (instance == null) {
            synchronized (PinyinConverter.class) {
                // The second check under the lock stops two threads from both building the
                // transliterator. volatile makes the finished instance visible.
                if (instance == null) {
                    instance = new PinyinConverter();
                }
            }
        }
        return instance;
    }

    /**
     * Each character is spelled on its own, so no spaces come between the syllables.
     */
    public String toPinyin(String text) {
        StringBuilder pinyin = new StringBuilder();
        text.codePoints().forEach(cp -> pinyin.append(transliterator.transliterate(new String(Character.toChars(cp)))));
        return pinyin.toString();
    }
}
