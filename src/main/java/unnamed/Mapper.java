package unnamed;

/** A function of one argument. */
public interface Mapper<P, R> {
    R invoke(P p);
}
