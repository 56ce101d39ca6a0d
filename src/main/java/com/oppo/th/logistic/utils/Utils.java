/*
 * Gathers stateless helpers for the device network, permissions, the installed package, logging
 * and image saving. Most of them turn server timestamps of the form yyyy-MM-dd HH:mm:ss into
 * display text. dateTimeDisplay joins the output of dateDisplay, which builds the date from
 * monthName or monthNameMin and a year in one of several offsets, with timeDisplay for the clock
 * part. The all-zero timestamp is treated as no date and renders as an empty string.
 */
package com.oppo.th.logistic.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import com.oppo.th.logistic.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Utils {

    public static boolean isConnectInternet(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // No active network counts as offline, and a network that is still connecting counts as
        // online.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Below Android M, or with a null context or permission list, the check is skipped and
        // true is returned; an empty list also yields true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                // Stops at the first permission that is not granted.
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    public static String PackageName(Context context) {
        return context.getPackageName();
    }

    public static String displayVersion(Context context) {
        String sVersionName = "";
        try {
            PackageInfo sPackage = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            sVersionName = sPackage.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return sVersionName;
    }

    public static String getDateTimeNow() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return sdf.format(new Date());
    }

    public static String getDateNow() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date());
    }

    /**
     * Maps a two-digit month code from 01 to 12 to the full month name from string resources. Any
     * other code, including 1 without the leading zero, gives an empty string. A null code throws,
     * since a switch on a String calls hashCode.
     */
    public static String monthName(Context context, String monthCode) {
        String monthName;
        switch (monthCode) {
            case "01":
                monthName = context.getResources().getString(R.string.january);
                break;
            case "02":
                monthName = context.getResources().getString(R.string.february);
                break;
            case "03":
                monthName = context.getResources().getString(R.string.march);
                break;
            case "04":
                monthName = context.getResources().getString(R.string.april);
                break;
            case "05":
                monthName = context.getResources().getString(R.string.may);
                break;
            case "06":
                monthName = context.getResources().getString(R.string.june);
                break;
            case "07":
                monthName = context.getResources().getString(R.string.july);
                break;
            case "08":
                monthName = context.getResources().getString(R.string.august);
                break;
            case "09":
                monthName = context.getResources().getString(R.string.september);
                break;
            case "10":
                monthName = context.getResources().getString(R.string.october);
                break;
            case "11":
                monthName = context.getResources().getString(R.string.november);
                break;
            case "12":
                monthName = context.getResources().getString(R.string.december);
                break;
            default:
                monthName = "";
        }

        return monthName;
    }

    /**
     * Same mapping as monthName, but to the short month names.
     */
    public static String monthNameMin(Context context, String monthCode) {
        String monthName;
        switch (monthCode) {
            case "01":
                monthName = context.getResources().getString(R.string.jan);
                break;
            case "02":
                monthName = context.getResources().getString(R.string.feb);
                break;
            case "03":
                monthName = context.getResources().getString(R.string.mar);
                break;
            case "04":
                monthName = context.getResources().getString(R.string.apr);
                break;
            case "05":
                monthName = context.getResources().getString(R.string.mays);
                break;
            case "06":
                monthName = context.getResources().getString(R.string.jun);
                break;
            case "07":
                monthName = context.getResources().getString(R.string.jul);
                break;
            case "08":
                monthName = context.getResources().getString(R.string.aug);
                break;
            case "09":
                monthName = context.getResources().getString(R.string.sep);
                break;
            case "10":
                monthName = context.getResources().getString(R.string.oct);
                break;
            case "11":
                monthName = context.getResources().getString(R.string.nov);
                break;
            case "12":
                monthName = context.getResources().getString(R.string.dec);
                break;
            default:
                monthName = "";
        }

        return monthName;
    }

    /**
     * Expects the date part before the first space to be yyyy-MM-dd. A shorter date part throws
     * ArrayIndexOutOfBoundsException, and a non-numeric day or year throws NumberFormatException.
     * Unknown type values give an empty string.
     */
    public static String dateDisplay(Context context, String dateTime, int type) {
        if (!dateTime.equals("0000-00-00 00:00:00")) {
            String date = dateTime.split(" ")[0];
            String[] dateParts = date.split("-");
            String year = dateParts[0];
            String month = dateParts[1];
            String day = dateParts[2];
            // Day and year are parsed to drop leading zeros for the number formats, while the
            // month stays a string so it can select a name.
            int intDay = Integer.parseInt(day);
            int intYear = Integer.parseInt(year);
            String complete = "";
            // Types 1 to 8 pair full (odd) or short (even) month names with a year offset: 1 and 2
            // keep the year, 3 and 4 subtract 2000, 5 and 6 add 543, and 7 and 8 subtract 1957.
            // For 2024-03-05, type 1 gives 5, the March name and 2024; type 4 ends in 24, type 6
            // in 2567 and type 7 in 67.
            switch (type) {
                case 1:
                    complete = String.format("%d %s %d", intDay, monthName(context, month), intYear);
                    break;
                case 2:
                    complete = String.format("%d %s %d", intDay, monthNameMin(context, month), intYear);
                    break;
                case 3:
                    complete = String.format("%d %s %d", intDay, monthName(context, month), intYear - 2000);
                    break;
                case 4:
                    complete = String.format("%d %s %d", intDay, monthNameMin(context, month), intYear - 2000);
                    break;
                case 5:
                    complete = String.format("%d %s %d", intDay, monthName(context, month), intYear + 543);
                    break;
                case 6:
                    complete = String.format("%d %s %d", intDay, monthNameMin(context, month), intYear + 543);
                    break;
                case 7:
                    complete = String.format("%d %s %d", intDay, monthName(context, month), intYear - 1957);
                    break;
                case 8:
                    complete = String.format("%d %s %d", intDay, monthNameMin(context, month), intYear - 1957);
                    break;
                case 9:
                    // Type 9 keeps the raw zero-padded parts, so 2024-03-05 becomes 05/03/2024.
                    complete = String.format("%s/%s/%s", day, month, year);
                    break;
            }

            return complete;
        } else {
            return "";
        }

    }

    /**
     * Needs a time part after the first space with three colon-separated fields, or the split
     * indexing throws; the all-zero timestamp is not special-cased here. Type 1 gives hours and
     * minutes, so 14:07:09 becomes 14:07. Type 2 gives the full time, and any other type an empty
     * string.
     */
    public static String timeDisplay(String dateTime, int type) {
        String time = dateTime.split(" ")[1];
        String[] timeParts = time.split(":");
        String hour = timeParts[0];
        String min = timeParts[1];
        String sec = timeParts[2];
        String complete = "";
        switch (type) {
            case 1:
                complete = String.format("%s:%s", hour, min);
                break;
            case 2:
                complete = String.format("%s:%s:%s", hour, min, sec);
                break;
        }

        return complete;
    }

    public static String dateTimeDisplay(Context context, String dateTime, int dateType, int timeType) {
        String complete = "";
        // This zero check guards timeDisplay, which has none of its own.
        if (!dateTime.equals("0000-00-00 00:00:00")) {
            complete = String.format("%s %s", dateDisplay(context, dateTime, dateType), timeDisplay(dateTime, timeType));
        }
        return complete;
    }

    /**
     * Gives the same pattern as getDateNow, but the formatter names no locale and so takes the
     * default format locale.
     */
    public final static String today() {
        final DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date());
    }

    public static String getCurrentVersion(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return packageInfo.versionName;
    }

    /**
     * Splits the text into log entries of at most 4000 characters by recursion, so 9000 characters
     * go out as 4000, 4000 and 1000.
     */
    public static void longLog(String str) {
        if (str.length() > 4000) {
            Log.d("DEV", str.substring(0, 4000));
            longLog(str.substring(4000));
        } else
            Log.d("DEV", str);
    }

    /**
     * Saves the bitmap as a full-quality JPEG in the app's external DCIM files folder, named by
     * the current second. Returns the file, or null if the write fails. Two saves within the same
     * second share a name, so the later one overwrites the earlier.
     */
    public static File writeBitmap(Context context, Bitmap bitmap) {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File file = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), "IMG_" + timeStamp + ".jpg");

        // try-with-resources closes the stream on both success and failure.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }

        return file;
    }

}
