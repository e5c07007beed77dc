// Stand-in for the IDE host's URL data control helpers (the host cannot be had here): parameters
// appear in a query as ##ParamName##.
package oracle.adfinternal.model.adapter.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utility {
    private static final Pattern PARAM = Pattern.compile("##(\\w+)##");

    public static List getParamList(String query) {
        List<String> names = new ArrayList<String>();
        Matcher m = PARAM.matcher(query);
        while (m.find()) {
            names.add(m.group(1));
        }
        return names;
    }

    /** Replaces each ##Name## that the map holds by its value. */
    public static String substituteParamValue(String query, Map params) {
        StringBuffer out = new StringBuffer();
        Matcher m = PARAM.matcher(query);
        while (m.find()) {
            Object value = params.get(m.group(1));
            m.appendReplacement(out, Matcher.quoteReplacement(value == null ? m.group() : String.valueOf(value)));
        }
        m.appendTail(out);
        return out.toString();
    }
}
