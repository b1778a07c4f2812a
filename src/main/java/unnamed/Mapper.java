package unnamed;

/** A function of one argument. */
public interface Mapper<T, R> {
    R invoke(T t);
}
