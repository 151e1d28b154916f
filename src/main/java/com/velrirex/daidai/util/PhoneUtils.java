package com.velrirex.daidai.util;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

/**
 * Phone number checks with libphonenumber. Numbers without a country code are read as
 * Indonesian, e.g. "081234567890" or "+6281234567890".
 */
public class PhoneUtils {

    private static final String DEFAULT_REGION = "ID";

    /**
     * True for a valid mobile number (one that can receive the SMS code).
     */
    public static boolean isValidPhone(String number) {
        if (number == null || number.trim().isEmpty()) {
            return false;
        }
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        try {
            Phonenumber.PhoneNumber phoneNumber = util.parse(number, DEFAULT_REGION);
            if (!util.isValidNumber(phoneNumber)) {
                return false;
            }
            PhoneNumberUtil.PhoneNumberType type = util.getNumberType(phoneNumber);
            return type == PhoneNumberUtil.PhoneNumberType.MOBILE
                    || type == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE;
        } catch (NumberParseException e) {
            return false;
        }
    }
}
