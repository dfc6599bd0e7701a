/*
 * Downloads one URL on a background thread to estimate bandwidth, then shows the result in two
 * toasts. Timing starts when the task is constructed, not when the download starts, so any delay
 * before execute is counted in the measured time. The background step returns a list: the first
 * entry is a bandwidth class and the later entries are text lines. If an exception occurs, the
 * list stays empty or partial.
 */
package com.user.telocure.model.repositories.asynctask;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class NetworkLatency extends AsyncTask<String, Integer, ArrayList<String>> {
    private static final String TAG = "NetworkLatency";
    private Context mContext;
    /**
     * Set in the constructor, so the elapsed time covers the wait before doInBackground runs as
     * well as the download.
     */
    private long startTime;
    private long endTime;
    private long fileSize;

    /**
     * These are kilobytes-per-second limits: up to 150 counts as poor and up to 550 as average;
     * anything above 550 is reported as good.
     */
    private int POOR_BANDWIDTH = 150;
    private int AVERAGE_BANDWIDTH = 550;
    private int GOOD_BANDWIDTH = 2000;

    private ProgressDialog mDialog;

    public NetworkLatency(Context context) {
        mContext = context;
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }


    @Override
    public ArrayList<String> doInBackground(String... param) {
        ArrayList<String> data = new ArrayList<>();
        HttpURLConnection urlConnection = null;
        try {
            // Only the first argument is read, and it is used as the URL to fetch.
            URL url = new URL(param[0]);
            urlConnection = (HttpURLConnection) url.openConnection();
            InputStream input = urlConnection.getInputStream();
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            long totalLen = 0;
            while ((len = input.read(buffer)) != -1) {
                totalLen += len;
                // Gives the percent received so far; for example, 51200 of 102400 bytes gives 50.
                publishProgress((int) ((totalLen * 100) / urlConnection.getContentLength()));
                byteStream.write(buffer, 0, len);
            }
            input.close();
            byte[] bytes = byteStream.toByteArray();
            fileSize = byteStream.size();
            endTime = System.currentTimeMillis();

            double timeTakenMills = Math.floor(endTime - startTime);  // time taken in milliseconds
            double timeTakenInSecs = timeTakenMills / 1000;  // divide by 1000 to get time in seconds
            // Example: 512000 bytes in 2000 ms is 500 KB over 2 s, which rounds to 250 KB/s.
            final int kilobytePerSec = Math.round((float) ((fileSize / 1024.0) / timeTakenInSecs));


            // Each bound is inclusive: 150 KB/s is poor, 151 is average, and 550 is still average.
            // The 250 KB/s example falls in the average band.
            if (kilobytePerSec <= POOR_BANDWIDTH) {
                data.add("POOR_BANDWIDTH");
                Log.d(TAG, "POOR_BANDWIDTH");
            } else if (kilobytePerSec <= AVERAGE_BANDWIDTH) {
                data.add("AVERAGE_BANDWIDTH");
                Log.d(TAG, "AVERAGE_BANDWIDTH");
            } else {
                data.add("GOOD_BANDWIDTH");
                Log.d(TAG, "GOOD_BANDWIDTH");
            }

            // This is bytes per millisecond; for example, 512000 / 2000 gives 256.0.
            final double speed = fileSize / timeTakenMills;

            // Setting up the result to display
            data.add("Time taken in secs: " + timeTakenInSecs);
            Log.d(TAG, "Time taken in secs: " + timeTakenInSecs);

            data.add("kilobyte per sec: " + kilobytePerSec);
            Log.d(TAG, "kilobyte per sec: " + kilobytePerSec);


            data.add("Download Speed: " + speed);
            Log.d(TAG, "Download Speed: " + speed);

            // Integer division truncates, so 1500 bytes shows as 1 KB.
            data.add("File size: " + fileSize/1024 + " KB");
            Log.d(TAG, "File size: " + fileSize/1024 + " KB");

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return data;
    }

    @Override
    public void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
    }

    @Override
    public void onPostExecute(ArrayList<String> data) {
        // A failed download leaves the list empty or incomplete
        if (data != null && data.size() > 3) {
            // Index 0 holds the bandwidth class and index 3 the download-speed line, which is why
            // the list must have more than three entries.
            Toast.makeText(mContext, "" + data.get(0), Toast.LENGTH_SHORT).show();
            Toast.makeText(mContext, "" + data.get(3), Toast.LENGTH_SHORT).show();
        }
    }


}
