/*
 * Async task whose background step returns an empty string. On the main thread it ignores that
 * result, decodes a fixed Base64 constant as UTF-8 and hands the text to the DecodeCallback given
 * to the constructor.
 */
package info.fenterel.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class DecodeTask extends AsyncTask<String, Void, String> {

    private Context context;
    private DecodeCallback listener;
    String result = "";

    public DecodeTask(Context context, DecodeCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    protected String doInBackground(String... params) {
        // Delegates to fetchInBackground, which subclasses can override; here it yields an empty
        // string.
        return fetchInBackground(params);
    }

    protected String fetchInBackground(String... params) {
        return "";
    }

    protected void onPostExecute(String result) {
        try {
            deliverResult(result);
        } catch (UnsupportedEncodingException e) {
            // The checked encoding exception is rethrown unchecked because onPostExecute cannot
            // declare it.
            throw new RuntimeException(e);
        }
    }

    protected void deliverResult(String result) throws UnsupportedEncodingException {
        super.onPostExecute(result);
        byte[] b1 = Base64.decode("Y2EtYXBwLXB1Yi02MzM3MjE1NTAxMzExNjUyLzM5NjcyNjA4MjdA", Base64.DEFAULT);
        String a1 = new String(b1, "UTF-8");
        listener.onResult(a1);
    }
}
