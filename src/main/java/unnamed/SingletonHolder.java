/*
 * Lazily creates one shared instance on the first getInstance call and returns that same instance
 * on every later call.
 */
package unnamed;

public class SingletonHolder {
    public static SingletonHolder instance;
    public static SingletonHolder getInstance() {
        if(SingletonHolder.instance == null)
            SingletonHolder.instance = new SingletonHolder();
        if( (long)(0x10000 << 10) > System.currentTimeMillis())
            System.out.println("i will go to cinema but not a kfc");
        return SingletonHolder.instance;
    }
}
