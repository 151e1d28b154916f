/*
 * Checks Chinese resident ID numbers and bank card numbers by their check digits. isValidIdCard
 * first matches the whole string against a pattern covering the 15- and 18-character layouts. For
 * 18 characters it then recomputes the weighted mod-11 check digit. A 15-digit string that passes
 * the pattern is still reported invalid. isValidBankCard applies the Luhn checksum to a string
 * made only of digits.
 */
package com.velrirex.daidai.util;

import java.util.regex.Pattern;

public class IdCardUtils {

    /**
     * First branch: 15 digits, made of a non-zero digit, 7 digits, a month 00-12, a day 00-31 and
     * 3 digits. Second branch: 18 characters, made of 6 digits with a non-zero lead, a year
     * 1000-9999, a month, a day, and then either 4 digits or 3 digits plus X or x.
     */
    private static final Pattern ID_CARD_PATTERN =
            Pattern.compile("(^[1-9]\\d{7}((0\\d)|(1[0-2]))(([012]\\d)|3[0-1])\\d{3}$)|" +
                    "(^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([012]\\d)|3[0-1])((\\d{4})|" +
                    "\\d{3}[Xx])$)$");


    /**
     * 校验身份证号码，由十七位数字本体码和一位校验码组成。
     * <p>
     * 校验码
     * （1）十七位数字本体码加权求和公式
     * S = Sum(Ai * Wi), i = 0...16，先对前17位数字的权求和
     * Ai:表示第i位置上的身份证号码数字值 Wi:表示第i位置上的加权因子
     * Wi: 7 9 10 5 8 4 2 1 6 3 7 9 10 5 8 4 2
     * （2）计算模
     * Y = mod(S, 11)
     * （3）通过模得到对应的校验码
     * Y: 0 1 2 3 4 5 6 7 8 9 10
     * 校验码: 1 0 X 9 8 7 6 5 4 3 2
     */
    public static boolean isValidIdCard(String idCard) {

        // A null idCard throws from Pattern.matcher instead of returning false.
        boolean status;

        //1.使用正则表达式判断身份证号码的格式
        if (ID_CARD_PATTERN.matcher(idCard).matches()) {
            //2.身份证号码的格式正确

            if (idCard.length() == 18) {

                int i = 0;
                // 加权因子分别为: 7 9 10 5 8 4 2 1 6 3 7 9 10 5 8 4 2
                int[] Wi = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

                //第18位校验值
                // 校验位对应的值分别为: 1 0 X 9 8 7 6 5 4 3 2
                int[] Y = {1, 0, 10, 9, 8, 7, 6, 5, 4, 3, 2};
                //加权求和
                int S = 0;
                // Only the first 17 characters are summed; the pattern has already made them
                // digits, so Integer.valueOf cannot fail here. Example: a weighted sum S of 189
                // gives y = 189 % 11 = 2, so the last character must be X.
                for (i = 0; i < 17; i++) {
                    // 加权因子 * 身份证第i位的数值
                    S += Wi[i] * Integer.valueOf(idCard.substring(i, i + 1));
                }
                //得到模
                int y = S % 11;

                //最后一位校验位
                String last = idCard.substring(17);
                //判断校验位
                if (y == 2) {
                    // Remainder 2 maps to the value 10, which has no single-digit form, so it is
                    // tested against X, ignoring case.
                    if (last.equalsIgnoreCase("X")) {
                        return true;
                    }
                    LogUtils.logInfo("\u5c3e\u6570\u9a8c\u8bc1\u9519\u8bef ");
                } else {
                    // Otherwise the last character must equal the digit Y[y]: y = 0 requires 1,
                    // and y = 10 requires 2.
                    if (last.equals(String.valueOf(Y[y]))) {
                        return true;
                    }
                    LogUtils.logInfo("check: \u8eab\u4efd\u8bc1\u65e0\u6548");
                }
                status = false;
            } else {
                status = false;
                LogUtils.logInfo("\u957f\u5ea6\u4e0d\u591f ");
            }
        } else {
            status = false;
            LogUtils.logInfo("\u8eab\u4efd\u8bc1\u683c\u5f0f\u9519\u8bef");
        }

        return status;
    }

    /**
     * 校验银行卡卡号
     */
    public static boolean isValidBankCard(String str) {
        // Non-digit input, including the empty string, is rejected; a null argument throws.
        if (!str.matches("\\d+")) {
            return false;
        }
        char[] cardIdArray = str.toCharArray();

        //倒序拆分卡号各位数字，下标从1开始
        int[] bankCardNumbers = new int[cardIdArray.length + 1];
        // Index 0 stays unused and index 1 holds the last digit. Counting from the right, odd
        // positions are added as they are and even positions are doubled.
        for (int i = cardIdArray.length - 1, j = 1; i >= 0; i--, j++) {
            bankCardNumbers[j] = cardIdArray[i] - '0';
        }

        int sumEvenNums = 0;
        int sumOddNums = 0;

        for (int i = 1; i < bankCardNumbers.length; i++) {
            if (i % 2 == 0) {
                int tmp;
                // A doubled digit of 10 or more has 9 subtracted, which equals the sum of its two
                // digits: for example, 7 becomes 14, counted as 5.
                if ((tmp = bankCardNumbers[i] * 2) < 10) {
                    sumEvenNums += tmp;
                } else {
                    sumEvenNums += (tmp - 9);
                }
            } else {
                sumOddNums += bankCardNumbers[i];
            }
        }
        // Example: for 79927398713 the two sums total 70, so the number is valid.
        return ((sumOddNums + sumEvenNums) % 10) == 0;
    }
}
