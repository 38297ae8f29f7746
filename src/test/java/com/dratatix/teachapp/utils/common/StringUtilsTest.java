/*
 * Checks StringUtils.isMobile on numbers of eleven, ten and twelve digits, a second digit of 2
 * against 3 and 9, a number with a country prefix, the empty string and null. Only the two
 * eleven-digit numbers whose second digit is from 3 to 9 pass.
 */
package com.dratatix.teachapp.utils.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone-number rule that sign-in, password reset and complaints check before they call the server. */
@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {
    @Test
    public void mobileNeedsElevenDigitsStartingWithOneThenThreeToNine() {
        assertTrue(StringUtils.isMobile("13812345678"));
        assertTrue(StringUtils.isMobile("19912345678"));
        assertFalse(StringUtils.isMobile("12812345678"));
        assertFalse(StringUtils.isMobile("1381234567"));
        assertFalse(StringUtils.isMobile("138123456789"));
        assertFalse(StringUtils.isMobile("+8613812345678"));
        assertFalse(StringUtils.isMobile(""));
        assertFalse(StringUtils.isMobile(null));
    }
}
