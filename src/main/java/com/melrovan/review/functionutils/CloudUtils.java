/*
 * Derives cloud dates and table names from the current user. The two date helpers take the last
 * six characters of the user's data URL as a yyMMdd stamp, prefix "20" and parse the result as
 * yyyyMMdd. getTableName chooses one of three naming schemes from status bits of the user type.
 * Each scheme divides the account creation time into fixed-length periods and turns that period
 * number into a table name.
 */
package com.melrovan.review.functionutils;

import com.jj.reviewnote.app.utils.ValueOfTag;
import com.melrovan.review.MyApplication;
import com.melrovan.review.cloud.bean.MyUserServer;
import com.melrovan.review.utils.BinaryUtils;
import com.melrovan.review.utils.TimeUtilsNew;

import timber.log.Timber;

public class CloudUtils {

    /**
     * Needs a URL of at least six characters, otherwise substring throws. For example, a URL
     * ending in "170221" becomes "20170221", is parsed to milliseconds and is then formatted by
     * TimeUtilsNew.
     */
    public static String getServierDatabaseData() {
        String url = MyApplication.getAuthor().getDataUrl();
        String time = url.substring(url.length() - 6, url.length());
        time = "20" + time;
        long datatime = TimeUtilsNew.getLongFromStrinig(time, "yyyyMMdd");
        return TimeUtilsNew.getAllStringTimelByLong(datatime);
    }

    /**
     * The URL is trimmed, and one of ten characters or fewer keeps the fixed fallback date. If
     * parsing fails, the current time is returned instead of throwing.
     */
    public static long getServerDatabaseLongData() {
        String url = MyApplication.getAuthor().getDataUrl().trim();
        String time = "20170221";
        if (url.length() > 10) time = "20" + url.substring(url.length() - 6, url.length());
        try {
            Timber.tag(ValueOfTag.Tag_DataCloud).i("---------------" + time + "--url--" + url);
            return TimeUtilsNew.getLongFromStrinig(time, "yyyyMMdd");
        } catch (Exception e) {
            e.printStackTrace();

            Timber.tag(ValueOfTag.Tag_DataCloud).i("--------------- @@@@@ DataError");
            return System.currentTimeMillis();
        }
    }


    /**
     * A null user maps to "MessageLineServer". Index 2 is checked before index 1, so a user with
     * both set gets the third scheme.
     */
    public static String getTableName(MyUserServer user, long MI_TIME) {

        if (user == null) {
            return "MessageLineServer";
        }

        if (BinaryUtils.getStatueOfInt(user.getUserType(), 2)) {
            return getThirdVersionUserChangeTable(user, MI_TIME);
        } else if (BinaryUtils.getStatueOfInt(user.getUserType(), 1)) {
            return getSecondVersionUserChangeTable(user, MI_TIME);
        } else {
            return getFirstVersionUserChangeTable(user, MI_TIME);
        }
    }


    /**
     * A short data URL gives "MessageLineServer". Otherwise the three-week period number plus 10
     * plus MI_TIME is used, and values below 826 are folded into 832 to 847; for example, 20
     * becomes 832 + 20 % 16 = 836.
     */
    private static String getFirstVersionUserChangeTable(MyUserServer user, long MI_TIME) {

        if (user.getDataUrl().length() > 10) {
            long createdTime = TimeUtilsNew.getLongFromStrinig(user.getCreatedAt());
            // 1814400000 ms = three weeks
            long position = createdTime / 1814400000L;
            long offset = 10;
            position += offset;
            position += MI_TIME;
            if (position < 826) position = 832 + position % 16;
            return "TableSecond" + position;
        } else {
            return "MessageLineServer";
        }
    }

    /**
     * Uses one-week periods. With a long URL the name always falls in 832 to 847; for example,
     * week 2500 gives 832 + 4 = TableSecond836. A short URL gives "Table" plus the raw week
     * number.
     */
    private static String getSecondVersionUserChangeTable(MyUserServer user, long MI_TIME) {

        if (user.getDataUrl().length() > 10) {

            long createdTime = TimeUtilsNew.getLongFromStrinig(user.getCreatedAt());
            // 604800000 ms = one week
            long position = createdTime / 604800000L;
            return "TableSecond" + (832 + position % 16);
        } else {
            long position = TimeUtilsNew.getLongFromStrinig(user.getCreatedAt()) / 604800000L;
            return "Table" + position;
        }
    }

    /**
     * Same arithmetic as the first scheme but with no URL check, and only values above 847 are
     * folded. For example, 900 becomes 832 + 900 % 16 = 836, while values up to 847 are kept as
     * they are.
     */
    private static String getThirdVersionUserChangeTable(MyUserServer user, long MI_TIME) {
        long createdTime = TimeUtilsNew.getLongFromStrinig(user.getCreatedAt());
        long position = createdTime / 1814400000L;
        long offset = 10;
        position += offset;
        position += MI_TIME;
        if (position > 847) {
            position = 832 + position % 16;
        }
        return "TableSecond" + position;
    }


}
