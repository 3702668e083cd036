/*
 * City entry for a sectioned list, where getContent supplies the displayed name and getSection
 * derives the group header from the py field.
 */
package com.velnodor.domain.user.model;

import section.ResponseCallback;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.util.regex.Pattern;

@Keep
public class City implements ResponseCallback {
    public int id;
    public String nm;
    public String py;

    public City(String cityName, String cityPy) {
        this.nm = cityName;
        this.py = cityPy;
    }

    @Override
    public String getContent() {
        return nm;
    }

    @Override
    public String getSection() {
        // Null or empty py goes to "#"; a leading letter is upper-cased, so "bj" gives "B", "当"
        // keeps its own section, and any other first character falls back to "#".
        if (TextUtils.isEmpty(py)) {
            return "#";
        }
        String firstChar = py.substring(0, 1);
        if (Pattern.compile("[a-zA-Z]").matcher(firstChar).matches()) {
            return firstChar.toUpperCase();
        }
        if (TextUtils.equals(firstChar, "当")) {
            return firstChar;
        }
        return "#";
    }
}
