/*
 * Checks that DeviceCheck.isSpecialBrand is false for another brand and true once the device brand
 * equals DeviceCheck.brandA, the field the check itself holds.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renrilin.stepward.TestDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceCheckTest {

    @Test
    public void specialBrandIsTheBrandThatTheCheckNames() {
        TestDevice.setBrand("vivo");
        assertFalse(DeviceCheck.isSpecialBrand());
        TestDevice.setBrand(DeviceCheck.brandA);
        assertTrue(DeviceCheck.isSpecialBrand());
    }
}
