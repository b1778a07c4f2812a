package unnamed

/** What ConstraintUtil's begin lambda works on; each begin starts from a fresh [ConstraintState]. */
class ConstraintHost {
    /** The state one begin call starts from. */
    class ConstraintState
}
