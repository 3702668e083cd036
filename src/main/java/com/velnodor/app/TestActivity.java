/*
 * Builds a single TextView listing every injected field, arrays and lists included, and defines
 * ParcelableObject, a Parcelable that carries one string.
 */
package com.velnodor.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.ParcelableObjectCreator;

import inject.ActivityInjector;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Debug screen of the router (test/activity/testactivity): shows the arguments its route brought.
 */
public class TestActivity extends AppCompatActivity {
    /**
     * Fields the injector leaves unset keep Java defaults: 0, false, the zero char, or null.
     */
    public int anInt;
    public float aFloat;
    public double aDouble;
    public byte aByte;
    public char aChar;
    public boolean aBoolean;
    public long aLong;
    public short aShort;
    public String aString;
    public CharSequence charSequence;
    public Parcelable parcelable;
    public Serializable serializable;
    public Boolean bBoolean;
    public Integer bnInt;
    public String[] bString;
    public int[] bInt;
    public ArrayList cString;
    public ArrayList cInt;
    public ArrayList cParcelable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before the text is built, or only the defaults would show.
        ActivityInjector.inject(this);
        TextView textView = new TextView(this);
        // Arrays go through Arrays.toString because their own toString prints only type and hash;
        // the ArrayList fields print their elements directly.
        textView.setText("anInt=" + anInt + " aFloat=" + aFloat + " aDouble=" + aDouble + " aByte=" + aByte
                + " aChar=" + aChar + " aBoolean=" + aBoolean + " aLong=" + aLong + " aShort=" + aShort
                + " aString=" + aString + " charSequence=" + charSequence + " parcelable=" + parcelable
                + " serializable=" + serializable + " bBoolean=" + bBoolean + " bnInt=" + bnInt
                + " bString=" + Arrays.toString(bString) + " bInt=" + Arrays.toString(bInt)
                + " cString=" + cString + " cInt=" + cInt + " cParcelable=" + cParcelable);
        setContentView(textView);
    }

    public static class ParcelableObject implements Parcelable {
        /**
         * Android needs this static CREATOR to rebuild instances from a Parcel.
         */
        public static final Creator<ParcelableObject> CREATOR = new ParcelableObjectCreator();

        public String value;

        public ParcelableObject(String value) {
            this.value = value;
        }

        /**
         * Reads fields in the order writeToParcel writes them; with one string there is one read.
         */
        public ParcelableObject(Parcel source) {
            value = source.readString();
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(value);
        }

        @Override
        public String toString() {
            // Returning the raw value keeps the object readable in the debug text.
            return value;
        }
    }
}
