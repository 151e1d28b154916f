/*
 * Checks that bank card validation accepts one number and rejects both the same number with its
 * last digit changed and an empty string.
 */
package com.velrirex.daidai.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class IdCardUtilsTest {

    @Test
    public void bankCardNumberPassesTheCheckDigitAndNothingElseDoes() {
        assertTrue(IdCardUtils.isValidBankCard("4111111111111111"));
        assertFalse(IdCardUtils.isValidBankCard("4111111111111112"));
        assertFalse(IdCardUtils.isValidBankCard(""));
    }
}
