/*
 * Plain holder that pairs a language's display name with its code, filled either by the
 * two-argument constructor or field by field through the setters.
 */
package com.quarobex.video.downloader.ui.model;

public class LanguageModel {
    private String mLanguageName ;
    private String mLanguageCode ;

    /**
     * Leaves both fields null until the setters run.
     */
    public LanguageModel(){

    }

    public String getmLanguageCode() {
        return mLanguageCode;
    }

    public String getmLanguageName() {
        return mLanguageName;
    }

    public void setmLanguageCode(String mLanguageCode) {
        this.mLanguageCode = mLanguageCode;
    }

    public void setmLanguageName(String mLanguageName) {
        this.mLanguageName = mLanguageName;
    }

    public LanguageModel(String name, String code) {
        mLanguageName = name;
        mLanguageCode = code;
    }

}
