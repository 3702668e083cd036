/*
 * Fills a TestActivity with one field per supported argument type (primitives, boxed values,
 * strings, arrays, Parcelable, Serializable and ArrayList), reading from the Bundle or its
 * polaris_json_query JSON. Each field is looked up through getArg with its expected class as the
 * last argument, then either assigned or reset to a default. Two fields keep their old value when
 * nothing is found.
 */
package app.navigation.args;

import android.os.Bundle;

import org.json.JSONObject;

public final class TestArgsInjector extends router.ArgsInjector {

    @Override
    public void inject(Object object, Bundle args) throws Exception {
        if (!(object instanceof com.velnodor.app.TestActivity)) {
            return;
        }
        com.velnodor.app.TestActivity target = ((com.velnodor.app.TestActivity) (object));
        JSONObject json = null;
        if (args.containsKey("polaris_json_query")) {
            json = new JSONObject(args.getString("polaris_json_query"));
        }

        {java.lang.Integer value = (java.lang.Integer)getArg(new String[]{"anInt", "aaa", "bbb", "ccc"}, args, json, int.class); 
// anInt tries four keys and, unlike the other primitives, has no else branch, so without a value
// the field keeps whatever it already held.
if (value != null) target.anInt = value; }

        {java.lang.Float value = (java.lang.Float)getArg(new String[]{"aFloat"}, args, json, float.class); 
// Primitive fields fall back to the Java zero of their type: 0.0f here, and 0.0d, 0, the null
// char, false, 0L and 0 for those below.
if (value != null) target.aFloat = value; else  target.aFloat = 0.0f; }

        {java.lang.Double value = (java.lang.Double)getArg(new String[]{"aDouble"}, args, json, double.class); 
if (value != null) target.aDouble = value; else  target.aDouble = 0.0d; }

        {java.lang.Byte value = (java.lang.Byte)getArg(new String[]{"aByte"}, args, json, byte.class); 
if (value != null) target.aByte = value; else  target.aByte = 0; }

        {java.lang.Character value = (java.lang.Character)getArg(new String[]{"aChar"}, args, json, char.class); 
if (value != null) target.aChar = value; else  target.aChar = '\0'; }

        {java.lang.Boolean value = (java.lang.Boolean)getArg(new String[]{"aBoolean"}, args, json, boolean.class); 
if (value != null) target.aBoolean = value; else  target.aBoolean = false; }

        {java.lang.Long value = (java.lang.Long)getArg(new String[]{"aLong"}, args, json, long.class); 
if (value != null) target.aLong = value; else  target.aLong = 0L; }

        {java.lang.Short value = (java.lang.Short)getArg(new String[]{"aShort"}, args, json, short.class); 
if (value != null) target.aShort = value; else  target.aShort = 0; }

        {java.lang.String value = (java.lang.String)getArg(new String[]{"aString"}, args, json, java.lang.String.class); 
// aString, like anInt, is written only when a value is found.
if (value != null) target.aString = value; }

        {java.lang.CharSequence value = (java.lang.CharSequence)getArg(new String[]{"charSequence"}, args, json, java.lang.CharSequence.class); 
// Reference fields from here on are reset to null when no value is found.
if (value != null) target.charSequence = value; else  target.charSequence = null; }

        {java.lang.Object value = (java.lang.Object)getArg(new String[]{"parcelable"}, args, json, android.os.Parcelable.class); 
// Parcelable and Serializable results come back as Object and are cast to the field type, so a
// value of any other type would throw ClassCastException here.
if (value != null) target.parcelable = ((android.os.Parcelable) (value)); else  target.parcelable = null; }

        {java.lang.Object value = (java.lang.Object)getArg(new String[]{"serializable"}, args, json, java.io.Serializable.class); 
if (value != null) target.serializable = ((java.io.Serializable) (value)); else  target.serializable = null; }

        {java.lang.Boolean value = (java.lang.Boolean)getArg(new String[]{"bBoolean"}, args, json, java.lang.Boolean.class); 
// The boxed Boolean and Integer fields pass their wrapper class rather than the primitive class to
// getArg, and default to null rather than false or 0.
if (value != null) target.bBoolean = value; else  target.bBoolean = null; }

        {java.lang.Integer value = (java.lang.Integer)getArg(new String[]{"bnInt"}, args, json, java.lang.Integer.class); 
if (value != null) target.bnInt = value; else  target.bnInt = null; }

        {java.lang.String[] value = (java.lang.String[])getArg(new String[]{"bString"}, args, json, java.lang.String[].class); 
// Array fields pass array classes, String[] here and int[] next, and are cleared to null when
// absent.
if (value != null) target.bString = value; else  target.bString = null; }

        {int[] value = (int[])getArg(new String[]{"bInt"}, args, json, int[].class); 
if (value != null) target.bInt = value; else  target.bInt = null; }

        {java.lang.Object value = (java.lang.Object)getArg(new String[]{"cString"}, args, json, java.util.ArrayList.class); 
// All three list fields pass the raw ArrayList class, so getArg gets no element type; cString,
// cInt and cParcelable differ only in their key.
if (value != null) target.cString = ((java.util.ArrayList) (value)); else  target.cString = null; }

        {java.lang.Object value = (java.lang.Object)getArg(new String[]{"cInt"}, args, json, java.util.ArrayList.class); 
if (value != null) target.cInt = ((java.util.ArrayList) (value)); else  target.cInt = null; }

        {java.lang.Object value = (java.lang.Object)getArg(new String[]{"cParcelable"}, args, json, java.util.ArrayList.class); 
if (value != null) target.cParcelable = ((java.util.ArrayList) (value)); else  target.cParcelable = null; }

    }
}
