package unnamed;

/** A converter that reads an object as milliseconds since the epoch. */
public interface InstantConverter {
    long getInstantMillis(Object object);
}
