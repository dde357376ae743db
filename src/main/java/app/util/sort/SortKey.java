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
        // When both labels start with a digit they are compared by their digits; such labels sort before
        // the others, and the remaining labels are compared by length
        Pattern numberKeysPattern = Pattern.compile("^[0-9][A-Za-z0-9-\\s,]*$", Pattern.MULTILINE);
        Matcher matcher = numberKeysPattern.matcher(otherKey);
        boolean thisIsNumber = numberKeysPattern.matcher(label).find();
        boolean otherIsNumber = matcher.find();
        int a;
        int b;
        if (thisIsNumber && otherIsNumber) {
            // Both labels are matched, so each is reduced to its digits.
            a = Integer.valueOf(label.replaceAll("\\D+", ""));
            b = Integer.valueOf(((SortKey) o).label.replaceAll("\\D+", ""));
        } else if (thisIsNumber != otherIsNumber) {
            a = thisIsNumber ? 0 : 1;
            b = otherIsNumber ? 0 : 1;
        } else {
            a = label.length();
            b = ((SortKey) o).label.length();
        }
        return a - b;
    }
}
