package xyl.yoa.app.zjpbase.dagger.di.module;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Rewrites response text before Gson parses it. Requests are not overridden, so Retrofit passes
 * them on to the next converter factory.
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    private final Gson gson;
    private final GsonConverterFactory gsonConverterFactory;

    public CustomGsonConverterFactory() {
        this.gson = new Gson();
        this.gsonConverterFactory = GsonConverterFactory.create(gson);
    }

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final Converter<ResponseBody, ?> converter = gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);

        return new Converter<ResponseBody, Object>() {

            @Override
            public Object convert(ResponseBody value) throws IOException {
                // string() reads the whole body into memory and closes it. A new body must
                // therefore be built for the delegate.
                String json = value.string();
                json = modifyJson(json);
                // The content type is fixed to UTF-8 JSON, whatever the server sent.
                value = ResponseBody.create(MediaType.parse("application/json; charset=UTF-8"),json);

                return converter.convert(value);
            }

            // Plain text replacement, applied anywhere in the body, including inside string
            // values. For example, {"data":"","a":[],"b":{}} becomes
            // {"data":null,"a":null,"b":null}. "data" : "" written with spaces is not matched.
            private String modifyJson(String json) {
                return json.replaceAll("\"data\":\"\"", "\"data\":null")
                        .replaceAll("\\[\\]", "null")
                        .replaceAll("\\{\\}", "null");
            }
        };
    }
}
