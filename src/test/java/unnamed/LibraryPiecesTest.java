/*
 * Tests custom pieces built on Guava hashing and Joda-Time. BaseHasher must buffer values put
 * piece by piece into fixed-size blocks and hash them exactly as the same bytes put in one go. The
 * day-of-year and ISO week-of-weekyear fields are checked over a BasicChronology that wraps UTC
 * Gregorian. The instant and partial converters and EntryCollectionItem are checked as well.
 * Instants come from utc at noon UTC, so no offset can move the day being checked.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.hash.HashCode;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;

import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.DateTimeField;
import org.joda.time.DateTimeFieldType;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.MonthDay;
import org.joda.time.Partial;
import org.joda.time.base.BasePartial;
import org.joda.time.chrono.BuddhistChronology;
import org.joda.time.chrono.GregorianChronology;
import org.joda.time.chrono.ISOChronology;
import org.junit.Test;

public class LibraryPiecesTest {
    private static final Chronology UTC = GregorianChronology.getInstanceUTC();
    private static final BasicChronology GREGORIAN = new BasicChronology(UTC);

    /** Hashes 4-byte blocks as ints and what is left byte by byte. */
    private static final class BlockHasher extends BaseHasher {
        private int hash = 17;

        BlockHasher() {
            // The block size of 4 means processBlock receives each full 4 bytes and
            // processRemaining receives the 0 to 3 bytes left at the end.
            super(4);
        }

        @Override
        public void processBlock(ByteBuffer bb) {
            // The whole-buffer case is written little-endian, so pieces and whole can only hash
            // alike if BaseHasher lays out putInt, putLong and putChar in that same byte order.
            hash = hash * 31 + bb.getInt();
        }

        @Override
        public void processRemaining(ByteBuffer bb) {
            while (bb.hasRemaining()) {
                // get returns signed bytes, so bytes of 0x80 and above add negative values; this
                // is the same for both hashers, so the comparison still holds.
                hash = hash * 37 + bb.get();
            }
        }

        @Override
        public HashCode makeHash() {
            return HashCode.fromInt(hash);
        }
    }

    /** A year-month partial whose values can be set. */
    private static final class MadePartial extends BasePartial implements WritablePartial {
        MadePartial() {
            // Starts at year 2000, month 1 in UTC ISO; the converter test overwrites both values.
            super(new int[] {2000, 1}, ISOChronology.getInstanceUTC());
        }

        @Override
        public int size() {
            return 2;
        }

        @Override
        protected DateTimeField getField(int index, Chronology chrono) {
            // Index 0 is the year and any other index is the month, matching size() of 2.
            return index == 0 ? chrono.year() : chrono.monthOfYear();
        }

        @Override
        public void setValue(int index, int value) {
            // BasePartial's setValue is protected, and this override makes it public so the
            // converter can write through WritablePartial.
            super.setValue(index, value);
        }
    }

    private static long utc(int year, int month, int day) {
        // Noon keeps the instant well inside its day.
        return new DateTime(year, month, day, 12, 0, DateTimeZone.UTC).getMillis();
    }

    @Test
    public void hasherFedInPiecesHashesAsFedWhole() {
        // 3 + 4 + 8 + 2 + 22 = 39 bytes: nine full blocks and 3 bytes left over, so both the block
        // and the remainder paths run. The pieces also cross block boundaries: the int starts at
        // byte 3.
        byte[] tail = new byte[22];
        for (int i = 0; i < tail.length; i++) {
            tail[i] = (byte) (i * 7);
        }
        BlockHasher pieces = new BlockHasher();
        pieces.putBytes(new byte[] {9, 8, 7});
        pieces.putInt(0x01020304);
        pieces.putLong(-5L);
        pieces.putChar('z');
        pieces.putBytes(tail);

        ByteBuffer whole = ByteBuffer.allocate(3 + 4 + 8 + 2 + tail.length).order(ByteOrder.LITTLE_ENDIAN)
                .put(new byte[] {9, 8, 7}).putInt(0x01020304).putLong(-5L).putChar('z').put(tail);
        BlockHasher wholeHasher = new BlockHasher();
        wholeHasher.putBytes(whole.array());
        assertEquals(wholeHasher.hash(), pieces.hash());
    }

    @Test
    public void dayOfYearFieldCountsLeapAndCommonYears() {
        DayOfYearField field = new DayOfYearField(GREGORIAN, UTC.days());
        // In 2024, a leap year, 31 December is day 366; in 2023 it is day 365.
        assertEquals(366, field.get(utc(2024, 12, 31)));
        assertEquals(365, field.get(utc(2023, 12, 31)));
        assertEquals(366, field.getMaximumValue(utc(2024, 3, 1)));
        assertEquals(365, field.getMaximumValue(utc(2023, 3, 1)));
        assertTrue(field.isLeap(utc(2024, 2, 29)));
        assertFalse(field.isLeap(utc(2024, 3, 1)));
        // In a leap year the maximum is 366 only when the value being set is 366; setting 100
        // gives 365. In a common year it stays 365 whatever is set.
        assertEquals(365, field.getMaximumValueForSet(utc(2024, 3, 1), 100));
        assertEquals(366, field.getMaximumValueForSet(utc(2024, 3, 1), 366));
        assertEquals(365, field.getMaximumValueForSet(utc(2023, 3, 1), 366));
    }

    @Test
    public void dayOfYearMaximaFromPartialsUseTheirYear() {
        DayOfYearField field = new DayOfYearField(GREGORIAN, UTC.days());
        assertEquals(366, field.getMaximumValue(new LocalDate(2024, 1, 1)));
        assertEquals(365, field.getMaximumValue(new LocalDate(2023, 1, 1)));
        // A MonthDay has no year, and its maximum is still 366, so the longest year is assumed.
        assertEquals(366, field.getMaximumValue(new MonthDay(2, 1)));
        // The values array replaces the partial's own year, so {2023, 1, 1} gives 365 even though
        // the date is in 2024.
        assertEquals(365, field.getMaximumValue(new LocalDate(2024, 1, 1), new int[] {2023, 1, 1}));
        assertEquals(366, field.getMaximumValue(new MonthDay(2, 1), new int[] {2, 1}));
    }

    @Test
    public void weekOfWeekyearFieldCountsIsoWeeksAndRoundsToMondays() {
        WeekOfWeekyearField field = new WeekOfWeekyearField(GREGORIAN, UTC.weeks());
        // 3 January 2021 is a Sunday in ISO week 53 of weekyear 2020. Its week began on Monday 28
        // December 2020 at midnight.
        long sunday = utc(2021, 1, 3);
        long monday = new DateTime(2020, 12, 28, 0, 0, DateTimeZone.UTC).getMillis();
        assertEquals(53, field.get(sunday));
        assertEquals(53, field.getMaximumValue(sunday));
        assertEquals(52, field.getMaximumValue(utc(2021, 6, 1)));
        assertEquals(monday, field.roundFloor(sunday));
        // roundCeiling moves to the next Monday, exactly seven days after the floor.
        assertEquals(monday + 7 * 86400000L, field.roundCeiling(sunday));
        // The remainder is the time since that Monday: 6 days and 12 hours in milliseconds.
        assertEquals(sunday - monday, field.remainder(sunday));
        // As with day of year, the maximum is 53 only when 53 itself is being set; setting 10
        // gives 52.
        assertEquals(52, field.getMaximumValueForSet(sunday, 10));
        assertEquals(53, field.getMaximumValueForSet(sunday, 53));

        Partial weekyear2020 = new Partial(DateTimeFieldType.weekyear(), 2020);
        assertEquals(53, field.getMaximumValue(weekyear2020));
        assertEquals(52, field.getMaximumValue(new Partial(DateTimeFieldType.weekyear(), 2021)));
        // 1 January 2021 also falls in weekyear 2020, so its maximum is 53.
        assertEquals(53, field.getMaximumValue(new LocalDate(2021, 1, 1)));
        // The values array's weekyear 2021 replaces the partial's 2020 and gives 52.
        assertEquals(52, field.getMaximumValue(weekyear2020, new int[] {2021}));
        // These values still name 1 January 2021, whose weekyear is 2020, so the maximum stays 53.
        assertEquals(53, field.getMaximumValue(new LocalDate(2021, 1, 1), new int[] {2021, 1, 1}));
    }

    @Test
    public void convertersFillAMadePartialFromAnInstantAndReadPartials() {
        DateTime instant = new DateTime(2024, 2, 29, 10, 0, DateTimeZone.UTC);
        assertEquals(instant.getMillis(), ReadableInstantConverter.INSTANCE.getInstantMillis(instant));
        MadePartial made = new MadePartial();
        // The instant's year and month in UTC ISO, 2024 and 2, are written into made's two fields.
        ReadableInstantConverter.INSTANCE.fillPartialValues(made, instant, ISOChronology.getInstanceUTC());
        assertArrayEquals(new int[] {2024, 2}, made.getValues());

        LocalDate buddhist = new LocalDate(2024, 2, 28, BuddhistChronology.getInstanceUTC());
        // The converter reads made's fields, year and month, from the Buddhist date and gets 2024
        // and 2.
        assertArrayEquals(new int[] {2024, 2},
                ReadablePartialConverter.INSTANCE.getPartialValues(made, buddhist, BuddhistChronology.getInstanceUTC()));
        // A null chronology yields the partial's own, a given chronology is returned as is, and a
        // zone yields the partial's chronology in that zone.
        assertSame(BuddhistChronology.getInstanceUTC(), ReadablePartialConverter.INSTANCE.getChronology(buddhist, (Chronology) null));
        assertSame(UTC, ReadablePartialConverter.INSTANCE.getChronology(buddhist, UTC));
        DateTimeZone paris = DateTimeZone.forID("Europe/Paris");
        assertEquals(BuddhistChronology.getInstance(paris), ReadablePartialConverter.INSTANCE.getChronology(buddhist, paris));
    }

    @Test
    public void entryItemCountsTheKeysValuesAndIsTheKey() {
        // The count is the size of the entry's value list (3), and the element is its key; the
        // parent is passed as null.
        EntryCollectionItem item = new EntryCollectionItem(null, Map.entry("k", List.of(1, 2, 3)));
        assertEquals(3, item.getCount());
        assertEquals("k", item.getElement());
    }
}
