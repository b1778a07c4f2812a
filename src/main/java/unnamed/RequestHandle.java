package unnamed;

/** What sending a request hands back: the requester that sent it. */
public interface RequestHandle {
}
