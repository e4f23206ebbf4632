/*
 * Each call starts its own thread, builds the request body there, and posts it through post. Every
 * outcome ends in answer, which hops to the main thread before it calls any callback or shows a
 * toast. getData needs the context to implement MyCallBack. upPicFile needs setMyPicUpCallBack to
 * be called first, and it reports success only; on failure it just takes down the BaseAct upload
 * dialog.
 */
package com.cyrivia.mylibrary.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.cyrivia.mylibrary.R;
import com.cyrivia.mylibrary.base.BaseAct;
import com.cyrivia.mylibrary.toast.ShowMessage;
import com.cyrivia.mylibrary.tools.FastJsonTools;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.UUID;

/**
 * The app's client of its server (base URL: the string resource base_url). Requests run on a
 * background thread and answer on the main thread: getData through the context's MyCallBack,
 * upPicFile through the MyPicUpCallBack.
 */
public class RequestData {

    /**
     * Also the receiver of getData's results, cast to MyCallBack, and the source of the base URL.
     */
    private Context mContext;
    // true: the user is told of a failure
    private Boolean mShowFailure;
    private MyPicUpCallBack mPicUpCallBack = null;
    /**
     * Bound to the main looper, so callbacks may touch views.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    public interface MyCallBack {
        void success(String json);

        // the server answered with an error
        void failure(String json);

        // no answer
        void error();
    }

    public interface MyPicUpCallBack {
        void upPicSuccess(String url);
    }

    /**
     * ok is true for a 2xx status; json is the raw body of either the success or the error stream.
     */
    private static class Answer {
        boolean ok;
        String json;
    }

    public RequestData(Context context, Boolean showFailure) {
        mContext = context;
        mShowFailure = showFailure;
    }

    public void setMyPicUpCallBack(MyPicUpCallBack callBack) {
        mPicUpCallBack = callBack;
    }

    /**
     * Posts the params, form encoded, to the base URL + path.
     */
    public void getData(final String path, final Map<String, Object> params) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    StringBuilder body = new StringBuilder();
                    // Pairs are joined with & in the map's iteration order, and each key and value
                    // is URL-encoded as UTF-8: {"a":"x y","b":5} gives "a=x+y&b=5". A null value
                    // is sent as "null", and an empty map sends an empty body.
                    for (Map.Entry<String, Object> entry : params.entrySet()) {
                        body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                                .append('=').append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                    }
                    answer(post(path, "application/x-www-form-urlencoded", body.toString().getBytes("UTF-8")), false);
                } catch (IOException e) {
                    // No answer at all, such as a timeout or an unreachable host, ends in error().
                    answer(null, false);
                }
            }
        }).start();
    }

    /**
     * Uploads the file (multipart, with its type); the callback gets the URL the server gives.
     */
    public void upPicFile(final String path, final String type) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A random boundary is unlikely to turn up inside the file's bytes.
                String boundary = UUID.randomUUID().toString();
                try {
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    // Two parts: a "type" text field, then the file under the name "file" with its
                    // own file name.
                    body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"type\"\r\n\r\n" + type
                            + "\r\n--" + boundary + "\r\nContent-Disposition: form-data; name=\"file\"; filename=\""
                            + new File(path).getName() + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                    // The whole file is read into memory before sending; a missing file throws
                    // FileNotFoundException and ends in answer(null, true).
                    body.write(read(new FileInputStream(path)));
                    body.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
                    // Always posted to base URL + "upload.do", whatever path points to on disk.
                    answer(post("upload.do", "multipart/form-data; boundary=" + boundary, body.toByteArray()), true);
                } catch (IOException e) {
                    answer(null, true);
                }
            }
        }).start();
    }

    private Answer post(String path, String contentType, byte[] body) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(mContext.getString(R.string.base_url) + path).openConnection();
        // Connect timeout 10 s, read timeout 20 s; running out of either throws IOException and
        // counts as no answer.
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(20000);
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", contentType);
        OutputStream out = conn.getOutputStream();
        out.write(body);
        out.close();
        Answer answer = new Answer();
        // Integer division groups statuses by their first digit: 200/100 = 2 is ok, while 404/100
        // = 4 is not.
        answer.ok = conn.getResponseCode() / 100 == 2;
        // A non-2xx body comes from the error stream, so the server's message can still reach the
        // toast.
        answer.json = new String(read(answer.ok ? conn.getInputStream() : conn.getErrorStream()), "UTF-8");
        conn.disconnect();
        return answer;
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies in 8 KB chunks until read returns -1, then closes the stream.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    /**
     * On the main thread. A null answer means the server was not reached. A failed upload takes
     * the upload dialog down, so the screen is not left waiting.
     */
    private void answer(final Answer answer, final boolean upload) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // FastJsonTools returns null for a body that isn't JSON, so both branches below
                // fall back on that.
                JSONObject object = answer == null ? null : FastJsonTools.getBean(answer.json, JSONObject.class);
                if (answer != null && answer.ok) {
                    if (upload) {
                        // Gets null when the body has no readable JSON or no "url" field.
                        mPicUpCallBack.upPicSuccess(object == null ? null : object.getString("url"));
                    } else {
                        ((MyCallBack) mContext).success(answer.json);
                    }
                    return;
                }
                if (Boolean.TRUE.equals(mShowFailure)) {
                    // Shows the server's "msg" field when there is one, and otherwise "网络连接失败".
                    ShowMessage.showToast(mContext, object == null || object.getString("msg") == null ? "网络连接失败" : object.getString("msg"));
                }
                if (upload) {
                    // An upload failure calls no MyPicUpCallBack method; closing the dialog is its
                    // only signal.
                    if (mContext instanceof BaseAct) {
                        ((BaseAct) mContext).dismissPostLoading();
                    }
                } else if (answer == null) {
                    ((MyCallBack) mContext).error();
                } else {
                    ((MyCallBack) mContext).failure(answer.json);
                }
            }
        });
    }
}
