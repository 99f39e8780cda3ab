package sensing;

import android.net.Uri;

import app.oauth.OauthUrlBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import daldevo.task.CommonUtils;

class AuthUrlBuilder {
    /**
     * These segments form the authorize path under the host given in buildAuthUrl.
     */
    private static String[] authPathSegments = {"account", "oauth2", "authorize"};

    public enum Scope2 {
        /**
         * Each value ends with a space.
         */
        WELLNESS("wellness "),
        WELLNESS_READONLY("wellness.readonly "),
        ALL("");
        
        private final String value;

        Scope2(String str) {
            this.value = str;
        }

        public String getValue() {
            return this.value;
        }
    }

    AuthUrlBuilder() {
    }

    public static Uri.Builder buildAuthUrl(String str, String str2, List<Scope2> list) {
        return OauthUrlBuilder.buildUri("https", "auth.cp.epson.com", Arrays.asList(authPathSegments), buildQueryParams(str, str2), toScopeNames(list));
    }

    private static Map<String, String> buildQueryParams(String str, String str2) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("response_type", "code");
        hashMap.put("client_id", str);
        hashMap.put("redirect_uri", str2);
        // A fresh random state is created for every URL that is built.
        hashMap.put("state", CommonUtils.randomState());
        return hashMap;
    }

    /**
     * ALL expands to every other scope and then also adds its own empty value. For example, [ALL]
     * gives ["wellness ", "wellness.readonly ", ""], and [WELLNESS] gives ["wellness "].
     */
    private static List<String> toScopeNames(List<Scope2> list) {
        ArrayList arrayList = new ArrayList();
        for (Scope2 scope2 : list) {
            switch (scope2) {
                case ALL:
                    for (Scope2 otherScope : Scope2.values()) {
                        if (otherScope != Scope2.ALL) {
                            arrayList.add(otherScope.getValue());
                        }
                    }
                    break;
                default:
                    break;
            }
            arrayList.add(scope2.getValue());
        }
        return arrayList;
    }
}
