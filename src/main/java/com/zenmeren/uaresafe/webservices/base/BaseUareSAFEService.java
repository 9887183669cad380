/*
 * Sends HTTPS requests described by BaseUareSAFERequest, can serve them from a time-limited
 * response cache, and passes the body and status code to a parser. getGetAsync runs getSync on a
 * worker thread, and getSync calls processRequest and turns any failure into a null response.
 * processRequest checks the cache first, then makes up to ten attempts, backing off on 429 and
 * refreshing the login token on 401. When a cacheable request gets a 200, it records the timestamp
 * and body in UareSAFEApplicationCache and in a serialized file. The Timer is shared with the
 * worker thread, which schedules its slow-request task on it.
 */
package com.zenmeren.uaresafe.webservices.base;

import com.zenmeren.uaresafe.utils.StringUtils;
import com.zenmeren.uaresafe.utils.LoginUtils;
import com.zenmeren.uaresafe.UareSAFEApplicationCache;
import android.util.Pair;


import com.android.internal.http.multipart.MultipartEntity;
import com.zenmeren.uaresafe.R;
import com.zenmeren.uaresafe.UareSAFEApplication;
import com.zenmeren.uaresafe.webservices.tips.GetTipsParser;
import com.zenmeren.uaresafe.webservices.tokenRefresh.PostTokenRefreshRequest;


import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;

import javax.net.ssl.HttpsURLConnection;


import com.zenmeren.commons.webservice.ServiceResponseError;

import org.apache.http.HttpEntity;
import org.json.JSONException;
import org.json.JSONObject;

public final class BaseUareSAFEService {
    /**
     * Shared by all instances and used only to pick the first back-off delay, which falls between
     * 2000 and 2999 ms.
     */
    public static final Random random = new Random();
    /**
     * Cache lifetime in milliseconds. Long.MIN_VALUE is a special value under which a cached entry
     * counts as fresh only in the same millisecond it was saved.
     */
    public long ttl;
    public final BaseUareSAFEParser parser;
    /**
     * Per-instance timer on which GetRequestThread schedules its slow-request task; getSync
     * cancels it when the call ends.
     */
    public final Timer myTimer;

    public BaseUareSAFEService(BaseUareSAFEParser parser) {
        this.myTimer = new Timer();
        this.parser = parser;
        // 2 × 60 × 60 × 1000 = 7,200,000 ms, so cached responses stay valid for two hours.
        this.ttl = 2 * 60 * 60 * 1000;
    }

    public final void getGetAsync(BaseUareSAFERequest request, IUareSAFEServiceResponse listener) {
        Thread t = new BaseUareSAFEService$GetRequestThread(this, request, listener);
        // Exceptions that escape run, such as a RuntimeException thrown inside onCallObtained, are
        // reported through onError on the worker thread.
        t.setUncaughtExceptionHandler((thread, e) -> {
            if (listener != null) {
                String text = UareSAFEApplication.INSTANCE.getTranslatedResource(R.string.TR_ERROR_INESPERADO);
                listener.onError(new ServiceResponseError(text, 3));
            }
        });

        t.start();
    }

    /**
     * Every Exception, IOException included, is caught below, so any network, parse or JSON
     * failure gives a null result.
     */
    public final BaseUareSAFEResponse getSync(BaseUareSAFERequest request) throws IOException {
        BaseUareSAFEResponse response = null;

        try {
            response = (BaseUareSAFEResponse) this.parser.parse(processRequest(request));
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The call is over, so the timer's thread for the slow-request task ends here.
        myTimer.cancel();
        if(response != null)
            request.getIdForCache();
        return response;
    }

    /**
     * Returns a Pair of response body and HTTP status code; a cache hit always reports 200.
     */
    public final Pair processRequest(BaseUareSAFERequest request)
            throws KeyManagementException, NoSuchAlgorithmException, IOException, JSONException {

        String url =  request.getUrl();
        String method = request.getMethod();
        int responseCode = 200;
        String stringResponse = null;

        if (request.isCacheable()) {
            String idForCache = request.getIdForCache();
            long savedTime = System.currentTimeMillis();
            // Long.MIN_VALUE marks that no timestamp has been saved for this request.
            long oldTime = Long.MIN_VALUE;

            if (UareSAFEApplicationCache.getInstance().getLong("SERVICE_VERSION_" + idForCache) != null) {
                oldTime = UareSAFEApplicationCache.getInstance().getLong("SERVICE_VERSION_" + idForCache);
            }
            // Example: with the default ttl, an entry saved one hour ago gives 3,600,000 ≤
            // 7,200,000, so the cache is used; after three hours it misses and the network is
            // called.
            if (oldTime != Long.MIN_VALUE
                    && ((ttl == Long.MIN_VALUE && oldTime == savedTime) || (ttl != Long.MIN_VALUE && savedTime - oldTime <= ttl))) {

                stringResponse = null;

                String id = request.getIdForCache();
                UareSAFEApplicationCache.getInstance();
                HashMap<String, String> result = UareSAFEApplicationCache.loadCacheResult();

                // An absent or empty cached body counts as a miss, so the code falls through to
                // the network even when the timestamp is fresh.
                if(!StringUtils.isEmpty(result != null ? (String) result.get(id) : null)){
                    id = request.getIdForCache();
                    UareSAFEApplicationCache.getInstance();
                    result = UareSAFEApplicationCache.loadCacheResult();
                    boolean containsKey = false;
                    if (result != null && result.containsKey(id)) {
                        containsKey = true;
                    }
                    if (containsKey) {
                        stringResponse = (String) result.get(id);
                    }

                    return Pair.create(stringResponse, 200);
                }
            }
        }

        // Only 429 and the 401 refresh path increment retryCount; every other status ends the loop
        // after a single attempt.
        Integer requestCount = 10;
        Integer retryCount = 1;
        // Starting delay used for a 429 when the server gives no usable wait time.
        long waitingTime = random.nextInt(1000) + 2000;
        boolean isFinish = false;


        while (retryCount <= requestCount && !isFinish) {

            // A new connection is opened on each attempt, because an HttpsURLConnection serves
            // only one request.
            HttpsURLConnection connection = (HttpsURLConnection) new URL(request.getUrl()).openConnection();
            connection.setRequestProperty("App-Type", "uaresafe");

            // Requests flagged for the two external services carry their own API-key headers; all
            // others send the bearer token from LoginUtils when one is present.
            if(request.isKoodous()){
                String apikeyKoodous = "Token "+"YOUR_KOODOUS_API_TOKEN";
                connection.setRequestProperty("Authorization",apikeyKoodous);
            }else if(request.isHIBP()){
                String apikeyHibp = "YOUR_HIBP_API_KEY";
                connection.setRequestProperty("hibp-api-key", apikeyHibp);
            }else {
                if (LoginUtils.getInstance().getToken() != null) {
                    connection.setRequestProperty("Authorization", "Bearer " + LoginUtils.getInstance().getToken());
                }
            }

            connection.setRequestMethod(request.getMethod());

            if ("POST".equals(request.getMethod()) || "PUT".equals(request.getMethod()) || "PATCH".equals(request.getMethod())) {

                HttpEntity multipartParams = request.getMultipartData();
                JSONObject jsonBody = request.getJsonData();

                // Without multipart data the JSON body is sent, so getJsonData must then be
                // non-null; the body is copied through a 1024-byte buffer.
                if(multipartParams == null) {

                    connection.setDoOutput(true);
                    connection.setRequestProperty("Accept-Charset", "UTF-8");
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

                    OutputStream outputStream = connection.getOutputStream();
                    byte[] databuffer = new byte[1024];
                    int bytesRead;
                    InputStream inputStream = new ByteArrayInputStream(jsonBody.toString().getBytes("UTF-8"));
                    while ((bytesRead = inputStream.read(databuffer)) != -1) {
                        outputStream.write(databuffer, 0, bytesRead);
                    }
                    outputStream.close();

                } else {

                    connection.setDoInput(true);
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Connection", "Keep-Alive");

                    // The content length and the multipart Content-Type header, which carries the
                    // boundary, both come from the entity itself.
                    MultipartEntity multipart = (MultipartEntity) multipartParams;
                    connection.addRequestProperty("Content-length", Long.toString(multipart.getContentLength()));
                    connection.addRequestProperty(multipart.getContentType().getName(), multipart.getContentType().getValue());

                    OutputStream outstream = connection.getOutputStream();
                    multipart.writeTo(outstream);
                    outstream.close();
                }
            }

            // Reset on each attempt, so that if connect throws an EOFException the status is taken
            // as 200.
            responseCode = 200;
            try {
                connection.connect();
                responseCode = connection.getResponseCode();
            } catch (UnknownHostException e) {
                throw e;
            } catch (EOFException eofException) {
                // An empty reply is ignored; the response is still read below
            } catch (Exception e) {
                throw e;
            }
            InputStream in;
            // For error statuses the body is read from the error stream; otherwise the normal
            // input stream is read.
            InputStream errorStream = connection.getErrorStream();
            if (errorStream == null) {
                in = connection.getInputStream();
            } else {
                in = errorStream;
            }

            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            StringBuilder builder = new StringBuilder();
            String linea = null;

            try {
                // Lines are joined without separators, so line breaks in the body are dropped.
                while ((linea = reader.readLine()) != null) {
                    builder.append(linea);
                }
            } finally {
                reader.close();
                connection.disconnect();
            }

            String response = builder.toString();
            stringResponse = response;

            // Only successful cacheable responses are stored. The timestamp read by the freshness
            // check is saved, and the body is added to the shared map, which is serialized to
            // ResponseCache.dat in the app cache directory. Any write failure is ignored, and the
            // body is still returned.
            if(responseCode == 200 && request.isCacheable()){
                String idForCache = request.getIdForCache();
                long timeNow = System.currentTimeMillis();
                UareSAFEApplicationCache.getInstance().saveLong("SERVICE_VERSION_" + idForCache, timeNow);

                String idRequest = request.getIdForCache();
                UareSAFEApplicationCache.getInstance();
                HashMap<String, String> cacheMap = UareSAFEApplicationCache.loadCacheResult();

                if (cacheMap == null) {
                    cacheMap = new HashMap<>();
                }

                cacheMap.put(idRequest, response);
                try {
                    FileOutputStream fileOut = null;
                    fileOut = new FileOutputStream(UareSAFEApplication.getInstance().getCacheDir().getAbsolutePath() + "/ResponseCache.dat");
                    ObjectOutputStream out = new ObjectOutputStream(fileOut);
                    out.writeObject(cacheMap);
                    out.close();
                }catch (Exception e) {}
            }
            // A non-200 status with an empty body is replaced by a minimal {"status":"error"}
            // JSON, and that is what the parser receives.
            if(responseCode != 200 && StringUtils.isEmpty(response)){
                JSONObject jsonRequest = new JSONObject();
                jsonRequest.put("status", "error");
                stringResponse = jsonRequest.toString();
            }


            if(responseCode == 429) {
                try {

                    // The server tells how many seconds to wait before retrying
                    JSONObject responseJson = new JSONObject(response);
                    String des = responseJson.optString("detail");
                    // For example, a detail of "... in 12.5 seconds" yields "12.5". The cast
                    // applies after the multiply, so the wait is 12.5 × 1000 = 12500 ms.
                    String seconds = des.substring(des.indexOf("in ") + 3, des.indexOf(" second"));
                    if (!seconds.isEmpty())
                        waitingTime = (int) (Float.parseFloat(seconds) * 1000);

                } catch (NumberFormatException | JSONException | StringIndexOutOfBoundsException ex) {
                    ex.printStackTrace();
                } finally {
                    try {
                        Thread.sleep(waitingTime);
                    } catch (InterruptedException ex) {
                        // The interrupt flag is restored, but the loop still goes on to the next
                        // attempt.
                        Thread.currentThread().interrupt();
                    } catch (Exception ex) {
                        throw ex;
                    }
                }

                // The delay doubles for the next 429, so 2500 ms becomes 5000 ms unless the server
                // supplies a new wait.
                waitingTime = waitingTime * 2;
                retryCount = retryCount  + 1;

            } else if (responseCode == 401 && LoginUtils.getInstance().getRefreshToken() != null && !StringUtils.isEmpty(LoginUtils.getInstance().getRefreshToken())) {
                // A 401 on the refresh request itself means the refresh token was rejected, so
                // login expiry is announced and the loop stops.
                if(request instanceof PostTokenRefreshRequest) {
                    UareSAFEApplication.getInstance().notifyLoginExpired();
                    isFinish = true;
                } else {
                    // Otherwise the token is refreshed synchronously through a separate service
                    // instance with its own timer, and the next attempt reads the token from
                    // LoginUtils again.
                    PostTokenRefreshRequest requestLogin = new PostTokenRefreshRequest();
                    BaseUareSAFEService serviceLogin = new BaseUareSAFEService(new GetTipsParser(21));
                    BaseUareSAFEResponse responseLogin = serviceLogin.getSync(requestLogin);
                    retryCount = retryCount + 1;
                }
            } else {
                isFinish = true;
            }
        }

        // If ten attempts pass without finishing, the last body and status, such as a 429, are
        // returned as they are.
        return Pair.create(stringResponse,responseCode);

    }

}
