package unnamed;

/** The presenter a string response is handed to. */
public class Presenter {
}
