package h1.b.j;

/** kotlinx.serialization's Encoder under its minified name. */
public interface d {
}
