/*
 * Checks IdCardCheckUtil.isIDCard on 18-character numbers: it must accept a right check character,
 * whether a digit or a lowercase x, and refuse a wrong check character or a birth date that cannot
 * exist.
 */
package com.veltevik.culture.util;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The ID card rule that registration and real-name verification rest on.
 */
public class IdCardCheckUtilTest {

    @Test
    public void acceptsTheRightCheckCharacterIncludingX() {
        assertTrue(IdCardCheckUtil.isIDCard("310104198506124562"));
        assertTrue(IdCardCheckUtil.isIDCard("44030519921124789x"));
    }

    @Test
    public void refusesAWrongCheckCharacterOrBirthDate() {
        assertFalse(IdCardCheckUtil.isIDCard("310104198506124563"));
        assertFalse(IdCardCheckUtil.isIDCard("310104198502304567"));
    }
}
