/*
 * Static helpers that build strings with a StringBuilder or with concatenation, fill maps, lists
 * and sets, and do small arithmetic. A capacity argument only presizes the builder; it never
 * limits the result. Helpers that take a StringBuilder append to the caller's builder and change
 * it, and those that return a String return the whole builder contents, including any text it held
 * before.
 */
package app.util;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;


import org.xmlpull.v1.XmlPullParser;


public class StringUtils {

    /**
     * The capacity is only the builder's starting size, and it grows when the four strings are
     * longer.
     */
    public static StringBuilder sizedConcat4(int capacity, String a, String b, String c, String d) {
        return new StringBuilder(capacity).append(a).append(b).append(c).append(d);
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder().append(s);
    }

    /**
     * The int is appended in decimal, so ("a", 12, "b") gives "a12b".
     */
    public static StringBuilder concatWithInt(String prefix, int num, String suffix) {
        return new StringBuilder().append(prefix).append(num).append(suffix);
    }

    public static StringBuilder joinPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }

    public static StringBuilder joinTriple(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    /**
     * Stores oldList under the boxed key and replaces any earlier entry. It then starts a new list
     * holding just item: with key 3 and item "x", the map gets 3 → oldList and the result is
     * ["x"].
     */
    public static ArrayList putAndCreateList(int key, HashMap map, ArrayList oldList, int cap, String item) {
        map.put(key, oldList);
        ArrayList newList = new ArrayList(cap);
        newList.add(item);
        return newList;
    }

    /**
     * Order is add to target, then put into map, then return an empty list; a negative cap makes
     * the ArrayList constructor throw after the first two steps have already happened.
     */
    public static ArrayList addPutAndCreate(ArrayList target, String item, int key, HashMap map, ArrayList oldList, int cap) {
        target.add(item);
        map.put(key, oldList);
        return new ArrayList(cap);
    }

    public static void appendAll4(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /**
     * The warning logs the builder's whole contents, including text it held before this call.
     */
    public static void appendAllAndLog(StringBuilder sb, String a, String b, String c, String tag) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        Log.w(tag, sb.toString());
    }

    /**
     * HashSet ignores duplicates, so equal arguments add one element.
     */
    public static void addAll4(HashSet set, String a, String b, String c, String d) {
        set.add(a);
        set.add(b);
        set.add(c);
        set.add(d);
    }

    /**
     * A null bundle throws with paramName in the message. The loader is set before the lookup so
     * that any unparcelling the lookup triggers uses clazz's loader.
     */
    public static boolean containsKeyWithLoader(Bundle bundle, String paramName, Class clazz, String key) {
        Intrinsics.checkNotNullParameter(bundle, paramName);
        bundle.setClassLoader(clazz.getClassLoader());
        return bundle.containsKey(key);
    }

    public static String concatToString(int capacity, String s, int num) {
        return new StringBuilder(capacity).append(s).append(num).toString();
    }

    public static String concatIntsToString(int capacity, String prefix, int num, String suffix) {
        return new StringBuilder(capacity).append(prefix).append(num).append(suffix).toString();
    }

    public static String concatIntsToString5(int capacity, String prefix, int num1, String middle, int num2) {
        return new StringBuilder(capacity).append(prefix).append(num1).append(middle).append(num2).toString();
    }

    /**
     * Example: value 5, subtract 1, scale 2, offset 3 gives (5 − 1) × 2 + 3 = 11.
     */
    public static float scaleOffset(float value, float subtract, float scale, float offset) {
        return (value - subtract) * scale + offset;
    }

    /**
     * The multiply happens before the integer divide, which truncates: 7, 3, 2, 1 gives 21 / 2 =
     * 10, plus 1 = 11. value × numerator can overflow and wrap, and a zero denominator throws
     * ArithmeticException.
     */
    public static int scaleIntOffset(int value, int numerator, int denominator, int offset) {
        return value * numerator / denominator + offset;
    }

    public static String concatWithCapacity(int capacity, String a, String b) {
        return new StringBuilder(capacity).append(a).append(b).toString();
    }

    public static String concatWithCapacity4(int capacity, String a, String b, String c) {
        return new StringBuilder(capacity).append(a).append(b).append(c).toString();
    }

    /**
     * getName gives the binary name, package included, with $ for nested classes.
     */
    public static String appendClassName(Class<?> clazz, StringBuilder sb) {
        sb.append(clazz.getName());
        return sb.toString();
    }

    public static String appendClassNameWith(Class<?> clazz, StringBuilder sb, String suffix) {
        sb.append(clazz.getName());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The simple name is written twice, with sep between the two copies.
     */
    public static String appendSimpleNames(Class<?> clazz, StringBuilder sb, String sep, String suffix) {
        sb.append(clazz.getSimpleName());
        sb.append(sep);
        sb.append(clazz.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * A null prefix becomes the text "null" in the result.
     */
    public static String concatInt(String prefix, int num) {
        return prefix + num;
    }

    public static String concatIntText(String prefix, int num, String suffix) {
        return prefix + num + suffix;
    }

    public static String concatIntTextInt(String prefix, int num1, String middle, int num2) {
        return prefix + num1 + middle + num2;
    }

    /**
     * A null str counts as "null", so (null, 2) returns 6.
     */
    public static int lengthPlus(String str, int extra) {
        return String.valueOf(str).length() + extra;
    }

    public static String concatLong(String prefix, long lng) {
        return prefix + lng;
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    /**
     * Uses the fragment's toString, and a null fragment appends "null".
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String concatClass(String prefix, Class<?> clazz) {
        return prefix + clazz;
    }

    public static String concatObject(String prefix, Object obj) {
        return prefix + obj;
    }

    public static String concatPair(String a, String b) {
        return a + b;
    }

    public static String concatTriple(String a, String b, String c) {
        return a + b + c;
    }

    public static String appendIntText(StringBuilder sb, int num, String text) {
        sb.append(num);
        sb.append(text);
        return sb.toString();
    }

    public static String appendFragmentText(StringBuilder sb, Fragment fragment, String text) {
        sb.append(fragment);
        sb.append(text);
        return sb.toString();
    }

    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    /**
     * Appends the parser's description of its current position, then text.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder sb, String text) {
        sb.append(parser.getPositionDescription());
        sb.append(text);
        return sb.toString();
    }

    /**
     * The char is appended as a character, not as its numeric code.
     */
    public static StringBuilder newBuilderChar(char first) {
        return new StringBuilder().append(first);
    }
}
