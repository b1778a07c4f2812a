package unnamed;

/** A converter that reads a partial's field values out of an object: Joda's PartialConverter. */
public interface PartialValuesConverter extends org.joda.time.convert.PartialConverter {
}
