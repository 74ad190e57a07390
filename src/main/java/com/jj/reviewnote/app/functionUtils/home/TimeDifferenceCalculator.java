/*
 * Turns millisecond timestamps into a short duration string such as 1h2m5s. Only gaps between
 * neighbours counted as at most 30 minutes are used; one public method reports their mean and the
 * other their sum.
 */
package com.jj.reviewnote.app.functionUtils.home;

public class TimeDifferenceCalculator {

    /**
     * 计算时间戳数组的平均间隔
     *
     * @param timestamps 时间戳数组(毫秒)
     * @return 格式化后的平均间隔，如果数组元素不足2个则返回"0s"
     */
    public static String calculateAverageFormatted(long[] timestamps) {
        // The double average is truncated to whole milliseconds before formatting.
        return formatTime((long) calculateAverageMillis(timestamps));
    }

    public static String calculateAverageFormattedAll(long[] timestamps) {
        return formatTime((long) calculateAverageMillis2(timestamps));
    }

    private static double calculateAverageMillis(long[] timestamps) {
        if (timestamps == null || timestamps.length < 2) {
            return 0;
        }

        long totalDifference = 0;
        int differenceCount = 0;

        for (int i = 1; i < timestamps.length; i++) {
            // Integer division lets a gap of up to 30m59.999s through, and negative gaps pass as
            // well. Example: [0, 60000, 180000] gives gaps of 60000 and 120000, an average of
            // 90000, shown as 1m30s.
            long difference = timestamps[i] - timestamps[i - 1];
            //30分钟之内的有效
            if (difference / 60000 <= 30) {
                totalDifference += difference;
                differenceCount++;
            }
        }

        return differenceCount == 0 ? 0 : (double) totalDifference / differenceCount;
    }

    // 返回有效间隔的总和
    private static double calculateAverageMillis2(long[] timestamps) {
        if (timestamps == null || timestamps.length < 2) {
            return 0;
        }

        long totalDifference = 0;
        int differenceCount = 0;

        for (int i = 1; i < timestamps.length; i++) {
            long difference = timestamps[i] - timestamps[i - 1];
            //30分钟之内的有效
            if (difference / 60000 <= 30) {
                totalDifference += difference;
                differenceCount++;
            }
        }

        // Uses the same filter as the average; for the example above the sum is 180000, shown as
        // 3m.
        return differenceCount == 0 ? 0 : totalDifference;
    }

    /**
     * 格式化时间显示
     *
     * @param millis 毫秒数
     * @return 格式化后的时间字符串
     */
    private static String formatTime(long millis) {
        // Zero and negative values, including the empty or single-element case, print as 0s.
        if (millis <= 0) {
            return "0s";
        }

        // Example: 3725000 ms is 3725 s, 62 min and 1 h, which leaves 2 min and 5 s and prints as
        // 1h2m5s; seconds print only when nonzero or when nothing else was written.
        long seconds = millis / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;

        seconds %= 60;
        minutes %= 60;

        StringBuilder sb = new StringBuilder();

        if (hours > 0) {
            sb.append(hours).append("h");
        }

        if (minutes > 0) {
            sb.append(minutes).append("m");
        }

        if (seconds > 0 || sb.length() == 0) {
            sb.append(seconds).append("s");
        }

        return sb.toString();
    }
}
