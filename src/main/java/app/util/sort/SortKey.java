package app.util.sort;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SortKey implements Comparable {
    public String label;
    public String title;
    public String subtitle;

    @Override
    public String toString() {
        return label;
    }

    @Override
    public int compareTo(Object o) {
        String otherKey = ((SortKey) o).label;
        // When the other label starts with a digit both labels are compared by their digits, otherwise by length
        Pattern numberKeysPattern = Pattern.compile("^[0-9][A-Za-z0-9-\\s,]*$", Pattern.MULTILINE);
        Matcher matcher = numberKeysPattern.matcher(otherKey);
        int a;
        int b;
        if (matcher.find()) {
            // Only the other label is matched; this label is reduced to its digits too, so "S01
            // E02" gives 102, and a label with no digits makes valueOf throw
            // NumberFormatException.
            a = Integer.valueOf(label.replaceAll("\\D+", ""));
            b = Integer.valueOf(((SortKey) o).label.replaceAll("\\D+", ""));
        } else {
            a = label.length();
            b = ((SortKey) o).label.length();
        }
        return a - b;
    }
}
