// Stand-in for the ad-quality SDK's message formatter: java.text.MessageFormat into a builder.
package strings;

import java.text.MessageFormat;

public class MessageFormatter {
    public static String format(String pattern, StringBuilder builder, String argument) {
        return builder.append(MessageFormat.format(pattern, argument)).toString();
    }
}
