package unnamed;

import android.os.Build;

public class DeviceCheck {
    public static final String manufacturerA = StringDecoder.decode("");
    public static final String manufacturerB = StringDecoder.decode("");
    public static final String brandKeyA = StringDecoder.decode("");
    public static final String brandKeyB = StringDecoder.decode("");
    public static final String brandKeyC = StringDecoder.decode("");
    public static final String brandA = StringDecoder.decode("");


    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        boolean hit = false;
        try {
            // 类不存在时才检查厂商和品牌
            Class.forName(StringDecoder.decode(""));
        } catch (Exception e) {
            // 一些特殊的品牌不检测硬件号
            if (!isSpecialBrand()){
                String manufacturer = Build.MANUFACTURER;
                hit = manufacturer.equalsIgnoreCase(manufacturerA) ||
                        manufacturer.equalsIgnoreCase(manufacturerB);
                if (!hit) {
                    String brand = Build.BRAND;
                    hit = brandKeyB.equalsIgnoreCase(brand) ||
                            brandKeyA.equalsIgnoreCase(brand);
                }
            }
        }
    }


    public static boolean isSpecialBrand(){
        String realBrand = Build.BRAND;
        boolean flag = brandA.equalsIgnoreCase(realBrand) || brandKeyC.equalsIgnoreCase(realBrand);
        long t = System.currentTimeMillis();
        if (t < Build.VERSION.SDK_INT){
            System.out.println("i am a java");
        }
        return flag;
    }
}
