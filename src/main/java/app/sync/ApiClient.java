package app.sync;

import retrofit2.Retrofit;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.stream.JsonWriter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;


import app.oauth.OauthTokenStore;

import daldevo.task.CommonUtils;

public class ApiClient {

    /**
     * Uses the default Gson converter and no interceptor, so requests carry no Authorization
     * header. The token and refresh calls go through this client.
     */
    public static AppServerApi createApi(String host) {
        return new Retrofit.Builder().baseUrl("https://" + host)
                .client(CommonUtils.createHttpClientBuilder().build())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build().create(AppServerApi.class);
    }

    public static AppServerApi createAuthenticatedApi(final String host, final OauthTokenStore tokenStore) {

        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new TypeAdapterFactory() {
                    @Override
                    public <T> TypeAdapter<T> create(final Gson gson, TypeToken<T> type) {
                        // getDelegateAdapter skips this factory, so the delegate is the adapter
                        // Gson would otherwise use. Nested field adapters are still looked up
                        // through this Gson, so nested values are unwrapped too.
                        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
                        final TypeAdapter<JsonElement> jsonElementAdapter = gson.getAdapter(JsonElement.class);

                        return new TypeAdapter<T>() {
                            @Override
                            public void write(JsonWriter writer, T value) throws IOException {
                                delegate.write(writer, value);
                            }

                            @Override
                            public T read(com.google.gson.stream.JsonReader in) throws IOException {
                                // Reads the whole value into a JsonElement first, so the
                                // returnedValue wrapper can be inspected before the delegate binds
                                // it.
                                JsonElement element = unwrapReturnedValue(jsonElementAdapter.read(in));
                                return delegate.fromJsonTree(element);
                            }
                        };
                    }
                }).create();

        return new Retrofit.Builder().baseUrl("https://" + host)
                .client(CommonUtils.createHttpClientBuilder(new AuthInterceptor(tokenStore)).build())
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(gson))
                .build().create(AppServerApi.class);
    }

    /**
     * Only an object whose returnedValue member is an array is changed. It becomes the first
     * element, or an empty object when the array is empty, and its other members such as errorCode
     * are dropped. For example, {"returnedValue":[{"a":1}],"errorCode":"x"} yields {"a":1}.
     */
    private static JsonElement unwrapReturnedValue(JsonElement element) {
        if (element.isJsonObject()) {
            JsonObject obj = element.getAsJsonObject();
            if (obj.has("returnedValue") && obj.get("returnedValue").isJsonArray()) {
                JsonArray array = obj.get("returnedValue").getAsJsonArray();
                if (array.size() > 0) {
                    return array.get(0);
                }
                return new JsonObject();
            }
        }
        return element;
    }
}
