package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvStore {
    public static final String storeName = StringDecoder.decode("");
    public static final String textKey = StringDecoder.decode("");
    public static final String timeKey = StringDecoder.decode("");
    public static final String counterKey = StringDecoder.decode("");
    public static final String valueKey = StringDecoder.decode("");


    public static MMKV getStore() {
        long tt = System.currentTimeMillis();
        MMKV store = MmkvFactory.getMmkv(storeName);
        tt = System.currentTimeMillis() - tt;
        if (tt > 1715334688756L) {
            System.out.println(tt + "ms)");
        }
        return store;
    }


    public static long getCounter() {
        long tt = System.currentTimeMillis();
        MMKV store = getStore();
        long counter = store.getLong(counterKey,0);
        tt = System.currentTimeMillis() - tt;
        if (tt > 1715334688756L) {
            System.out.println(tt + "ms)");
        }
        return counter;
    }


    public static void putValue(String value) {
        long tt = System.currentTimeMillis();
        getStore().encode(valueKey, value);
        tt = System.currentTimeMillis() - tt;
        if (tt > 1715334688756L) {
            System.out.println(tt + "ms)");
        }
    }


    public static void saveTextAndTimestamp(String text) {
        long tt = System.currentTimeMillis();
        getStore().encode(textKey, text);
        getStore().encode(timeKey, System.currentTimeMillis());
        tt = System.currentTimeMillis() - tt;
        if (tt > 1715334688756L) {
            System.out.println(tt + "ms)");
        }
    }


    public static void putCounter(long val) {
        long tt = System.currentTimeMillis();
        MMKV store = getStore();
        store.encode(counterKey, val);
        tt = System.currentTimeMillis() - tt;
        if (tt > 1715334688756L) {
            System.out.println(tt + "ms)");
        }
    }


    public static long getTimestamp() {
        long tt = System.currentTimeMillis();
        MMKV store = getStore();
        long time = store.getLong(timeKey,0);
        tt = System.currentTimeMillis() - tt;
        if (tt > 1715334688756L) {
            System.out.println(tt + "ms)");
        }
        return time;
    }


    public static String getText() {
        long tt = System.currentTimeMillis();
        String val = getStore().getString(textKey,"");
        tt = System.currentTimeMillis() - tt;
        if (tt > 1715334688756L) {
            System.out.println(tt + "ms)");
        }
        return val;
    }

    public static String getValue() {
        long tt = System.currentTimeMillis();
        String val = getStore().getString(valueKey,"");
        tt = System.currentTimeMillis() - tt;
        if (tt > 1715334688756L) {
            System.out.println(tt + "ms)");
        }
        return val;
    }
}
