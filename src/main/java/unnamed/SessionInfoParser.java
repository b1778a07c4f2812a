package unnamed;

import kotlin.Pair;

/** Reads the session key from the session info "key-rest": whether there is one, and the key. */
public final class SessionInfoParser {
    public static Pair<Boolean, String> parse(String sessionInfo) {
        int end = sessionInfo == null ? -1 : sessionInfo.indexOf('-');
        return end > 0 ? new Pair<>(true, sessionInfo.substring(0, end)) : new Pair<>(false, null);
    }
}
