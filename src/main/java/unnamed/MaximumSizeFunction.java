/*
 * A Function that applies a fixed maximum size to a SupportSQLiteDatabase and returns the maximum
 * size the database reports it set.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MaximumSizeFunction
  implements Function<SupportSQLiteDatabase, Long> {
    public final long maximumSize;

    public MaximumSizeFunction(long maximumSize) {
        this.maximumSize = maximumSize;
    }

    @Override
    public Long apply(SupportSQLiteDatabase database) {
        return database.setMaximumSize(maximumSize);
    }
}
