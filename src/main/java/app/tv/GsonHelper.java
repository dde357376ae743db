package app.tv;

/** The outline class under the name the language dialog's click listener gives it. */
public final class GsonHelper extends Outlines {
    /**
     * The constructor is private; the class is only a name for Outlines' statics.
     */
    private GsonHelper() {
    }
}
