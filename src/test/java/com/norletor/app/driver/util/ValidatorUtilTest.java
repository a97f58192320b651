/*
 * Each test passes values to one static ValidatorUtil check and asserts the verdict, pairing
 * accepted values with near misses that break one rule each, so a changed rule fails at the exact
 * case it affects.
 */
package com.norletor.app.driver.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The input rules behind registration, password reset, real-name verification, bank cards and the
 * pay password (J05, J06, J08).
 */
public class ValidatorUtilTest {

    @Test
    public void mobileNumberIsElevenDigitsStartingWith13To19() {
        assertTrue(ValidatorUtil.isMobileNO("13800138000"));
        // Eleven digits, but the second one is 2, so only the prefix rule rejects it.
        assertFalse(ValidatorUtil.isMobileNO("12800138000"));
        // Ten digits with a valid prefix, so only the length fails.
        assertFalse(ValidatorUtil.isMobileNO("1380013800"));
        // A country-code prefix is refused, not stripped.
        assertFalse(ValidatorUtil.isMobileNO("+8613800138000"));
    }

    @Test
    public void idCardNeedsTheMod11CheckCharacter() {
        assertTrue(ValidatorUtil.IDCardValidate("11010519491231002X"));
        // A lowercase x counts as the check character X.
        assertTrue(ValidatorUtil.IDCardValidate("11010519491231002x"));
        // The digits above with 1 in place of X, so only the check character is wrong.
        assertFalse(ValidatorUtil.IDCardValidate("110105194912310021"));
    }

    @Test
    public void idCardNeedsARealPastBirthDateAndProvince() {
        // Each has a correct check character.
        assertFalse(ValidatorUtil.IDCardValidate("110105194902301234"));
        // Birth year 3000 lies in the future.
        assertFalse(ValidatorUtil.IDCardValidate("110105300012310020"));
        assertFalse(ValidatorUtil.IDCardValidate("990105194912310023"));
    }

    @Test
    public void bankCardNeedsTheLuhnCheckDigit() {
        assertTrue(ValidatorUtil.checkBankCard("6222 0202 0011 2233 446"));
        // The digits above with the last one changed from 6 to 5, so only the Luhn digit fails.
        assertFalse(ValidatorUtil.checkBankCard("6222020200112233445"));
    }

    @Test
    public void payPasswordIsExactlySixDigits() {
        assertTrue(ValidatorUtil.checkPwd("123456"));
        assertFalse(ValidatorUtil.checkPwd("12345"));
        assertFalse(ValidatorUtil.checkPwd("12345a"));
    }

    @Test
    public void loginPasswordMixesLettersAndDigits() {
        assertTrue(ValidatorUtil.isLetterDigit("abc123"));
        assertFalse(ValidatorUtil.isLetterDigit("abcdef"));
        assertFalse(ValidatorUtil.isLetterDigit("123456"));
        // It has both letters and digits yet fails, so a length rule longer than four applies too.
        assertFalse(ValidatorUtil.isLetterDigit("ab12"));
    }
}
