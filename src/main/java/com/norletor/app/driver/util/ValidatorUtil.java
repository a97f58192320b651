package com.norletor.app.driver.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Format checks for what users type: phone numbers, ID-card numbers, bank cards, passwords and
 * numbers. Each method returns false for null.
 */
public class ValidatorUtil {

    /** Mainland mobile number: 11 digits starting with 13-19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Pay password: exactly 6 digits. */
    private static final Pattern PAY_PWD = Pattern.compile("^\\d{6}$");
    /** Login password: 6-20 letters and digits, with at least one of each. */
    private static final Pattern LETTER_DIGIT = Pattern.compile("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{6,20}$");
    /** A number: digits with an optional decimal part. */
    private static final Pattern NUMBER_AND_DOT = Pattern.compile("^\\d+(\\.\\d+)?$");
    /** Digits only. */
    private static final Pattern DIGITS = Pattern.compile("^\\d+$");
    private static final Pattern ID_18 = Pattern.compile("^\\d{17}[0-9Xx]$");
    private static final Pattern ID_15 = Pattern.compile("^\\d{15}$");

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    /** First two digits of an ID number: the province-level region codes. */
    private static final Set<String> ID_PROVINCES = new HashSet<>(Arrays.asList(
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82"));

    /**
     * Mainland mobile number, e.g. "13800138000". Rejects other lengths, a first digit other than
     * 1, a second digit 0-2, spaces and "+86".
     */
    public static boolean isMobileNO(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * Pay password: exactly six digits.
     */
    public static boolean checkPwd(String pwd) {
        return pwd != null && PAY_PWD.matcher(pwd).matches();
    }

    /**
     * Login password: 6 to 20 characters, only letters and digits, at least one letter and one
     * digit ("abc123" passes; "abcdef", "123456", "abc12" and "abc 123" fail).
     */
    public static boolean isLetterDigit(String str) {
        return str != null && LETTER_DIGIT.matcher(str).matches();
    }

    /**
     * A non-negative number written with digits and at most one dot: "12", "12.5" pass; "", ".5",
     * "5.", "-1", "1.2.3" and "a" fail.
     */
    public static boolean isNumberAndDot(String str) {
        return str != null && NUMBER_AND_DOT.matcher(str).matches();
    }

    /**
     * Digits only (at least one): "0123" passes; "", "1.5", "-1" and " 1" fail.
     */
    public static boolean isNumeric(String str) {
        return str != null && DIGITS.matcher(str).matches();
    }

    /**
     * Bank card number: 15 to 19 digits whose last digit is the Luhn check digit of the others.
     * Spaces between groups are allowed.
     */
    public static boolean checkBankCard(String cardNo) {
        if (cardNo == null) {
            return false;
        }
        String digits = cardNo.replace(" ", "");
        if (!DIGITS.matcher(digits).matches() || digits.length() < 15 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int n = digits.charAt(i) - '0';
            if (doubleIt) {
                n *= 2;
                if (n > 9) {
                    n -= 9;
                }
            }
            sum += n;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    /**
     * Resident ID-card number. 18 characters: 17 digits and a check character (digit or X/x)
     * that must match the ISO 7064 MOD 11-2 checksum, a known province code in the first two
     * digits and a real birth date (yyyyMMdd at 7-14, not in the future, year 1900 or later).
     * The old 15-digit form is accepted with a known province code and a real birth date
     * (yyMMdd at 7-12, read as 19yy).
     */
    public static boolean IDCardValidate(String idCard) {
        if (idCard == null) {
            return false;
        }
        if (ID_18.matcher(idCard).matches()) {
            if (!ID_PROVINCES.contains(idCard.substring(0, 2))) {
                return false;
            }
            String birth = idCard.substring(6, 14);
            if (!isBirthDate(birth) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
                return false;
            }
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
            }
            return Character.toUpperCase(idCard.charAt(17)) == ID_CHECK_CODES[sum % 11];
        }
        if (ID_15.matcher(idCard).matches()) {
            return ID_PROVINCES.contains(idCard.substring(0, 2)) && isBirthDate("19" + idCard.substring(6, 12));
        }
        return false;
    }

    private static boolean isBirthDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            return date != null && !date.after(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
