package unnamed;

import android.os.Build;

public class DeviceCheck {
    public static final String manufacturerA = ConstStringDecoder.decode("");
    public static final String manufacturerB = ConstStringDecoder.decode("");
    public static final String brandKeyA = ConstStringDecoder.decode("");
    public static final String brandKeyB = ConstStringDecoder.decode("");
    public static final String brandKeyC = ConstStringDecoder.decode("");
    public static final String brandA = ConstStringDecoder.decode("");


    static {
        ConstStringDecoder.decode("");
        ConstStringDecoder.decode("");
        ConstStringDecoder.decode("");
        ConstStringDecoder.decode("");
        ConstStringDecoder.decode("");
        ConstStringDecoder.decode("");
        ConstStringDecoder.decode("");
        ConstStringDecoder.decode("");
        ConstStringDecoder.decode("");
        ConstStringDecoder.decode("");
        ConstStringDecoder.decode("");
        ConstStringDecoder.decode("");
        ConstStringDecoder.decode("");
        boolean hit = false;
        try {
            // 类不存在时才检查厂商和品牌
            Class.forName(ConstStringDecoder.decode(""));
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
