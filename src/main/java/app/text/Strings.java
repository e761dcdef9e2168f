/*
 * Static helpers with no state of their own for small text jobs. Most build text with a
 * StringBuilder or + concatenation. They either fill a fresh builder for the caller to extend, or
 * append to a caller's builder and return its whole contents. Others write a formatted message to
 * a log, look up a view by a resource id, fill a HashMap, or read a JSON int with a parsed
 * default.
 */
package app.text;

import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.anythink.basead.ui.SdkBannerATView;
import com.anythink.basead.ui.component.emdcardimprove.RedPacketPage;
import com.anythink.basead.ui.thirdparty.ThirdPartyBannerATView;
import com.anythink.core.common.c.s;
import com.anythink.core.common.s.j_2;
import com.anythink.core.d.b_2;
import com.google.android.exoplayer2.util.Log;
import com.kwad.sdk.core.d.c_2;
import com.umeng.commonsdk.debug.UMLogUtils;
import com.video.base.bean.VodTypeBean;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public class Strings {
    /**
     * Appends the current wall-clock time in milliseconds since the epoch. It returns the
     * builder's entire contents, including whatever the caller put there before.
     */
    public static String appendCurrentTime(StringBuilder builder) {
        builder.append(System.currentTimeMillis());
        return builder.toString();
    }

    public static String appendIntChar(StringBuilder builder, int value, char sep) {
        builder.append(value);
        builder.append(sep);
        return builder.toString();
    }

    public static String appendIntString(StringBuilder builder, int value, String platformSuffix) {
        builder.append(value);
        builder.append(platformSuffix);
        return builder.toString();
    }

    /**
     * Appends amount to builder, then uses the builder's whole contents as the replacement for
     * every regex match in text. Builder "x" with amount 3, text "a-b" and regex "-" gives "ax3b".
     * Because replaceAll treats $ and \ in the replacement as special, builder contents holding
     * them can change the result or throw.
     */
    public static String appendAndReplace(StringBuilder builder, int amount, String text, String regex) {
        builder.append(amount);
        String replaced = text.replaceAll(regex, builder.toString());
        return replaced;
    }

    public static String appendLongChar(StringBuilder builder, long value, char sep) {
        builder.append(value);
        builder.append(sep);
        return builder.toString();
    }

    public static String appendStringChar(StringBuilder builder, String text, char sep) {
        builder.append(text);
        builder.append(sep);
        return builder.toString();
    }

    public static String appendStringCharChar(StringBuilder builder, String text, char a, char b) {
        builder.append(text);
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static String appendTwoStrings(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /**
     * Passes the banner view's context and both strings to j_2.a, then looks up the view under the
     * returned id. findViewById gives null when no view in this hierarchy has that id.
     */
    public static View findBannerView(SdkBannerATView bannerATView, String resType, String resName) {
        int id = j_2.a(bannerATView.getContext(), resType, resName);
        return bannerATView.findViewById(id);
    }

    public static String appendThreeStrings(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Starts a builder with one char, which is appended as a character, not as its numeric code.
     */
    public static StringBuilder newBuilderChar(char seed) {
        StringBuilder sb = new StringBuilder();
        sb.append(seed);
        return sb;
    }

    /**
     * capacity only sizes the initial buffer, which grows as needed. A negative value throws
     * NegativeArraySizeException.
     */
    public static StringBuilder newBuilderCapacity(int capacity, String seed) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(seed);
        return sb;
    }

    public static StringBuilder newBuilderFromParts(int capacity, String p1, String p2, String p3, int p4) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
        sb.append(p4);
        return sb;
    }

    public static StringBuilder newBuilderFromFour(int capacity, String p1, String p2, String p3, String p4) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
        sb.append(p4);
        return sb;
    }

    public static StringBuilder newBuilderFromString(String seed) {
        StringBuilder sb = new StringBuilder();
        sb.append(seed);
        return sb;
    }

    /**
     * The prefix goes to the StringBuilder(String) constructor, which throws NullPointerException
     * on null. The Concat variants instead append a null left part as the text "null".
     */
    public static StringBuilder newBuilderWrapInt(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder newBuilderConcatInt(String left, int value, String right) {
        StringBuilder sb = new StringBuilder();
        sb.append(left);
        sb.append(value);
        sb.append(right);
        return sb;
    }

    /**
     * Example: ("v", 2, ".", 15, "-x") builds "v2.15-x".
     */
    public static StringBuilder newBuilderFromParts5(String p1, int id, String p2, int versionCode, String p3) {
        StringBuilder sb = new StringBuilder();
        sb.append(p1);
        sb.append(id);
        sb.append(p2);
        sb.append(versionCode);
        sb.append(p3);
        return sb;
    }

    public static StringBuilder newBuilderWithLong(String prefix, long value, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /**
     * Same lookup as findBannerView, using the red packet page's context.
     */
    public static View findRedPacketView(RedPacketPage page, String resType, String resName) {
        int id = j_2.a(page.getContext(), resType, resName);
        return page.findViewById(id);
    }

    public static StringBuilder newBuilderWrapTwo(String first, String second) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        return sb;
    }

    public static StringBuilder newBuilderConcatTwo(String left, String right) {
        StringBuilder sb = new StringBuilder();
        sb.append(left);
        sb.append(right);
        return sb;
    }

    public static StringBuilder newBuilderWrapThree(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    public static StringBuilder newBuilderConcatThree(String left, String middle, String right) {
        StringBuilder sb = new StringBuilder();
        sb.append(left);
        sb.append(middle);
        sb.append(right);
        return sb;
    }

    /**
     * If k1 equals k2, the second put replaces the first, leaving one entry that holds v2.
     */
    public static HashMap newHashMapOfPairs(String k1, String v1, String k2, String v2) {
        HashMap map = new HashMap();
        map.put(k1, v1);
        map.put(k2, v2);
        return map;
    }

    public static void logWarning(int i, String str, int i2, String tag) {
        // i is only the builder's initial capacity and never appears in the text. The message is
        // str followed by i2, so (16, "count=", 5, tag) logs "count=5".
        Log.w(tag, new StringBuilder(i).append(str).append(i2).toString());
    }

    public static float scaleOffset(float coordinate, float base, float multiplier, float addend) {
        // Shifts coordinate by base, scales it, then offsets it: (5 - 1) * 2 + 3 = 11.
        return (coordinate - base) * multiplier + addend;
    }

    public static void logHexAppend(int hashCode, StringBuilder sb, String tag) {
        // hashCode is written in lowercase hex without padding or sign, so 255 adds "ff" and -1
        // adds "ffffffff".
        sb.append(Integer.toHexString(hashCode));
        c_2.d(tag, sb.toString());
    }

    public static int lengthPlus(String str, int n) {
        // String.valueOf maps a null str to "null", so lengthPlus(null, 2) is 6 instead of
        // throwing.
        return String.valueOf(str).length() + n;
    }

    public static void putFourEntries(int id, HashMap map, String key0, int value0, String key1, int value1, String key2, int value2, String key3) {
        // Each key takes the value listed before it, shifted by one: key0 gets id, key1 gets
        // value0, key2 gets value1, key3 gets value2. The ints are boxed to Integer, and a
        // repeated key keeps its last value.
        map.put(key0, id);
        map.put(key1, value0);
        map.put(key2, value1);
        map.put(key3, value2);
    }

    public static String concatThree(int capacityHint, String a, String b, String c) {
        StringBuilder sb = new StringBuilder(capacityHint);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        return sb.toString();
    }

    public static void logDebug(String prefix, int value, String tag) {
        android.util.Log.d(tag, prefix + value);
    }

    public static String concatFour(int capacityHint, String p1, String p2, String p3, String p4) {
        StringBuilder sb = new StringBuilder(capacityHint);
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
        sb.append(p4);
        return sb.toString();
    }

    public static void logErrorException(String prefix, Exception e, String tag) {
        // The exception is written through its toString, not as a stack trace.
        android.util.Log.e(tag, prefix + e);
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // Each part goes through String.valueOf, so a missing adapter or layout manager prints as
        // "null".
        sb.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return sb.toString();
    }

    /**
     * Same lookup as findBannerView, using the third-party banner view's context.
     */
    public static View findThirdPartyView(ThirdPartyBannerATView view, String resType, String resName) {
        int id = j_2.a(view.getContext(), resType, resName);
        return view.findViewById(id);
    }

    public static String checkTypeName(VodTypeBean vodTypeBean, String paramName, String tag, String message) {
        String typeName = vodTypeBean.getType_name();
        // checkNotNullParameter takes the value first and the name second. So paramName is checked
        // under the name tag, and typeName under the name message. Either one being null throws
        // NullPointerException before typeName is returned.
        Intrinsics.checkNotNullParameter(paramName, tag);
        Intrinsics.checkNotNullParameter(typeName, message);
        return typeName;
    }

    public static void setTextWithSuffix(String base, Integer count, char suffix, TextView textView) {
        // The Integer and the char are joined as text, so ("(", 3, ')') shows "(3)" and a null
        // count shows "(null)".
        textView.setText(base + count + suffix);
    }

    public static String appendSimpleNames(Class clazz, StringBuilder sb, String str1, String str2) {
        // Writes the simple name twice around str1, so String.class with "@" and "!" appends
        // "String@String!". An anonymous class contributes empty names.
        sb.append(clazz.getSimpleName());
        sb.append(str1);
        sb.append(clazz.getSimpleName());
        sb.append(str2);
        return sb.toString();
    }

    public static void logConcat(String tag, String message, String classTag) {
        c_2.d(classTag, new StringBuilder(tag).append(message).toString());
    }

    public static String concatInt(String v1, int value) {
        return new StringBuilder(v1).append(value).toString();
    }

    public static void logErrorThrowable(String v1, Throwable throwable, String tag) {
        android.util.Log.e(tag, v1 + throwable);
    }

    public static String concatIntPlain(String text, int value) {
        return text + value;
    }

    public static void logBoolean(String prefix, boolean flag, String tag) {
        c_2.d(tag, new StringBuilder(prefix).append(flag).toString());
    }

    public static String substringFromEnd(String v1, int offset, int start) {
        // The end index counts back from the length: "abcdef" with offset -2 and start 1 gives
        // substring(1, 4) = "bcd". A start past that end, or a positive offset, throws
        // StringIndexOutOfBoundsException.
        return v1.substring(start, v1.length() + offset);
    }

    /**
     * Unlike the append methods above, this returns nothing; the caller reads sb afterward.
     */
    public static void appendMixed(StringBuilder sb, int n1, String s1, int n2, String s2) {
        sb.append(n1);
        sb.append(s1);
        sb.append(n2);
        sb.append(s2);
    }

    public static String concatIntString(String text, int value, String suffix) {
        return new StringBuilder(text).append(value).append(suffix).toString();
    }

    public static void appendStringCharString(StringBuilder sb, String prefix, char ch, String suffix) {
        sb.append(prefix);
        sb.append(ch);
        sb.append(suffix);
    }

    public static String concatWithInt(String a, int b, String c) {
        return a + b + c;
    }

    public static void appendStringLongString(StringBuilder sb, String s1, long v1, String s2) {
        sb.append(s1);
        sb.append(v1);
        sb.append(s2);
    }

    public static int hashMix(String a, int b, int c) {
        // The arithmetic wraps on int overflow. "ab" hashes to 3105, so hashMix("ab", 1, 2) is
        // 6212.
        return (a.hashCode() + b) * c;
    }

    public static void appendThreeStringsVoid(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }

    public static String concatMixed(String p1, int n1, String p2, int n2) {
        return p1 + n1 + p2 + n2;
    }

    public static void appendFourStrings(StringBuilder sb, String a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static boolean fileExists(String source) {
        // Relative paths resolve against the process working directory, and a directory counts as
        // existing.
        return new File(source).exists();
    }

    public static String concatUri(String prefix, Uri uri) {
        return prefix + uri;
    }

    public static com.anythink.core.d.a loadAdConfig(b_2 settings) {
        return settings.b(s.a().o());
    }

    public static String concatFragment(String s1, Fragment fragment, String s2) {
        return s1 + fragment + s2;
    }

    public static b_2 getDefaultInstance() {
        return b_2.a(s.a().f());
    }

    public static String concatFile(String prefix, File file, String suffix) {
        // The File is appended through its toString, which is its path.
        return new StringBuilder(prefix).append(file).append(suffix).toString();
    }

    public static String newBuilderFormat(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }

    public static String concatException(String s1, Exception exception) {
        return s1 + exception;
    }

    public static String concatObject(String a, Object b) {
        return a + b;
    }

    public static String concatViaBuilder(String left, String right) {
        return new StringBuilder(left).append(right).toString();
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    public static String concatStrings3(String a, String b, String c) {
        return a + b + c;
    }

    public static int optIntWithDefault(String defaultValue, JSONObject json, String key) {
        // The default is parsed before the lookup, so a non-numeric default throws
        // NumberFormatException even when key is present.
        int i = Integer.parseInt(defaultValue);
        return json.optInt(key, i);
    }

    public static String appendUrl(String code, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(code));
        return sb.toString();
    }

    public static String concatType(String text, Type type) {
        return text + type;
    }
}
