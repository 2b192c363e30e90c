/*
 * Models one app for display: package name, title, icon and a night-mode flag, plus an uppercase
 * pinyin form of the title. setTitle is the only place where the title or its pinyin key is
 * written, so the two stay in step. It turns each Chinese ideograph into its first toneless pinyin
 * reading and keeps every other character. If pinyin4j rejects the output format, it falls back to
 * PinyinConverter.
 */
package com.meizu.flyme.sdkstage.data.model;

import android.graphics.drawable.Drawable;

import app.util.PinyinConverter;

import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import net.sourceforge.pinyin4j.PinyinHelper;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class AppInfo {

    private String mPackageName;
    private CharSequence mTitle;
    private Drawable mIcon;
    private boolean isNightModeEnabled;
    private String mTitleToPinyin;

    public Drawable getIcon() {
        return mIcon;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public CharSequence getTitle() {
        return mTitle;
    }

    public String getTitleToPinyin() {
        return mTitleToPinyin;
    }

    public boolean isNightModeEnabled() {
        return isNightModeEnabled;
    }

    public void setIcon(Drawable icon) {
        this.mIcon = icon;
    }

    public void setNightModeEnabled(boolean nightModeEnabled) {
        this.isNightModeEnabled = nightModeEnabled;
    }

    public void setPackageName(String packageName) {
        this.mPackageName = packageName;
    }

    /**
     * A null title is stored first, and then title.toString() throws a NullPointerException that
     * is not caught, so the pinyin key keeps its old value.
     */
    public void setTitle(CharSequence title) {
        this.mTitle = title;
        try {
            // Any CharSequence, such as a Spanned title, is read as its text; only the pinyin
            // format error falls back to PinyinConverter.
            this.mTitleToPinyin = convertToPinyin(title.toString());
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            this.mTitleToPinyin = PinyinConverter.getInstance().toPinyin(this.mTitle.toString());
        }
    }

    /**
     * Builds the key one char at a time; for example "App微信" keeps A, p and p, adds wei and xin,
     * and uppercases the whole to "APPWEIXIN".
     */
    private static String convertToPinyin(String chinese) throws BadHanyuPinyinOutputFormatCombination {
        StringBuilder pinyinSb = new StringBuilder();
        for (char ch : chinese.toCharArray()) {
            // Each char is tested as a one-char string against the CJK range U+4E00 to U+9FA5.
            // Chars outside it, including rarer ideographs and surrogate halves, are copied
            // unchanged.
            if (Character.toString(ch).matches("[\\u4E00-\\u9FA5]+")) {
                HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
                format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
                String[] pyStringArray = PinyinHelper.toHanyuPinyinStringArray(ch, format);
                // For a char with several readings only the first is kept, and a null or empty
                // result drops the char from the key.
                if (pyStringArray != null && pyStringArray.length > 0) {
                    pinyinSb.append(pyStringArray[0]);
                }
            } else pinyinSb.append(ch);
        }
        // Uppercasing the whole result also folds Latin letters in the title, so keys compare
        // without regard to the title's case.
        return pinyinSb.toString().toUpperCase();
    }

    @Override
    public String toString() {
        // Leaves out the icon, the night-mode flag and the pinyin key.
        return "AppInfo{" +
                "mPackageName='" + mPackageName + '\'' +
                ", mTitle=" + mTitle +
                '}';
    }
}
