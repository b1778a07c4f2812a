/*
 * Mapper that, when enabled, logs an entry for a bean that is not a member; it always returns
 * null, so callers get no mapped value.
 */
package unnamed;

import android.os.Build;

import com.obraren.tools.bean.MemberBean;

public final class MemberCheckFunction implements Mapper {

    public final boolean enabled;

    public MemberCheckFunction(boolean enabled){
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object anything) {
        // A non-MemberBean argument throws ClassCastException here; a null argument passes the
        // cast but throws NullPointerException at the first isMember call.
        MemberBean bean = (MemberBean) anything;
        if (enabled && !bean.isMember()) {
            Logger.log(StringLookup.lookup(""), "");
        }
        StringLookup.lookup("");
        StringLookup.lookup("");
        bean.isMember();
        if (System.currentTimeMillis() < (Build.VERSION.SDK_INT)) {
            System.out.println("i am a java");
        }
        return null;
    }
}
