/*
 * Checks StringUtil's helpers one call at a time against hand-worked values. The areas are string
 * building and substrings, map updates, number parsing and scaling, indexing lists from the end,
 * protobuf writing and sizing, and fastjson lexer and variable-slot helpers. Each expected value
 * follows from the arguments, so a changed helper fails on a specific assertion.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.parser.JSONScanner;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.DescriptorProtos;
import com.google.protobuf.LazyStringArrayList;
import com.obraren.database.bean.CityInfo;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

import org.json.JSONObject;
import org.junit.Test;

public class StringUtilTest {
    private final StringUtil util = StringUtil.INSTANCE;

    @Test
    public void buildsStringsAsTheirDocsSay() {
        AtomicInteger ids = new AtomicInteger();
        // Appends the counter's current value, then increments it, so "0" comes back and ids
        // becomes 1.
        assertEquals("0", util.appendNextId(ids, new StringBuilder()));
        assertEquals(1, ids.get());
        assertEquals("a1b2", util.concatMixed("a", 1, "b", 2));
        assertEquals(6, util.lengthTimes(new StringBuilder(), "ab", 'c', 2));
        // -1 written as an unsigned 32-bit hex value is ffffffff.
        assertEquals("ffffffff", util.appendHex(-1, new StringBuilder()));
        // "weather" from index 3 is "ther".
        assertEquals("ther", util.substringFrom("", "weather", 3));
        assertEquals("cde", util.substringTrim("abcdef", 1, 2));
        assertEquals("bcd", util.substringOffset("abcdef", -2, 1));
        StringBuffer buffer = new StringBuffer();
        util.appendToBuffer("t", buffer, "a", "p");
        assertEquals("tap", buffer.toString());
        assertEquals("x7", StringUtil.buildString("x", StringUtil.newBuilderWith(""), "7"));
        assertEquals("ab", StringUtil.appendTo("b", StringUtil.newBuilderWith("a")));

        HashMap<String, String> map = new HashMap<>();
        map.put("k", "old");
        assertEquals("d", util.putAndConcat("new", map, "k", "d"));
        // The old map value is replaced; the result is built only from the remaining argument.
        assertEquals("new", map.get("k"));
        HashMap<String, List<String>> lunar = new HashMap<>();
        util.fillLunarMap(1, "a", lunar, "k", 2, "b", "l", 0, "c", "k");
        assertEquals(List.of(), lunar.get("k"));
        assertEquals(List.of("b", "b"), lunar.get("l"));
    }

    @Test
    public void addCityInfoFillsTheAreaAppendsTheIndexAndHandsBackAFreshCity() {
        CityInfo area = new CityInfo();
        CityInfo index = new CityInfo();
        ArrayList<CityInfo> list = new ArrayList<>();
        CityInfo next = StringUtil.addCityInfo("101", area, "Beijing", "Haidian", "Beijing", list, index);
        assertEquals("101", area.getCityCode());
        assertEquals("Beijing", area.getName__cn());
        assertEquals("Haidian", area.getDistrict_cn());
        assertEquals(List.of(index), list);
        assertNull(next.getCityCode());
        assertNotSame(area, next);
    }

    @Test
    public void parsesAndComputesNumbersAsTheirDocsSay() {
        // Truncates toward zero, as a Java float-to-int cast does. NaN becomes 0 and a value too
        // large for an int clamps to Integer.MAX_VALUE. Text that is not a number throws
        // NumberFormatException.
        assertEquals(3, util.parseFloatToInt("3.9"));
        assertEquals(-3, util.parseFloatToInt("-3.9"));
        assertEquals(0, util.parseFloatToInt("NaN"));
        assertEquals(Integer.MAX_VALUE, util.parseFloatToInt("1e20"));
        assertThrows(NumberFormatException.class, () -> util.parseFloatToInt("x"));
        assertEquals(3, util.scaledOffset(250, 100, 60, 1));
        assertEquals(0, util.scaledOffset(70, 100, 60, 0));
        // A zero divisor raises ArithmeticException, showing the scaling uses integer division.
        assertThrows(ArithmeticException.class, () -> util.scaledOffset(1, 0, 0, 0));
        assertEquals(10.0, util.linearInterpolate(5, 2, 3, 1), 0);
        assertEquals(28, util.affineInt(2, 3, 1, 4));
        assertEquals(200, util.hashScaled("a", 3, 2));
        assertThrows(NumberFormatException.class, () -> util.optIntParsed("x", new JSONObject(), "days"));
    }

    @Test
    public void indexesListsFromTheEnd() {
        ArrayList<Object> xs = new ArrayList<>(Arrays.asList(0, 1, 2, 3, 4));
        // A negative index counts from the size: 5 - 2 = 3 picks the value 3, while 0 maps to
        // index 5, one past the end.
        assertEquals(3, util.listFromEnd(xs, -2));
        assertThrows(IndexOutOfBoundsException.class, () -> util.listFromEnd(xs, 0));
        // Counts back from the last element: index 5 - 1 = 4 holds 4, and 0 again reaches index 5.
        assertEquals(4, util.listGetReverse(xs, 1));
        assertThrows(IndexOutOfBoundsException.class, () -> util.listGetReverse(xs, 0));
    }

    @Test
    public void protobufHelpersWriteAndSizeThroughThePublicApi() throws Exception {
        LazyStringArrayList strings = new LazyStringArrayList();
        strings.add("abc");
        // "abc" takes 3 bytes plus a 1-byte length prefix, giving 4, and the helper adds the 10
        // passed in.
        assertEquals(4 + 10, util.computeStringSizeAt(strings, 0, 10));

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        assertEquals(7, util.writeStringAt(strings, 0, out, 1, 3, 4));
        util.writeVarintTag(out, 0, 2, 0);
        // CodedOutputStream buffers, so flush is needed before the bytes reach the stream.
        out.flush();
        // 0x0a is the tag (1 << 3) | 2 for field 1, length-delimited, followed by the length 3 and
        // the bytes. The final 0x10 is (2 << 3) | 0, the tag writeVarintTag writes for field 2 as
        // a varint.
        assertArrayEquals(new byte[] {0x0a, 3, 'a', 'b', 'c', 5, 0x10}, bytes.toByteArray());

        // Each input sets one field, so the merge keeps flags from the first and className from
        // the second.
        ProtoBuf.Type merged = util.mergeProtoTypes(ProtoBuf.Type.newBuilder().setFlags(3).build(),
                ProtoBuf.Type.newBuilder().setClassName(7).build());
        assertEquals(3, merged.getFlags());
        assertEquals(7, merged.getClassName());
        // Index 0 picks the first message type in descriptor.proto, FileDescriptorSet.
        assertSame(DescriptorProtos.FileDescriptorSet.getDescriptor(), util.descriptorMessageType(0));
    }

    @Test
    public void jsonHelpersReadTheLexerAndGiveEachVariableOneSlot() {
        // 1 + 1 + 1 = 3, and index 3 of "abcdef" is 'd'.
        assertEquals('d', util.charAtSum(1, 1, 1, new JSONScanner("abcdef")));
        HashMap<String, Integer> slots = new HashMap<>();
        // Each distinct concatenated name takes the next slot and a repeated name reuses its own.
        // The first and third calls both build ab and get 0, and the second builds c and gets 1.
        assertEquals(0, util.appendAndVar(new StringBuilder(), "a", "b", slots));
        assertEquals(1, util.appendAndVar(new StringBuilder(), "c", "", slots));
        assertEquals(0, util.appendAndVar(new StringBuilder("a"), "", "b", slots));
        assertTrue(slots.containsKey("ab"));
    }
}
