package app.di;

/** What the activity and fragment components have in common, as the injecting code casts them. */
public interface AppComponent extends dagger.hilt.internal.GeneratedComponent {
}
