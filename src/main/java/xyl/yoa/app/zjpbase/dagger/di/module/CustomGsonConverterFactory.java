/*
 * Wraps Gson's Retrofit converter so every response body is rewritten before parsing. The wrapper
 * reads the whole body as a string, turns an empty data string and empty arrays or objects into
 * JSON null, rebuilds a body typed as UTF-8 JSON, and hands it to the Gson converter chosen for
 * the target type. Request bodies are not handled by this factory, since requestBodyConverter is
 * not overridden.
 */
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
        // Looked up once per type when Retrofit asks for a converter, then reused for every
        // conversion of that type.
        final Converter<ResponseBody, ?> converter = gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);

        return new Converter<ResponseBody, Object>() {

            @Override
            public Object convert(ResponseBody value) throws IOException {
                // string reads and consumes the whole body, so a new ResponseBody has to be built
                // for the delegate.
                String json = value.string();
                json = modifyJson(json);
                value = ResponseBody.create(MediaType.parse("application/json; charset=UTF-8"),json);

                return converter.convert(value);
            }

            // The "data":"" match is plain text; empty arrays and objects are replaced only
            // outside string values. For example, {"data":"","a":[],"b":{}} becomes
            // {"data":null,"a":null,"b":null}. "data" : "" written with spaces is not matched.
            private String modifyJson(String json) {
                return nullEmptyBrackets(json.replaceAll("\"data\":\"\"", "\"data\":null"));
            }

            private String nullEmptyBrackets(String json) {
                StringBuilder out = new StringBuilder(json.length());
                boolean inString = false;
                for (int i = 0; i < json.length(); i++) {
                    char c = json.charAt(i);
                    if (inString) {
                        out.append(c);
                        // An escaped character is copied along with its backslash, so an escaped
                        // quote does not end the string.
                        if (c == '\\' && i + 1 < json.length()) {
                            out.append(json.charAt(++i));
                        } else if (c == '"') {
                            inString = false;
                        }
                    } else if (c == '"') {
                        inString = true;
                        out.append(c);
                    } else if ((c == '[' || c == '{') && i + 1 < json.length()
                            && json.charAt(i + 1) == (c == '[' ? ']' : '}')) {
                        out.append("null");
                        i++;
                    } else {
                        out.append(c);
                    }
                }
                return out.toString();
            }
        };
    }
}
