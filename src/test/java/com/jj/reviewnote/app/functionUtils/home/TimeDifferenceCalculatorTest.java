package com.jj.reviewnote.app.functionUtils.home;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The time per note on the result screen: only gaps of up to 30 minutes between reviews count. */
public class TimeDifferenceCalculatorTest {
    /**
     * One minute, in milliseconds.
     */
    private static final long MIN = 60000L;

    @Test
    public void gapsOver30MinutesAreLeftOut() {
        // The gaps are 1, 2 and 31 minutes. The 31 is dropped, so the average is 1m30s and the All
        // form gives 3m, the total of 1 and 2.
        long[] reviews = {0, MIN, 3 * MIN, 34 * MIN};
        assertEquals("1m30s", TimeDifferenceCalculator.calculateAverageFormatted(reviews));
        assertEquals("3m", TimeDifferenceCalculator.calculateAverageFormattedAll(reviews));
    }

    @Test
    public void oneReviewOrOnlyLongGapsGiveZero() {
        // A single review has no gap to count.
        assertEquals("0s", TimeDifferenceCalculator.calculateAverageFormatted(new long[]{5 * MIN}));
        // The only gap, 45 minutes, is over the limit, so nothing counts.
        assertEquals("0s", TimeDifferenceCalculator.calculateAverageFormattedAll(new long[]{0, 45 * MIN}));
    }
}
