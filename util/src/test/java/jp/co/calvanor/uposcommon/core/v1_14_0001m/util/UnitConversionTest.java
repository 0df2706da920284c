/*
 * Checks UnitConversion between map-mode units and printer dots at a given density. Map to dots
 * rounds away from zero, dots to map rounds toward zero, and very large inputs are held to a
 * limit. For example, 101 units in mode 3 at 180 dots gives 18.18, which rounds up to 19.
 */
package jp.co.calvanor.uposcommon.core.v1_14_0001m.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class UnitConversionTest {
    @Test
    public void mapToDotRoundsUp() {
        assertEquals(50, UnitConversion.convertMapToDot(50, 1, 180));
        assertEquals(180, UnitConversion.convertMapToDot(1440, 2, 180));
        assertEquals(19, UnitConversion.convertMapToDot(101, 3, 180));
        assertEquals(1, UnitConversion.convertMapToDot(1, 4, 180));
        assertEquals(-19, UnitConversion.convertMapToDot(-101, 3, 180));
    }

    @Test
    public void dotToMapRoundsDown() {
        assertEquals(50, UnitConversion.convertDotToMap(50, 1, 180));
        assertEquals(709, UnitConversion.convertDotToMap(100, 2, 203));
        // 19 × 1000 / 180 = 105.56, which rounds down to 105.
        assertEquals(105, UnitConversion.convertDotToMap(19, 3, 180));
        assertEquals(14, UnitConversion.convertDotToMap(1, 4, 180));
        assertEquals(-105, UnitConversion.convertDotToMap(-19, 3, 180));
    }

    @Test
    public void largeValuesAreHeldToTheLimit() {
        int iLimit = Integer.MAX_VALUE / 180;
        assertEquals(iLimit, UnitConversion.convertMapToDot(Integer.MAX_VALUE, 1, 180));
        // 2147484 is 11930464 × 180 / 1000 = 2147483.52 rounded up, so the input is first held to
        // Integer.MAX_VALUE / 180.
        assertEquals(2147484, UnitConversion.convertMapToDot(Integer.MAX_VALUE, 3, 180));
        assertEquals(-iLimit, UnitConversion.convertMapToDot(-Integer.MAX_VALUE, 1, 180));
        assertEquals(Integer.MAX_VALUE / 1000, UnitConversion.convertDotToMap(Integer.MAX_VALUE, 3, 180));
    }
}
