/*
 * Configures dependency injection for networking: one OkHttpClient and two Retrofit instances, one
 * per base URL from Hosts, each turned into an API service proxy. provideClient adds
 * LogInterceptor and 60-second timeouts to the injected builder, and createRetrofit attaches that
 * client, scalar and Gson converters and an RxJava2 call adapter. Both Retrofit providers receive
 * the same singleton Retrofit.Builder, and each sets its own base URL just before building. Every
 * response passes through LogInterceptor, which rewrites empty JSON values to null; the Gson
 * adapters then read those nulls back as empty strings, zeros or false.
 */
package xyl.yoa.app.zjpbase.dagger.di.module;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.orhanobut.logger.Logger;

import dagger.Provides;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import xyl.yoa.app.utils.UserManager;
import xyl.yoa.app.zjpbase.dagger.di.qualifier.CommonUrl;
import xyl.yoa.app.zjpbase.dagger.di.qualifier.OtherUrl;
import xyl.yoa.app.zjpbase.http.api.CommonApi;
import xyl.yoa.app.zjpbase.http.api.OtherApi;
import xyl.yoa.app.Hosts;

@dagger.Module
public class HttpModule {
    private final String TAG = getClass().getSimpleName();
    /**
     * Seconds, applied separately to connecting, writing and reading, so each phase may take up to
     * 60 seconds on its own.
     */
    private static final int DEFAULT_TIMEOUT = 60;
    /**
     * Static, so one switch covers every HttpModule instance; it gates the OkHttp logger callback
     * and the response log in LogInterceptor, but not the request marker lines there.
     */
    private static boolean doLog = true;    //是否打印日志


    /**
     * Read maps a JSON null to "" and returns a JSON number as its text, so {"id":12} fills a
     * String id with "12"; write emits "" for a null String.
     */
    private TypeAdapter<String> STRING = new TypeAdapter<String>() {    //此处为了处理服务器返回数值为空的情况
        @Override
        public String read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return "";
            }
            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, String s) throws IOException {
            if (s == null) {
                writer.value("");
                return;
            }

            writer.value(s);
        }
    };
    /**
     * Null maps to 0L in both directions; nextLong also accepts a quoted number such as "12", but
     * a fractional value such as 1.5 throws NumberFormatException.
     */
    private TypeAdapter<Long> LONG = new TypeAdapter<Long>() {
        @Override
        public void write(JsonWriter writer, Long aLong) throws IOException {
            if (aLong == null) {
                writer.value(0L);
                return;
            }
            writer.value(aLong);
        }

        @Override
        public Long read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0L;
            }
            return reader.nextLong();
        }
    };
    /**
     * Null maps to false in both directions; createRetrofit registers it only for Boolean.class,
     * so primitive boolean fields use Gson's default handling.
     */
    private TypeAdapter<Boolean> BOOLEAN = new TypeAdapter<Boolean>() {
        @Override
        public void write(JsonWriter writer, Boolean aBoolean) throws IOException {
            if (aBoolean == null) {
                writer.value(false);
                return;
            }
            writer.value(aBoolean);
        }

        @Override
        public Boolean read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return false;
            }
            return reader.nextBoolean();
        }
    };
    /**
     * Registered for both Integer and int; null reads as 0, and a value outside the int range or
     * with a fraction throws NumberFormatException.
     */
    private TypeAdapter<Integer> INTEGER = new TypeAdapter<Integer>() {
        @Override
        public void write(JsonWriter writer, Integer i) throws IOException {
            if (i == null) {
                writer.value(0);
                return;
            }
            writer.value(i);
        }

        @Override
        public Integer read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0;
            }

            return reader.nextInt();
        }
    };
    private TypeAdapter<Double> DOUBLE = new TypeAdapter<Double>() {
        @Override
        public void write(JsonWriter writer, Double aDouble) throws IOException {
            writer.value(aDouble == null ? 0D : aDouble);
        }

        @Override
        public Double read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0D;
            }
            return reader.nextDouble();
        }
    };
    /**
     * Read goes through nextString and Float.valueOf, so 1.5 and "1.5" both yield 1.5f, while text
     * such as "abc" throws NumberFormatException.
     */
    private TypeAdapter<Float> FLOAT = new TypeAdapter<Float>() {
        @Override
        public void write(JsonWriter writer, Float aFloat) throws IOException {
            if (aFloat == null) {
                writer.value(0F);
                return;
            }
            writer.value(aFloat);
        }

        @Override
        public Float read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                return 0F;
            }
            return Float.valueOf(reader.nextString());
        }
    };

    /*提供Retrofit.Builder*/
    @Provides
    @Singleton
    Retrofit.Builder provideRetrofitBuilder() {
        // Singleton, so provideCommonRetrofit and provideOtherRetrofit receive this same builder
        // instance.
        return new Retrofit.Builder();
    }

    /*提供OkHttpClient.Builder*/
    @Provides
    @Singleton
    OkHttpClient.Builder provideOkHttpBuilder() {
        return new OkHttpClient.Builder();
    }

    /*提供Retrofit对象*/
    @Provides
    @Singleton
    @CommonUrl
    Retrofit provideCommonRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        String CommonApiBase = Hosts.commonApi;

        // Retrofit requires a valid HTTP URL whose path ends in "/"; otherwise createRetrofit
        // throws IllegalArgumentException when this provider first runs.
        return createRetrofit(builder, client, CommonApiBase);
    }

    @Provides
    @Singleton
    @OtherUrl
    Retrofit provideOtherRetrofit(Retrofit.Builder builder, OkHttpClient client) {
        String OtherApiBase = Hosts.otherApi;

        return createRetrofit(builder, client, OtherApiBase);
    }


    /*提供CommonApi文件*/
    @Provides
    @Singleton
    CommonApi provideCommonService(@CommonUrl Retrofit retrofit) {
        // The @CommonUrl qualifier picks the Retrofit built from Hosts.commonApi, so CommonApi's
        // relative paths resolve against that host.
        return retrofit.create(CommonApi.class);
    }

    /*提供OtherApi文件*/
    @Provides
    @Singleton
    OtherApi provideGankService(@OtherUrl Retrofit retrofit) {
        // The @OtherUrl Retrofit resolves OtherApi's paths against Hosts.otherApi.
        return retrofit.create(OtherApi.class);
    }

    /*提供OKHttpClient对象*/
    @Provides
    @Singleton
    OkHttpClient provideClient(OkHttpClient.Builder builder) {
        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                if (doLog) {
                    Logger.d("OkHttp====Message:" + message);
                }
            }
        });
        loggingInterceptor.setLevel(level);
        // As an application interceptor it runs once per call rather than per redirect, and the
        // response it rewrites is the one Retrofit converts.
        builder.interceptors().add(new LogInterceptor());

        /*
         * 设置超时
         */
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);

        // build() snapshots the builder, so interceptors or timeouts added to the singleton
        // builder afterwards do not reach this client.
        return builder.build();
    }

    /**
     * 抽取通用的方法
     */
    private Retrofit createRetrofit(Retrofit.Builder builder, OkHttpClient client, String baseUrl) {

        // A fresh Gson per call; serializeNulls keeps null fields of unadapted types in request
        // JSON, and enableComplexMapKeySerialization writes maps with object keys as arrays of
        // key-value pairs.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(Integer.class, INTEGER)
                .registerTypeAdapter(int.class, INTEGER)
                .registerTypeAdapter(Double.class, DOUBLE)
                .registerTypeAdapter(double.class, DOUBLE)
                .registerTypeAdapter(Long.class, LONG)
                .registerTypeAdapter(long.class, LONG)
                .registerTypeAdapter(Float.class, FLOAT)
                .registerTypeAdapter(float.class, FLOAT)
                .registerTypeAdapter(String.class, STRING)
                .registerTypeAdapter(Boolean.class, BOOLEAN)
                .enableComplexMapKeySerialization()
                .serializeNulls()
                .create();

        // Retrofit asks converters in the order added: the scalars converter claims String,
        // primitive and boxed types, so a String result receives the raw rewritten body text, and
        // Gson takes every other type.
        return builder
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static String bodyToString(final RequestBody request) {
        try {
            final Buffer buffer = new Buffer();
            if (request != null) {
                request.writeTo(buffer);
            } else {
                return "";
            }
            return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }

    /**
     * True for image, video, audio or multipart media types; multipart/form-data qualifies,
     * application/x-www-form-urlencoded does not, and a missing body or content type gives false.
     */
    private boolean isFileUploadRequest(Request request) {
        if (request.body() != null) {
            MediaType contentType = request.body().contentType();
            if (contentType != null
                    && (contentType.type().equals("image")
                    || contentType.type().equals("video")
                    || contentType.type().equals("audio")))
                return true;
            if (contentType != null && contentType.type().equals("multipart"))
                return true;
        }
        return false;
    }

    private void showLog(String log) {
        if (doLog) {
            LogUtils.d(log);
        }
    }

    /**
     * Only a top-level JSON object or array is rewritten; plain text or a bare string comes back
     * unchanged.
     */
    private static String replaceEmptyWithNull(String content) {
        try {
            JsonElement element = new JsonParser().parse(content);
            if (!element.isJsonObject() && !element.isJsonArray()) {
                return content;
            }
            return new GsonBuilder().serializeNulls().disableHtmlEscaping().create().toJson(emptyToNull(element));
        } catch (JsonParseException e) {
            // Malformed JSON is passed through as received, so a non-JSON body still reaches the
            // converters.
            return content;
        }
    }

    /**
     * Rewrites the tree in place and returns the node for the parent's slot. Emptiness is checked
     * before recursion, so {"a":""} becomes {"a":null}, not null, and {"a":{}} becomes {"a":null};
     * a top-level {} or [] becomes the text null.
     */
    private static JsonElement emptyToNull(JsonElement element) {
        if (element.isJsonObject()) {
            Set<Map.Entry<String, JsonElement>> entries = element.getAsJsonObject().entrySet();
            if (entries.isEmpty()) {
                return JsonNull.INSTANCE;
            }
            for (Map.Entry<String, JsonElement> entry : entries) {
                entry.setValue(emptyToNull(entry.getValue()));
            }
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            if (array.size() == 0) {
                return JsonNull.INSTANCE;
            }
            for (int i = 0; i < array.size(); i++) {
                array.set(i, emptyToNull(array.get(i)));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().isEmpty()) {
            // Only a zero-length string counts; " " or "0" stays as is.
            return JsonNull.INSTANCE;
        }
        return element;
    }

    /**
     * Adds the authorization header, captures the request body for logging, then replaces the
     * response body with its empty-to-null rewrite.
     */
    private class LogInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            long tInit = System.nanoTime();
            Request request = chain.request();
            Request.Builder requestBuilder = request.newBuilder();
            // Only HTTPS requests get the token; addHeader appends, so an authorization header
            // already present is kept alongside this one.
            if (request.isHttps()) {
                requestBuilder.addHeader("authorization", UserManager.Companion.get().getToken());
            }
            Request request2 = requestBuilder.build();

            RequestBody oldRequestBody = request.body();
            RequestBody newRequestBody = request2.body();
            String params = "";

            // Both branches read request2's body into a buffer; the charset is UTF-8 only without
            // a content type, otherwise the type's charset or the platform default.
            if (oldRequestBody instanceof FormBody) {
                Logger.t("Http_Log").e("请求数据_01_--:", "");
                Buffer buffer = new Buffer();
                newRequestBody.writeTo(buffer);
                Charset charset = Charset.forName("UTF-8");
                MediaType contentType = newRequestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(Charset.defaultCharset());
                }
                String bodyString = buffer.readString(charset);
                params = bodyString;
            } else {
                Logger.t("Http_Log").e("请求数据_01_--111111111:", "");
                RequestBody body = newRequestBody;
                // A bodiless request such as a GET leaves params as "".
                if (body != null) {
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    Charset charset = Charset.forName("UTF-8");
                    MediaType contentType = body.contentType();
                    if (contentType != null) {
                        charset = contentType.charset(Charset.defaultCharset());
                    }
                    String bodyString = buffer.readString(charset);
                    params = bodyString;
                }
                Logger.t("Http_Log").e("请求数据_01_--222222:", "");
            }
            Logger.t("Http_Log").e("请求数据_01_333333:", "");


            // request2 is sent, not request, so the added header actually goes out.
            Response originalResponse = chain.proceed(request2);
            long tCall = System.nanoTime();

            // Kept so the rebuilt body carries the server's content type.
            MediaType mediaType = originalResponse.body().contentType();
            // string() consumes the body, so a new ResponseBody is built from content before
            // returning. In a JSON body every empty array, object and string value becomes null.
            // For example, {"list":[],"name":""} becomes {"list":null,"name":null}.
            String content = originalResponse.body().string();

            //把空数据替换成null
            content = replaceEmptyWithNull(content);
            // URLDecoder.decode throws IllegalArgumentException on an escape such as "a%zz"; the
            // catch keeps a logging failure from failing the call. The token is masked as ***.
            if (doLog) {
                try {
                    Logger.t("Http_Log").e("回参数据_1：\n" +
                            originalResponse.request().url().toString() + "\n" +
                            (!isFileUploadRequest(request) ? "params：" + URLDecoder.decode(params, "UTF-8") : "") + "\n" +
                            "Headers：" + (request2.headers().get("authorization") != null ? "***" : "null") + "\n" +
                            content);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            //创建一个新的response给应用层处理
            Response newResponse = originalResponse.newBuilder()
                    .body(ResponseBody.create(mediaType, content))
                    .build();

            // Retrofit converts this body, so for {"list":[],"name":"","n":null} a model ends with
            // list null, String name "" via STRING and Integer n 0 via INTEGER.
            return newResponse;
        }

    }
}
