/*
 * Gathers stateless helpers that join text with StringBuilder or string templates, compute indexes
 * and offsets, parse numbers, and pass values on to Android views, Intents, Bundles, protobuf
 * streams, JSON lexers and tracking hooks. The object holds no fields, so calls share no state.
 * Builders, maps and lists come from the caller and are changed in place. Helpers that return a
 * builder's text return all of it, including text appended before the call. Many methods run
 * arguments through StringDecoder.decode and use the result as a map value, a check message, a key
 * or appended text.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.asm.MethodWriter
import com.alibaba.fastjson.parser.JSONLexerBase
import com.alibaba.fastjson.parser.JSONScanner
import com.blankj.utilcode.util.RomUtils
import com.google.protobuf.CodedOutputStream
import com.google.protobuf.DescriptorProtos
import com.google.protobuf.LazyStringList
import com.igexin.c.a.c.a_2
import com.meizu.cloud.pushinternal.DebugLogger
import com.necer.utils.SolarTermUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.umeng.commonsdk.debug.UMLogUtils
import com.obraren.database.bean.CityInfo
import com.obraren.tools.bean.W40SubResponseBean
import com.obraren.weather.model.bean.PairBean

import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf

import org.json.JSONObject

object StringUtil {

    /**
     * Parses as Float and then truncates toward zero, so "3.9" gives 3 and "-3.9" gives -3. Float
     * precision is lost above 2^24: "16777217" comes back as 16777216. Text that is not a number
     * throws NumberFormatException.
     */
    fun parseFloatToInt(s: String): Int {
        return s.toFloat().toInt()
    }

    @JvmStatic
    fun checkedTimeMillis(v: String, label: String): Long {
        StringDecoder.decode(v)
        StringDecoder.decode(label)
        // The value is wall-clock milliseconds since the epoch, so it can move backward if the
        // device clock is changed.
        return System.currentTimeMillis()
    }

    fun appendNextId(idGen: AtomicInteger, sb: StringBuilder): String {
        // getAndIncrement returns the old value and then bumps it, so a counter at 0 appends "0"
        // and is left at 1. Calls that share the counter each get a different number.
        sb.append(idGen.getAndIncrement())
        return sb.toString()
    }

    fun prefixWithChar(s: String, ch: Char): StringBuilder {
        // The character goes after s, not before it: "ab" and '!' give "ab!".
        return StringBuilder().append(s).append(ch)
    }

    fun checkedConcat3(a: String, label: String, b: String): String {
        Intrinsics.checkNotNullExpressionValue(label, StringDecoder.decode(a))
        // Only the decoded b is returned. a and label take part only in the null check, where
        // decoded a becomes the exception message.
        return StringDecoder.decode(b)
    }

    fun substringFrom(v: String, label: String, start: Int): String {
        Intrinsics.checkNotNullExpressionValue(label, StringDecoder.decode(v))
        // start must be between 0 and label.length or substring throws. For example, "weather"
        // with 3 gives "ther".
        return label.substring(start)
    }

    fun inflaterFor(name: String, container: ViewGroup): LayoutInflater {
        Intrinsics.checkNotNullParameter(container, StringDecoder.decode(name))
        // The inflater comes from the container's own context, so views inflated with it use that
        // context's resources and theme.
        return LayoutInflater.from(container.context)
    }

    fun scaledOffset(rawTime: Int, start: Int, scale: Int, base: Int): Int {
        // The integer division truncates toward zero before base is added. rawTime 125, start 5,
        // scale 60 and base 2 give 120 / 60 + 2 = 4. rawTime 64 gives 59 / 60 = 0, so the result
        // is 2. A scale of 0 throws ArithmeticException.
        return ((rawTime - start) / scale) + base
    }

    fun appendClassName(node: GeneralNode, builder: StringBuilder): String {
        // simpleName comes from the runtime class, so a subclass shows its own name, and an
        // anonymous class adds an empty string.
        builder.append(node.javaClass.simpleName)
        return builder.toString()
    }

    fun concatLong(s: String, n: Long): String {
        return s + n
    }

    fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
        return prefix + fragment + suffix
    }

    @JvmStatic
    fun concat(a: String, b: String, c: String): String {
        return a + b + c
    }

    fun appendBoolAndText(sb: StringBuilder, value: Boolean, text: String) {
        sb.append(value)
        // The Boolean is written as "true" or "false" ahead of the decoded text. Nothing is
        // returned, so callers read the builder afterwards.
        sb.append(StringDecoder.decode(text))
    }

    fun putAndConcat(v: String, map: HashMap<String, String>, label: String, defaultValue: String): String {
        // Any earlier value under label is replaced. The decoded defaultValue is only returned and
        // never stored in the map.
        map[label] = StringDecoder.decode(v)
        return StringDecoder.decode(defaultValue)
    }

    fun concatLongBetween(s: String, n: Long, suffix: String): StringBuilder {
        return StringBuilder().append(s).append(n).append(suffix)
    }

    fun charAtSum(pos1: Int, pos2: Int, offset: Int, lexer: JSONScanner): Char {
        // The three numbers are summed as Int, so a large sum wraps around before the lexer sees
        // it. For example, 10, 2 and 1 read index 13.
        return lexer.charAt(pos1 + pos2 + offset)
    }

    /**
     * TypedArray.getColor takes the attribute index first and the fallback second, so attrIndex
     * picks the attribute and defaultColor is the colour used when that attribute is unset.
     */
    fun addColorToList(attrs: TypedArray, attrIndex: Int, defaultColor: Int, colors: ArrayList<Int>) {
        colors.add(attrs.getColor(attrIndex, defaultColor))
    }

    fun fillLunarMap(n1: Int, v1: String, map: HashMap<String, List<String>>, lang: String, n2: Int, v2: String, location: String, n3: Int, v3: String, iso: String) {
        // Each key gets an immutable list of n copies, so 3 and "x" give ["x", "x", "x"], and 0
        // gives an empty list. A negative count throws IllegalArgumentException. If two keys are
        // equal, the later put wins, so iso overrides location, which overrides lang.
        map[lang] = Collections.nCopies(n1, v1)
        map[location] = Collections.nCopies(n2, v2)
        map[iso] = Collections.nCopies(n3, v3)
    }

    /**
     * Writes the count of bytes written since base as a varint, then the tag. Example: base 10 and
     * 15 bytes written gives length 5.
     */
    fun writeVarintTag(output: CodedOutputStream, base: Int, field: Int, datum: Int) {
        val diff = output.totalBytesWritten - base
        // diff is taken before the varint is written, so the varint's own bytes are not counted. A
        // negative diff is written as an unsigned value and takes five bytes.
        output.writeUInt32NoTag(diff)
        output.writeTag(field, datum)
    }

    fun logFormatted(prefix: String, v: String, tag: String) {
        com.kwad.sdk.core.e.c.d(tag, StringBuilder(prefix).append(v).toString())
    }

    fun appendLongAndText(sb: StringBuilder, n: Long, text: String): String {
        sb.append(n)
        sb.append(text)
        return sb.toString()
    }

    /**
     * The index is size + offset, so -1 reads the last element. Example: size 5 and -2 read
     * index 3. Zero or a positive value, or an empty list, throws IndexOutOfBoundsException.
     */
    fun listFromEnd(xs: ArrayList<Any?>, offset: Int): Any? {
        return xs[xs.size + offset]
    }

    fun putAllIndexed(n5: Int, map: HashMap<String, Int>, location: String, n4: Int, zipCode: String, n2: Int, lang: String, n3: Int, iso: String) {
        // The values do not follow parameter order: location gets n5, zipCode n4, lang n2 and iso
        // n3. If keys repeat, the later put overwrites the earlier one.
        map[location] = n5
        map[zipCode] = n4
        map[lang] = n2
        map[iso] = n3
    }

    fun logThrowable(tag: String, ex: Throwable) {
    }

    fun concatMixed(s: String, n: Int, label: String, n2: Int): String {
        // Each + runs left to right on a String, so the Ints are turned into text and never added:
        // "a", 1, "b", 2 gives "a1b2".
        return s + n + label + n2
    }

    fun lengthTimes(r: StringBuilder, s: String, ch: Char, times: Int): Int {
        r.append(s)
        r.append(ch)
        // The length covers the whole builder, including earlier content. A builder holding "ab",
        // with "c" and 'd' appended and times 3, gives 4 * 3 = 12. The product wraps on Int
        // overflow.
        return r.toString().length * times
    }

    fun logExceptionMessage(e: Exception, builder: StringBuilder, tag: String) {
        // A null message is appended as the text "null", so fullMsg is never null.
        builder.append(e.message)
        val fullMsg = builder.toString()
        com.vivo.push.util.p.a(tag, fullMsg)
    }

    fun linearInterpolate(x: Double, x1: Double, y1: Double, label: Double): Double {
        // This computes (x - x1) * y1 + label, with y1 as the slope. For example, x 5, x1 2, y1
        // 0.5 and label 10 give 3 * 0.5 + 10 = 11.5.
        return (x - x1) * y1 + label
    }

    @JvmStatic
    fun appendChecked(sb: StringBuilder, v: String, label: String) {
        sb.append(v)
        sb.append(StringDecoder.decode(label))
    }

    fun hookPendingActivity(ctx1: Context, id1: Int, x1: Intent, flags: Int, ctx2: Context, id2: Int, x2: Intent, flags2: Int, ctx3: Context, id3: Int, x3: Intent, flags3: Int): PendingIntent {
        // Order matters here. The first hook sees the Intent before the PendingIntent exists, and
        // the second hook receives the created PendingIntent. Each of the three calls takes its
        // own group of arguments, so nothing ties ctx1, ctx2 and ctx3 together.
        PushAutoTrackHelper.hookIntentGetActivity(ctx1, id1, x1, flags)
        val id = PendingIntent.getActivity(ctx2, id2, x2, flags2)
        PushAutoTrackHelper.hookPendingIntentGetActivity(id, ctx3, id3, x3, flags3)
        return id
    }

    fun hashScaled(v: String, time: Int, scale: Int): Int {
        // String.hashCode can be negative, and both the sum and the product wrap on Int overflow.
        // "a" hashes to 97, so time 3 and scale 2 give (97 + 3) * 2 = 200.
        return (v.hashCode() + time) * scale
    }

    fun dayWeatherDesc(text: String, label: String, model: W40SubResponseBean): String {
        Intrinsics.checkNotNullExpressionValue(label, StringDecoder.decode(text))
        // label is only null-checked. The result is the model's field, unchanged.
        return model.dayWeatherCustomDesc
    }

    fun appendTwo(sb: StringBuilder, v: String, n: String): String {
        sb.append(v)
        sb.append(n)
        return sb.toString()
    }

    fun appendHex(n1: Int, sb: StringBuilder): String {
        // Integer.toHexString prints the unsigned value in lowercase with no prefix or padding, so
        // 255 adds "ff" and -1 adds "ffffffff".
        sb.append(Integer.toHexString(n1))
        return sb.toString()
    }

    fun appendClassNameOf(clazz: Class<*>, sb: StringBuilder): String {
        // Class.name is the binary name, so nested classes use $, as in "java.util.Map$Entry", and
        // an int array gives "[I".
        sb.append(clazz.name)
        return sb.toString()
    }

    /**
     * fallback.toInt() runs before the lookup, so a non-numeric fallback throws even when the key
     * is present.
     */
    fun optIntParsed(fallback: String, json: JSONObject, key: String): Int {
        // optInt also falls back when the value exists but is neither a number nor numeric text.
        // Numeric text such as "7.9" is read as a double and truncated to 7.
        return json.optInt(key, fallback.toInt())
    }

    fun fileExists(v: String): Boolean {
        // A relative path resolves against the process working directory. The check is also true
        // for a directory.
        return File(v).exists()
    }

    fun concatThree(a: String, b: String, c: String): String {
        return StringBuilder(a).append(b).append(c).toString()
    }

    fun affineInt(n0: Int, n1: Int, offset0: Int, offset1: Int): Int {
        // For example, 3, 4, 2 and 5 give (3 * 4 + 2) * 5 = 70. Intermediate results wrap on Int
        // overflow.
        return (n0 * n1 + offset0) * offset1
    }

    fun addPairAndCode(pairs: ArrayList<PairBean>, pair: PairBean, index: Int, messages: MutableList<String>) {
        // Both lists grow by one per call, so their sizes stay in step only while every addition
        // goes through this method.
        pairs.add(pair)
        messages.add(PlanText.buildIndexedMessage(index))
    }

    fun charAtChecked(pos1: Int, pos2: Int, offset: Int, lexer: JSONLexerBase): Char {
        return lexer.charAt(pos1 + pos2 + offset)
    }

    fun checkAllNotNull3(a: String, label: String, b: String) {
        StringDecoder.decode(a)
        StringDecoder.decode(label)
        StringDecoder.decode(b)
    }

    fun mergeProtoTypes(a: ProtoBuf.Type, b: ProtoBuf.Type): ProtoBuf.Type {
        // This is a standard protobuf merge. newBuilder copies a, then mergeFrom overwrites the
        // singular fields that b sets and appends b's repeated fields after a's. Neither input
        // message is changed.
        val builder = ProtoBuf.Type.newBuilder(a)
        builder.mergeFrom(b)
        return builder.build()
    }

    fun concatClass(s: String, clazz: Class<*>): String {
        // String + Class uses Class.toString, which adds a kind word: String.class gives "class
        // java.lang.String", and an interface gives "interface ...". This differs from Class.name.
        return s + clazz
    }

    fun newObjectRef(newX: Any?): Ref.ObjectRef<Any?> {
        AnalyticsReporter.report(newX)
        // The returned ref starts with a null element. newX goes only to AnalyticsReporter.report
        // and is not stored in the ref.
        return Ref.ObjectRef<Any?>()
    }

    fun appendCheckedPair(sb: StringBuilder, v: String, label: String): String {
        sb.append(v)
        sb.append(StringDecoder.decode(label))
        return sb.toString()
    }

    fun appendAndSetText(sb: StringBuilder, n: Int, ch: Char, textView: TextView) {
        sb.append(n).append(ch)
        // The view shows the whole builder, including earlier text, not just n and ch. As with any
        // TextView change, this must run on the main thread.
        textView.text = sb.toString()
    }

    fun appendFour(sb: StringBuilder, type: String, v: String, n: String): String {
        sb.append(type)
        sb.append(v)
        sb.append(n)
        return sb.toString()
    }

    fun checkArgs4(a: String, type: String, b: String, version: String) {
        // Decoded a names type in the exception, and decoded b names version. A null in either
        // throws before the other is checked.
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(a))
        Intrinsics.checkNotNullParameter(version, StringDecoder.decode(b))
    }

    fun reportThrowable(e: Throwable, builder: StringBuilder, reporter: com.igexin.c.a.c.a.c) {
        // Throwable.toString gives the class name, followed by ": " and the message when the
        // message is non-null.
        builder.append(e.toString())
        val fullMsg = builder.toString()
        reporter.a(fullMsg)
    }

    fun parseDoubleChecked(a: String, label: String, v: String): Double {
        Intrinsics.checkNotNullExpressionValue(label, StringDecoder.decode(a))
        // Parsing follows Double.parseDouble: surrounding whitespace is trimmed, "1e3" gives
        // 1000.0, "NaN" and "Infinity" are accepted, and empty or other text throws
        // NumberFormatException.
        return v.toDouble()
    }

    @JvmStatic
    fun buildString(v: String, sb: StringBuilder, label: String): String {
        // Here the decoded string goes first and label is appended raw, the reverse of
        // appendChecked.
        sb.append(StringDecoder.decode(v))
        sb.append(label)
        return sb.toString()
    }

    fun appendBoolChar(sb: StringBuilder, n: Boolean, ch: Char): String {
        sb.append(n)
        sb.append(ch)
        return sb.toString()
    }

    @JvmStatic
    fun appendNumber(sb: StringBuilder, n: Int, text: String) {
        sb.append(n)
        sb.append(StringDecoder.decode(text))
    }

    fun appendDeClass(node: DetailNode, sb: StringBuilder): String {
        val v = node.javaClass.simpleName
        sb.append(v)
        return sb.toString()
    }

    fun appendLongChecked(sb: StringBuilder, n: Long, text: String) {
        sb.append(n)
        sb.append(StringDecoder.decode(text))
    }

    fun appendCharChecked(sb: StringBuilder, a: String, ch: Char, b: String) {
        sb.append(a)
        sb.append(ch)
        sb.append(StringDecoder.decode(b))
    }

    fun newIntRef(newX: Any?): Ref.IntRef {
        AnalyticsReporter.report(newX)
        // The returned ref's element starts at 0, whatever newX is.
        return Ref.IntRef()
    }

    fun logException(e: Exception, b: StringBuilder, tag: String) {
        // A null message is appended as the text "null" before it is handed to DebugLogger.e.
        b.append(e.message)
        val fullMsg = b.toString()
        DebugLogger.e(tag, fullMsg)
    }

    fun descriptorMessageType(index: Int): Any? {
        // messageTypes lists the messages of descriptor.proto in declaration order. An index
        // outside that list throws IndexOutOfBoundsException.
        return DescriptorProtos.getDescriptor().messageTypes[index]
    }

    fun appendThree(sb: StringBuilder, a: String, b: String, c: String) {
        sb.append(a)
        sb.append(b)
        sb.append(c)
    }

    fun appendExceptionString(e: Exception, sb: StringBuilder): String {
        sb.append(e.toString())
        return sb.toString()
    }

    fun appendObject(a: String, b: GeneralNode, label: String): StringBuilder {
        return StringBuilder().append(a).append(b).append(label)
    }

    fun iteratorChecked(a: String, calendarList: List<*>): Iterator<*> {
        Intrinsics.checkNotNullExpressionValue(calendarList, StringDecoder.decode(a))
        return calendarList.iterator()
    }

    fun checkedBoolCompare(p1: String, label: String, prefix: String, text: String, ignoreCase: Boolean, startIndex: Int): Boolean {
        Intrinsics.checkNotNullExpressionValue(label, StringDecoder.decode(p1))
        // This tests whether the decoded prefix appears at startIndex, not at position 0: "xxabc"
        // with prefix "ab" and startIndex 2 gives true. A negative or too large startIndex gives
        // false instead of throwing.
        return text.startsWith(StringDecoder.decode(prefix), startIndex, ignoreCase)
    }

    fun appendFile(prefix: String, v: File, label: String): String {
        val sb = StringBuilder(prefix)
        // File.toString is the path as it was given, not made absolute.
        sb.append(v)
        sb.append(label)
        return sb.toString()
    }

    fun setTextColorParsed(a: String, textView: TextView) {
        val colorValue = StringDecoder.decode(a)
        // Color.parseColor accepts #RRGGBB, #AARRGGBB and a few colour names. Any other text
        // throws IllegalArgumentException, so the view keeps its old colour.
        textView.setTextColor(Color.parseColor(colorValue))
    }

    @JvmStatic
    fun newBuilderWith(s: String): StringBuilder {
        return StringBuilder().append(s)
    }

    fun appendToBuffer(t: String, b: StringBuffer, a: String, prefix: String) {
        val v = StringDecoder.decode(t)
        b.append(v)
        // a and prefix are joined before the append, so prefix ends up after a: "x" and "y" add
        // "xy". StringBuffer synchronizes each append separately, not the pair of appends
        // together.
        b.append(a + prefix)
    }

    fun logBoolFormatted(s: String, value: Boolean, tag: String) {
        com.kwad.sdk.core.e.c.d(tag, StringBuilder(s).append(value).toString())
    }

    fun appendIntCharText(sb: StringBuilder, n: Int, ch: Char): String {
        sb.append(n)
        sb.append(ch)
        return sb.toString()
    }

    /**
     * city gets the four decoded fields, but added, not city, is appended to cities. The returned
     * CityInfo is a new empty instance.
     */
    @JvmStatic
    fun addCityInfo(cityCode: String, city: CityInfo, name: String, district: String, province: String, cities: ArrayList<CityInfo>, added: CityInfo): CityInfo {
        city.cityCode = StringDecoder.decode(cityCode)
        city.name__cn = StringDecoder.decode(name)
        city.district_cn = StringDecoder.decode(district)
        city.province = StringDecoder.decode(province)
        cities.add(added)
        return CityInfo()
    }

    fun appendIntTextChecked(sb: StringBuilder, n: Int, an: String): String {
        sb.append(n)
        sb.append(StringDecoder.decode(an))
        return sb.toString()
    }

    fun concat2(s: String, n: String): String {
        return s + n
    }

    fun appendStrChar(sb: StringBuilder, v: String, ch: Char): String {
        sb.append(v)
        sb.append(ch)
        return sb.toString()
    }

    fun concatCharMiddle(s: String, ch: Char, suffix: String): String {
        return s + ch + suffix
    }

    fun concatIntMiddle(s: String, n: Int, suffix: String): String {
        return s + n + suffix
    }

    fun newBuilderPair(v1: String, v2: String): StringBuilder {
        val sb = StringBuilder().append(v1)
        sb.append(v2)
        return sb
    }

    fun appendTwoChars(sb: StringBuilder, v: String, ch: Char, ch2: Char): String {
        sb.append(v)
        sb.append(ch)
        sb.append(ch2)
        return sb.toString()
    }

    fun newBuilderInt(n: Int): StringBuilder {
        return StringBuilder().append(n)
    }

    fun logThrowableText(tag: String, e: Throwable, message: String) {
        com.amap.api.col._3sl.iu.c(e, message, StringDecoder.decode(tag))
        e.printStackTrace()
    }

    fun newBuilderChar(ch: Char): StringBuilder {
        return StringBuilder().append(ch)
    }

    fun formatInt(s: String, n: Int, suffix: String): String {
        val sb = StringBuilder(s).append(n)
        sb.append(suffix)
        return sb.toString()
    }

    fun setTextFormatted(newValue: String, text: String, oldValue: String, ignoreCase: Boolean, startIndex: Int, display: TextView) {
        // The decoded newValue is the replacement text, and the unchanged text, oldValue,
        // ignoreCase and startIndex go to StringOps.replace as given.
        display.setText(StringOps.replace(text, oldValue, StringDecoder.decode(newValue), ignoreCase, startIndex))
    }

    fun navigateAndTrack(route: String, router: ARouter, view: View) {
        router.build(StringDecoder.decode(route)).navigation()
        // Navigation is requested before the click is recorded, so a throw from navigation skips
        // the tracking call.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun appendCheckedText(sb: StringBuilder, v: String, label: String) {
        sb.append(v)
        sb.append(StringDecoder.decode(label))
    }

    fun isRomName(name: String): Boolean {
        // The comparison is exact and case-sensitive. A name that differs only in case gives
        // false.
        return name == RomUtils.getRomInfo().name
    }

    fun logHexFormatted(n: Int, sb: StringBuilder, tag: String) {
        // The hex digits are appended after any earlier builder content, and that full text is
        // what goes to c.d.
        sb.append(Integer.toHexString(n))
        com.kwad.sdk.core.e.c.d(tag, sb.toString())
    }

    fun appendCharText(sb: StringBuilder, v1: String, ch: Char, v2: String) {
        sb.append(v1)
        sb.append(ch)
        sb.append(v2)
    }

    fun bundleWithInt(v: String, label: Int): Bundle {
        val bundle = Bundle()
        // Each call makes a new Bundle holding a single int under key v.
        bundle.putInt(v, label)
        return bundle
    }

    fun buildIntString(s: String, n: Int): String {
        return StringBuilder(s).append(n).toString()
    }

    /**
     * Example: "abcdef" with endTrim 1 and start 2 gives "cde". It throws when start is
     * greater than length - endTrim, or either is negative.
     */
    fun substringTrim(v: String, endTrim: Int, start: Int): String {
        return v.substring(start, v.length - endTrim)
    }

    fun appendUmengUrl(url: String, sb: StringBuilder): String {
        sb.append(UMLogUtils.makeUrl(url))
        return sb.toString()
    }

    fun newBuilderThree(v1: String, v2: String, v3: String): StringBuilder {
        val sb = StringBuilder().append(v1)
        sb.append(v2)
        sb.append(v3)
        return sb
    }

    fun concatInt(s: String, text: Int): String {
        return s + text
    }

    fun newBuilderFive(v1: String, v2: String, v3: String, v4: String, v5: String): StringBuilder {
        val sb = StringBuilder().append(v1).append(v2).append(v3).append(v4).append(v5)
        return sb
    }

    @JvmStatic
    fun callAndReturn(n: Int, nr: NoticeRequest, label: String, v: String): String {
        nr.addParam(label, n)
        // addParam gets label and n. The returned decoded v plays no part in the request.
        return StringDecoder.decode(v)
    }

    fun concatTwo(a: String, b: String): String {
        val sb = StringBuilder(a)
        sb.append(b)
        return sb.toString()
    }

    fun newBuilderChecked(n: String): StringBuilder {
        StringDecoder.decode(n)
        return StringBuilder()
    }

    fun listGetReverse(xs: ArrayList<Any?>, index: Int): Any? {
        // This counts from the end: index 1 reads the last element, and size 5 with index 2 reads
        // index 3. An index of 0, or more than size, throws IndexOutOfBoundsException.
        return xs[xs.size - index]
    }

    fun visitInsnAndNewBuilder(mv: MethodWriter, opcode: Int, owner: String, name: String, desc: String): StringBuilder {
        mv.visitMethodInsn(opcode, owner, name, desc)
        // The instruction is written into mv. The returned builder is new and empty, unrelated to
        // that instruction.
        return StringBuilder()
    }

    fun concatUri(s: String, uri: Uri): String {
        return s + uri
    }

    @JvmStatic
    fun routeFor(v: String): NoticeRequest {
        return AdManager.newRequest(AnalyticsReporter.buildUrl(StringDecoder.decode(v)))
    }

    fun appendIntText(sb: StringBuilder, n: Int, v: String): String {
        sb.append(n)
        sb.append(v)
        return sb.toString()
    }

    fun setStrokeWidthNew(paint: Paint, width: Float): Paint {
        // The width is set on the Paint passed in, while the returned Paint is a new one with
        // default settings.
        paint.strokeWidth = width
        return Paint()
    }

    fun checkFour(v: String, label: String, p0: String, label2: String) {
        StringDecoder.decode(v)
        StringDecoder.decode(label)
        StringDecoder.decode(p0)
        StringDecoder.decode(label2)
    }

    fun nightWeatherDesc(text: String, label: String, model: W40SubResponseBean): String {
        Intrinsics.checkNotNullExpressionValue(label, StringDecoder.decode(text))
        return model.nightWeatherCustomDesc
    }

    fun navigateUri(a: String, router: ARouter) {
        router.build(Uri.parse(StringDecoder.decode(a))).navigation()
    }

    fun logExceptionString(tag: String, e: Exception) {
    }

    fun parseFloatChecked(a: String, label: String, v: String): Float {
        Intrinsics.checkNotNullExpressionValue(label, StringDecoder.decode(a))
        // Parsing follows Float.parseFloat, so whitespace is trimmed and text that is not a number
        // throws NumberFormatException. label is only null-checked.
        return v.toFloat()
    }

    fun logAndConcat(label: String, a: String, v: String, label2: String): String {
        a_2.a(label, a)
        // The returned text depends only on v and label2, not on the call made just before.
        return v + label2
    }

    fun concatLongMiddle(s: String, n: Long, suffix: String): String {
        return s + n + suffix
    }

    fun concatChar(s: String, ch: Char): String {
        return s + ch
    }

    /**
     * The size counts the length varint plus the UTF-8 bytes, with no tag. Example: "abc" gives 1
     * + 3 = 4, then extra is added.
     */
    fun computeStringSizeAt(list: LazyStringList, index: Int, extra: Int): Int {
        // The length prefix grows with the data. A 128-byte string needs a two-byte varint, so it
        // counts as 2 + 128 = 130 before extra is added. An index outside the list throws.
        val size = CodedOutputStream.computeBytesSizeNoTag(list.getByteString(index))
        return size + extra
    }

    fun appendFourStrings(sb: StringBuilder, type: String, v: String, n0: String, text: String) {
        sb.append(type)
        sb.append(v)
        sb.append(n0)
        sb.append(text)
    }

    /**
     * ctx maps each variable name to its slot; a name not seen before takes the next slot.
     */
    fun appendAndVar(sb: StringBuilder, v: String, n: String, ctx: HashMap<String, Int>): Int {
        sb.append(v)
        sb.append(n)
        // The key is the whole builder content, including text from before this call. On an empty
        // map, the first new key gets 0 and the next 1, and a repeated key returns its earlier
        // slot.
        return ctx.getOrPut(sb.toString()) { ctx.size }
    }

    fun concatFile(s: String, v: File): String {
        return s + v
    }

    @JvmStatic
    fun appendTo(v: String, sb: StringBuilder): String {
        sb.append(StringDecoder.decode(v))
        return sb.toString()
    }

    fun concatObject(s: String, n: Any?): String {
        return s + n
    }

    fun linearFloat(x: Float, x1: Float, y1: Float, label: Float): Float {
        // This is the Float form of linearInterpolate. For example, x 5, x1 2, y1 0.5 and label 10
        // give 11.5.
        return (x - x1) * y1 + label
    }

    fun concatDe(v: String, node: DetailNode, label: String): StringBuilder {
        return StringBuilder().append(v).append(node).append(label)
    }

    @Throws(IOException::class)
    fun writeStringAt(list: LazyStringList, index: Int, output: CodedOutputStream, field: Int, limit: Int, end: Int): Int {
        // This writes the field tag as length-delimited, then the byte length, then the bytes. An
        // IOException from the stream propagates.
        output.writeBytes(field, list.getByteString(index))
        // The return value is just limit + end and does not include the bytes written above.
        return limit + end
    }

    fun addSolarTerm(ss: SolarTermUtil.SolarTermsEnum, index: Int, sb: StringBuilder, arrayList: MutableList<String>) {
        // The builder is not cleared, so repeated calls on one builder add longer and longer
        // entries to the list, each holding every term appended so far.
        sb.append(SolarTermUtil.getSolarTermName(index, ss.name))
        arrayList.add(sb.toString())
    }

    @JvmStatic
    fun putExtraChecked(v: String, intent: Intent, n: Int, label: String): String {
        // The Int overload of putExtra stores n, so a reader must use getIntExtra. The returned
        // decoded label is not put into the intent.
        intent.putExtra(StringDecoder.decode(v), n)
        return StringDecoder.decode(label)
    }

    /**
     * lengthOffset is added to the length. Example: "abcdef" with lengthOffset -2 and start 1
     * gives "bcd".
     */
    fun substringOffset(v: String, lengthOffset: Int, start: Int): String {
        return v.substring(start, v.length + lengthOffset)
    }

    fun appendIntStr(v: String, n: Int, suffix: String): StringBuilder {
        return StringBuilder().append(v).append(n).append(suffix)
    }

    fun setPaintColor(paint: Paint, color: Int) {
        paint.color = color
    }

    fun newBuilderChecked3(v: String, label: String, v3: String): StringBuilder {
        return StringBuilder(v).append(label).append(v3)
    }

    fun timeChecked(a: String, label: String): Long {
        Intrinsics.checkNotNullExpressionValue(label, StringDecoder.decode(a))
        return System.currentTimeMillis()
    }

    fun checkedBoolResult(lookup: FlagRegistry.Lookup, n: Int, label: String): Boolean {
        val v = lookup.flagAt(n)
        // Unlike most null checks here, label is used raw as the exception message, without going
        // through StringDecoder.decode.
        Intrinsics.checkNotNullExpressionValue(v, label)
        return v
    }
}
