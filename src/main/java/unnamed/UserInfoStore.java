package unnamed;

/** The signed-in user. Sign-in is not part of this build, so there is none. */
public final class UserInfoStore {
    public static UserInfo getUserInfo() {
        return null;
    }

    public static final class UserInfo {
        private long userId;

        public long getUserId() {
            return userId;
        }
    }
}
